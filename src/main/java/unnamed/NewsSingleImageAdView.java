/*
 * Single-image feed native ad view built from layout lg_sdk_native_ad_style_27, which supplies the
 * title, the ad tag and the image container from rootView. Description, close, call-to-action and
 * icon getters all return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.iu.ang.R;

/**
 * 信息流单图广告
 */
public class NewsSingleImageAdView extends BaseNativeAdView {

    public NewsSingleImageAdView(Context context, ViewGroup containerView) {
        super(context, containerView);
    }


    @Override
    public ViewGroup getBannerContainer() {
        // Looked up by id on each call, not cached.
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public void bindContainer() {
        // The container holder wraps the same view that getBannerContainer returns.
        setContainerHolder(new BannerContainerHolder(getBannerContainer()));
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    @NonNull
    public View getRootView() {
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lg_sdk_native_ad_style_27;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDescriptionView() {
        // No description view is supplied for this layout.
        return null;
    }

    @Override
    public View getCloseView() {
        return null;
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }
}
