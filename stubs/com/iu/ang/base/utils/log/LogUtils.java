package com.iu.ang.base.utils.log;

import android.util.Log;

/** Stands in for the ad SDK's log helper: writes to Android's log while logging is on. */
public final class LogUtils {

    private static boolean debug = true;

    private LogUtils() {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static boolean isLogEnable() {
        return debug;
    }

    public static void logd(String tag, String message) {
        if (debug) Log.d(String.valueOf(tag), String.valueOf(message));
    }

    public static void logi(String tag, String message) {
        if (debug) Log.i(String.valueOf(tag), String.valueOf(message));
    }

    public static void logw(String tag, String message) {
        if (debug) Log.w(String.valueOf(tag), String.valueOf(message));
    }

    public static void loge(String tag, String message) {
        if (debug) Log.e(String.valueOf(tag), String.valueOf(message));
    }

    public static void loge(String tag, Throwable error) {
        if (debug) Log.e(String.valueOf(tag), String.valueOf(error), error);
    }
}
