/* Stand-in for the Kuaishou ad SDK, com.kwad.sdk: an ad service that is not rebuilt. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.core.response.model.AdInfo;

import java.util.HashMap;
import java.util.Map;

/** A placeholder feed ad: one blank view, shown when attached, clicked through a click on it; a test dislikes it. */
public class KsFeedAd {
    private final AdInfo adInfo;
    private AdInteractionListener listener;
    private View view;
    public boolean soundEnabled = true;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    KsFeedAd(int ecpm) {
        adInfo = new AdInfo(ecpm);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setVideoSoundEnable(boolean enable) {
        soundEnabled = enable;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = new View(context);
            view.setOnClickListener(v -> listener.onAdClicked());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    public void dislike() {
        listener.onDislikeClicked();
    }
}
