/* Stand-in for the CSJ/Pangle (GroMore) ad SDK, com.bytedance.sdk.openadsdk: an ad service that is not rebuilt. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.HashMap;
import java.util.Map;

/** A placeholder feed ad: express (a blank view rendered on render()) unless a test says otherwise. */
public class TTFeedAd extends TTNativeAd {
    private final View view;
    private final MediationNativeManager manager;
    private final Map<String, Object> mediaExtra = new HashMap<>();
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTFeedAd(Context context, String ecpm, String extra) {
        view = new View(context);
        manager = new MediationNativeManager(ecpm);
        mediaExtra.put("extra", extra);
        view.setOnClickListener(v -> {
            if (renderListener != null) renderListener.onAdClick();
        });
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /**
     * Reports success at once with zero size, where the SDK renders the ad and gives its measured
     * size.
     */
    public void render() {
        if (renderListener != null) {
            renderListener.onRenderSuccess(view, 0, 0, true);
            renderListener.onAdShow();
        }
    }

    public int getImageMode() {
        // A fixed mode, where the SDK gives the loaded ad's own mode.
        return 3;
    }

    public View getAdView() {
        return view;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void dislike() {
        if (dislike != null) dislike.onSelected(0, "close", false);
    }

    public void destroy() {
        renderListener = null;
    }
}
