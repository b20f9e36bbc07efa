/*
 * Gates every logcat write on one static flag set by setDebug. Each log method checks the flag,
 * uses the default tag when the given tag is null or empty, and passes the message through
 * String.valueOf, so a null message prints as "null".
 */
package com.iu.ang.base.utils.log;

import android.util.Log;

/** The ad SDK's log switch: logs go to logcat only while debug logging is on. */
public final class LogUtils {
    private static final String DEFAULT_TAG = "LGSdk";
    /**
     * Volatile, so a setDebug call on one thread is seen by loggers on others; it starts false, so
     * nothing is logged until setDebug(true).
     */
    private static volatile boolean debug;

    private LogUtils() {
    }

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static boolean isLogEnable() {
        return debug;
    }

    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    public static void logd(String tag, String msg) {
        if (debug) Log.d(tag(tag), String.valueOf(msg));
    }

    public static void logd(String tag, String msg, int level) {
        logd(tag, msg);
    }

    public static void logi(String tag, String msg) {
        if (debug) Log.i(tag(tag), String.valueOf(msg));
    }

    /**
     * A null extra leaves the message unchanged; otherwise ("ad", "loaded", 3) logs "loaded 3".
     */
    public static void logi(String tag, String msg, Object extra) {
        logi(tag, extra == null ? msg : msg + " " + extra);
    }

    public static void logw(String tag, String msg) {
        if (debug) Log.w(tag(tag), String.valueOf(msg));
    }

    public static void logw(String tag, String msg, int level) {
        logw(tag, msg);
    }

    public static void loge(String tag, String msg) {
        if (debug) Log.e(tag(tag), String.valueOf(msg));
    }

    public static void loge(String tag, Throwable e) {
        if (debug) Log.e(tag(tag), String.valueOf(e), e);
    }
}
