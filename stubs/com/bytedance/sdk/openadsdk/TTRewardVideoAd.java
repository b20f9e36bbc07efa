/* Stand-in for the CSJ/Pangle (GroMore) ad SDK, com.bytedance.sdk.openadsdk: an ad service that is not rebuilt. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** A placeholder reward video: showing it reports it shown; a test plays, clicks, skips, rewards and closes it. */
public class TTRewardVideoAd {
    private final MediationNativeManager manager;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onRewardVerify(boolean valid, int amount, String name, int code, String msg);

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean valid, int type, Bundle extra);

        void onSkippedVideo();
    }

    TTRewardVideoAd(String ecpm) {
        manager = new MediationNativeManager(ecpm);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
    }

    public void click() {
        listener.onAdVideoBarClick();
    }

    public void skip() {
        listener.onSkippedVideo();
    }

    /** Plays to the end and hands the reward (its verification result in the extra). */
    public void complete(boolean rewardValid, Bundle extra) {
        listener.onVideoComplete();
        listener.onRewardArrived(rewardValid, 0, extra);
    }

    public void close() {
        listener.onAdClose();
    }
}
