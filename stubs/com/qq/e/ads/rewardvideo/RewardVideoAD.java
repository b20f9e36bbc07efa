/* Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: an ad service that is not rebuilt. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.nativ.GdtStandIn;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

/** A placeholder reward video: loads and caches at once; showAD reports it shown; a test clicks, completes and closes it. */
public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private int ecpm;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    /**
     * Load and cache are reported synchronously here; the SDK reports them later, asynchronously.
     */
    public void loadAD() {
        AdError error = GdtStandIn.takeError();
        if (error != null) {
            listener.onError(error);
            return;
        }
        ecpm = GdtStandIn.nextEcpm;
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD(Activity activity) {
        listener.onADShow();
        listener.onADExpose();
    }

    public void click() {
        listener.onADClick();
    }

    public void complete() {
        listener.onVideoComplete();
        listener.onReward(new HashMap<>());
    }

    public void close() {
        listener.onADClose();
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return "A";
    }
}
