/*
 * Supplies the views of one banner-style native ad layout to BaseNativeAdView. It names the layout
 * resource, looks up the image container, title, ad tag and icon-name views inside rootView, and
 * wraps the image container in a BannerContainerHolder. The logo, close and download getters
 * return null, so this layout offers none of those views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.iu.ang.R;

public class AdBannerView extends BaseNativeAdView {


    public AdBannerView(Context context, ViewGroup parentContainer) {
        super(context, parentContainer);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Each call runs a fresh lookup in rootView, so rootView must be inflated before this
        // method or bindContainer is used.
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public void bindContainer() {
        setContainerHolder(new BannerContainerHolder(getBannerContainer()));
    }

    @Override
    public TextView getTitleView() {
        // Delegates to findTitleView so both methods return the same view.
        return findTitleView();
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getIconNameView() {
        return rootView.findViewById(R.id.tv_ad_icon_name);
    }

    @NonNull
    @Override
    public View getAdView() {
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lg_sdk_native_ad_style_18;
    }

    @Override
    public TextView findTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public View getAdLogoView() {
        return null;
    }

    @Override
    public ImageView getCloseView() {
        return null;
    }

    @Override
    public ImageView getDownloadView() {
        return null;
    }
}
