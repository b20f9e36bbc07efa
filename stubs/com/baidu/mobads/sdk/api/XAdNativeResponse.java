/* Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api: an ad service that is not rebuilt. */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A placeholder feed ad: texts, no image; exposed when its container is attached, clicked through its click views. */
public class XAdNativeResponse implements NativeResponse {
    public String title = "Baidu ad";
    public String desc = "Baidu ad description";
    public int actionType = 1;
    public int impressions;
    private final String ecpm;

    public XAdNativeResponse(String ecpm) {
        this.ecpm = ecpm;
    }

    public void preloadVideoMaterial() {
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    /**
     * Empty, where the SDK gives the ad's image address.
     */
    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public int getAdActionType() {
        return actionType;
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "Baidu";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getPECPM() {
        return ecpm;
    }

    @Override
    public String getECPMLevel() {
        return "A";
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        if (container != null && container.isAttachedToWindow()) {
            listener.onADExposed();
        } else if (container != null) {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onADExposed();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    @Override
    public void recordImpression(View view) {
        impressions++;
    }
}
