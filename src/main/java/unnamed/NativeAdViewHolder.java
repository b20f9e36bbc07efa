/*
 * Declares accessors for the parts of a native ad view (root, ad and banner containers, image,
 * icon, title, body and call-to-action views), visibility toggles for the title, call-to-action
 * and whole ad, plus the layout resource and context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.iu.ang.major.view.INativeAdView;

/**
 * 原生广告视图的各组成部分
 */
public interface NativeAdViewHolder extends INativeAdView {

    View getAdView();
    @Deprecated
    void setAdVisible(boolean visible);
    ViewGroup getBannerContainer();
    ImageView getImageView();
    ImageView getIconView();
    TextView getTitleView();
    void setTitleVisible(boolean visible);
    TextView getBodyView();
    TextView getCtaView();
    void setCtaVisible(boolean visible);
    @LayoutRes int getLayoutId();
    <T extends ViewGroup> T getAdContainer();
    /**
     * Unlike the other getters here, declared never to return null.
     */
    @NonNull View getRootView();
    Context getContext();

}
