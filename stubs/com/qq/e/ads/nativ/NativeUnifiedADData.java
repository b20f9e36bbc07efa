/* Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: an ad service that is not rebuilt. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/** A placeholder self-render ad: texts and an image; clicks on the bound views are the ad's clicks. */
public class NativeUnifiedADData {
    public String title = "GDT ad";
    public String desc = "GDT ad description";
    public String imgUrl = "";
    public int adPatternType = 1;
    private NativeADEventListener eventListener;

    public static class AppMiitInfo {
        public String appName;

        public String getAppName() {
            return appName;
        }
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Only wires clicks: container and params go unused and no exposure is reported, unlike the
     * real SDK.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (eventListener != null) eventListener.onADClicked();
            });
        }
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Only reports init and plays no video, unlike the real SDK.
     */
    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
        listener.onVideoInit();
    }

    public int getAdPatternType() {
        return adPatternType;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return "";
    }

    public String getTitle() {
        return title;
    }

    public AppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void destroy() {
    }

    public boolean isAppAd() {
        return false;
    }
}
