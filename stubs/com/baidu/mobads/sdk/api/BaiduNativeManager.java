/* Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api: an ad service that is not rebuilt. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public BaiduNativeManager(Context context, String placementId) {
    }

    public BaiduNativeManager(Context context, String placementId, boolean cacheVideo) {
    }

    public void setAppSid(String appSid) {
    }

    /**
     * Answers at once on the calling thread with one ad or the test's error, where the SDK loads
     * over the network and answers later.
     */
    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        if (BaiduStandIn.failing()) {
            listener.onNoAd(BaiduStandIn.takeErrorCode(), BaiduStandIn.nextErrorMsg, null);
        } else {
            listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(BaiduStandIn.nextEcpm)));
        }
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String msg, NativeResponse response);

        void onNoAd(int code, String msg, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
