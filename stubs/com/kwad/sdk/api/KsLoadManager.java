/* Stand-in for the Kuaishou ad SDK, com.kwad.sdk: an ad service that is not rebuilt. */
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (KsAdSDK.nextErrorCode != 0) {
            int code = KsAdSDK.nextErrorCode;
            KsAdSDK.nextErrorCode = 0;
            listener.onError(code, KsAdSDK.nextErrorMsg);
        } else {
            listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd(KsAdSDK.nextEcpm)));
        }
    }
}
