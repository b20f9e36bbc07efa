/* Stand-in for the CSJ/Pangle (GroMore) ad SDK, com.bytedance.sdk.openadsdk: an ad service that is not rebuilt. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * SDK entry. A load answers at once with one placeholder ad whose eCPM is {@link #nextEcpm}; a test sets
 * {@link #nextErrorCode} (non-zero) to make the next load fail, and {@link #initErrorCode} to make start fail.
 */
public final class TTAdSdk {
    public static String nextEcpm = "0";
    public static int nextErrorCode;
    public static String nextErrorMsg = "";
    public static int initErrorCode;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static boolean isSdkReady() {
        return ready;
    }

    /**
     * Does nothing here, while the SDK sets itself up from the config.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        if (initErrorCode != 0) {
            callback.fail(initErrorCode, "start failed");
        } else {
            ready = true;
            callback.success();
        }
    }

    /** Takes the failure a test set for the next load, if any. */
    static boolean takeError(ErrorSink sink) {
        if (nextErrorCode == 0) {
            return false;
        }
        int code = nextErrorCode;
        nextErrorCode = 0;
        sink.onError(code, nextErrorMsg);
        return true;
    }

    interface ErrorSink {
        void onError(int code, String msg);
    }
}
