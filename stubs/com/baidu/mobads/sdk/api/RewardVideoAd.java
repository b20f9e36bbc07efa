/* Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api: an ad service that is not rebuilt. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** A placeholder reward video: load() caches it at once; show() reports it shown; a test clicks, skips, completes and closes it. */
public class RewardVideoAd {
    private final RewardVideoAdListener listener;
    private String ecpm = "0";

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playProgress);

        void playCompletion();

        void onAdSkip(float playProgress);

        void onAdFailed(String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdLoaded();

        void onRewardVerify(boolean verified);
    }

    public RewardVideoAd(Context context, String placementId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUserId(String userId) {
    }

    public void setExtraInfo(String extra) {
    }

    public void setRequestParameters(RequestParameters params) {
    }

    /**
     * Answers at once without a network request; the SDK loads the video and calls back later.
     */
    public void load() {
        if (BaiduStandIn.failing()) {
            BaiduStandIn.takeErrorCode();
            listener.onAdFailed(BaiduStandIn.nextErrorMsg);
            return;
        }
        ecpm = BaiduStandIn.nextEcpm;
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public void show() {
        listener.onAdShow();
    }

    public void click() {
        listener.onAdClick();
    }

    public void skip() {
        listener.onAdSkip(0.5f);
    }

    public void complete() {
        listener.playCompletion();
        listener.onRewardVerify(true);
    }

    public void close() {
        listener.onAdClose(1f);
    }

    public String getPECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        // A fixed level, where the SDK reports the loaded ad's level.
        return "A";
    }
}
