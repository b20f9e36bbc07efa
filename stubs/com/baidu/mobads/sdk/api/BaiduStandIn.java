/* Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api: an ad service that is not rebuilt. */
package com.baidu.mobads.sdk.api;

/** What the next load answers: a fill with {@link #nextEcpm}, or the error a test set ({@link #nextErrorCode} non-zero). */
public final class BaiduStandIn {
    public static String nextEcpm = "0";
    public static int nextErrorCode;
    public static String nextErrorMsg = "";

    private BaiduStandIn() {
    }

    static boolean failing() {
        return nextErrorCode != 0;
    }

    static int takeErrorCode() {
        int code = nextErrorCode;
        nextErrorCode = 0;
        return code;
    }
}
