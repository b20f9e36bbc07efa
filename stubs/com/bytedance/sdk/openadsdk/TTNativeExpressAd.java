/* Stand-in for the CSJ/Pangle (GroMore) ad SDK, com.bytedance.sdk.openadsdk: an ad service that is not rebuilt. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** A placeholder express ad: a blank view; render() reports it rendered, a click on it is the ad's click. */
public class TTNativeExpressAd {
    private final View view;
    private final MediationNativeManager manager;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, String ecpm) {
        view = new View(context);
        manager = new MediationNativeManager(ecpm);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, 1);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(v, 1);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    public void render() {
        if (listener != null) listener.onRenderSuccess(view, 0, 0);
    }

    public View getExpressAdView() {
        return view;
    }

    /** The user closes the ad through its dislike menu. */
    public void dislike() {
        if (dislike != null) dislike.onSelected(0, "close", false);
    }

    public void destroy() {
        listener = null;
    }
}
