/* Stand-in for the Kuaishou ad SDK, com.kwad.sdk: an ad service that is not rebuilt. */
package com.kwad.sdk.api;

/** SDK entry. A load answers with one ad of eCPM {@link #nextEcpm}, or the error a test set ({@link #nextErrorCode} non-zero). */
public final class KsAdSDK {
    public static int nextEcpm;
    public static int nextErrorCode;
    public static String nextErrorMsg = "";
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
