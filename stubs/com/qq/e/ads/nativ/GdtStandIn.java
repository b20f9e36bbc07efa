/* Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: an ad service that is not rebuilt. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** What the next load answers: a fill with {@link #nextEcpm}, or the error a test set ({@link #nextErrorCode} non-zero). */
public final class GdtStandIn {
    public static int nextEcpm;
    public static int nextErrorCode;
    public static String nextErrorMsg = "";

    private GdtStandIn() {
    }

    /** The error a test set for this load (then cleared), or null. */
    public static AdError takeError() {
        if (nextErrorCode == 0) {
            return null;
        }
        AdError error = new AdError(nextErrorCode, nextErrorMsg);
        nextErrorCode = 0;
        return error;
    }
}
