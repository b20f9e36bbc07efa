/*
 * Inflates a native ad template and fills it from an AdDelegate. The constructor inflates the
 * subclass's layout into rootView. setNativeDate then binds text, the icon, the main image, the
 * shake layer, the close button and the container holder, and finally registers the banner
 * container and the clickable views with the ad data. Subclasses supply views by overriding the
 * getters, most of which return null here, and most steps skip a view that is null. Labels from
 * setExtraData stand in for an empty title or description, so setExtraData must run before
 * setNativeDate for that fallback to apply.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iu.ang.R;
import com.iu.ang.base.net.imageLoader.ImageOptionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseNativeAdView implements NativeAdViewHolder{

    /**
     * Holds the application context rather than the one passed in, so getContext never returns the
     * caller's own context object.
     */
    public Context appContext;
    public ViewGroup rootView;//自定义view的root

    /**
     * Set by setAdType; setNativeDate compares it with 51 to decide on a shake overlay when there
     * is no shake container.
     */
    public int adType;
    public boolean visible;

    public boolean viewReady;
    public boolean interactive;

    public NativeAdEventListener eventListener;

    /**
     * When true, setNativeDate adds the shake layer, either inside getShakeContainer() or, when
     * adType is 51, as an overlay beside the banner container.
     */
    public boolean shakeEnabled;

    /**
     * Fallback labels read from the extra-data map; getDisplayLabel prefers primaryLabel and uses
     * secondaryLabel only when the primary is null or empty.
     */
    public String primaryLabel;
    /**
     * Set by a subclass during bindContainer; setNativeDate binds it to the ad data only when it
     * is non-null.
     */
    public BannerContainerHolder containerHolder;
    public String secondaryLabel;

    /**
     * getLayoutId() and initListeners() run here, inside the super constructor, so subclass
     * overrides can see rootView but not the subclass's own field initializers.
     */
    public BaseNativeAdView(Context context, ViewGroup parent) {
        this.appContext = context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false: parent only supplies layout parameters, and rootView is left
        // detached.
        rootView = (ViewGroup) inflater.inflate(getLayoutId(), parent, false);
        initListeners();

    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public void setNativeDate(AdDelegate<?> adData) {
        LogUtils.logi(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null ad leaves the template exactly as it was inflated.
        if (adData == null) {
            return;
        }

        {
            // Gets the resolved title, falling back to getDisplayLabel when the ad's title is null
            // or empty.
            TextView bodyView = getBodyView();
            if (bodyView != null) {
                bodyView.setText(resolveTitle(adData));
            }
        }

        {
            TextView desView = getDescriptionView();
            if (desView != null) {
                final String des = adData.getDescription();

                // A null or empty description hides the view with GONE, so it takes no space.
                if (TextUtils.isEmpty(des)) {
                    desView.setVisibility(View.GONE);
                } else {
                    desView.setVisibility(View.VISIBLE);
                    desView.setText(des);
                }
            }
        }
        

        // Icon source priority is local resource id, then icon URL, then the bitmap from
        // BitmapNativeAdData; with none of these the icon view is hidden. For example, an ad with
        // both a resource id and an icon URL shows the resource and never loads the URL.
        if (adData.getImageResId() != 0) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageResource(adData.getImageResId());
            }
            ImageViews.show(iconView);
        }  else if (!TextUtils.isEmpty(adData.getIconUrl())) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                // Loaded asynchronously by Universal Image Loader with the shared default options.
                ImageLoader.getInstance().displayImage(adData.getIconUrl(), iconView, ImageOptionUtils.getDefaultOption());
            }
            ImageViews.show(iconView);
        } else if (adData instanceof BitmapNativeAdData) {
            final BitmapNativeAdData bitmapAdData = (BitmapNativeAdData) adData;
            if (bitmapAdData.getBitmap() != null) {
                final Bitmap bitmap = bitmapAdData.getBitmap();
                final ImageView logoView = getIconView();
                if (logoView != null) {
                    logoView.setImageBitmap(bitmap);
                }
            } else {
                ImageViews.hide(getIconView());
            }
        } else {
            ImageViews.hide(getIconView());
        }

        {
            TextView titleView = getTitleView();
            if (titleView != null) {
                titleView.setText(resolveTitle(adData));
            }
        }

        {
            TextView ctaView = getCtaView();
            if (ctaView != null) {
                ctaView.setText(adData.getActionText());
            }
        }

        if (eventListener != null) {
            eventListener.onBind(adData);
        }

        // The layer goes inside the subclass's shake container if it has one; otherwise, only when
        // adType is 51, addShakeLayer overlays it after layout.
        if (shakeEnabled) {
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                final LayoutInflater inflater = LayoutInflater.from(shakeContainer.getContext());
                // attachToRoot is true, so the inflated layer is added to shakeContainer directly.
                inflater.inflate(R.layout.lg_sdk_layout_shake_layer, shakeContainer, true);
            } else if (adType == 51) {
                //额外加一层
                addShakeLayer();
            }
        }

        {
            ImageView mainImageView = getMainImageView();
            if (mainImageView != null) {
                String mainImageUrl = adData.getMainImageUrl();
                // Falls back to the first entry of getImageUrls() when getMainImageUrl() is empty;
                // for example, an empty main URL with the list [a, b] loads a.
                if (TextUtils.isEmpty(mainImageUrl)) {
                    List<String> imageList = adData.getImageUrls();
                    if (imageList != null && imageList.size() > 0) {
                        mainImageUrl = imageList.get(0);
                    }
                }
                if (!TextUtils.isEmpty(mainImageUrl)) {
                    mainImageView.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(mainImageUrl, mainImageView, ImageOptionUtils.getDefaultOption());
                } else {
                    // INVISIBLE rather than GONE keeps the image's space, so the layout does not
                    // shift.
                    mainImageView.setVisibility(View.INVISIBLE);
                }
            }
        }

        // bindContainer runs first so that a subclass can set containerHolder before it is
        // checked.
        bindContainer();
        if (containerHolder != null) {
            containerHolder.bind(adData);
        }
        // setText leaves a view's existing text in place when the value is null.
        setText(getSubtitleView(), adData.getDescription());
        setText(getIconNameView(), adData.getBrandName());
        setText(getDefaultButton(), adData.getActionText());
        View closeView = getCloseView();
        if (closeView != null) {
            // Captures adData, so a click removes rootView and notifies that ad's listener.
            closeView.setOnClickListener(v -> close(adData));
        }
        ViewGroup bannerContainer = getBannerContainer();
        // These tags let code holding only the banner container find the layout id and this
        // holder.
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutId());
        bannerContainer.setTag(R.id.tag_native_render, this);

        List<View> adClickViews = collectClickableViews();

        ViewGroup interactiveView = getAdContainer();

        // The holder is attached before the views are registered, and the click list is passed
        // together with the banner container.
        adData.setViewHolder(this);
        adData.registerViews(bannerContainer, interactiveView);
        adData.registerClickableViews(bannerContainer, adClickViews);
    }

    /**
     * Called from the constructor. When the subclass exposes an image view, an ImageViewAdBinder
     * wrapping it becomes the event listener, which receives onBind in setNativeDate.
     */
    public void initListeners() {
        ImageView adLogoView = getImageView();
        if (adLogoView != null) {
            setEventListener(new ImageViewAdBinder(adLogoView));
        }
    }

    @Override
    public void setAdVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns the ad's description, or getDisplayLabel() when it is null or empty; the result is
     * still null if both labels are unset.
     */
    public final String resolveDescription(AdDelegate<?> adData) {
        String des = adData.getDescription();
        if (TextUtils.isEmpty(des))
            des = getDisplayLabel();
        return des;
    }

    /**
     * Builds the list in the order title, banner container, main image, body, CTA, icon; null
     * views are skipped, so the list can be empty.
     */
    public List<View> collectClickableViews() {
        List<View> adClickViews = new ArrayList<>();
        //添加各个视图
        addIfNotNull(adClickViews, getTitleView());
        addIfNotNull(adClickViews, getBannerContainer());
        addIfNotNull(adClickViews, getMainImageView());
        addIfNotNull(adClickViews, getBodyView());
        addIfNotNull(adClickViews, getCtaView());
        addIfNotNull(adClickViews, getIconView());
        return adClickViews;
    }

    public void addIfNotNull(List<View> adClickViews, View view) {
        if (view != null) {
            adClickViews.add(view);
        }
    }

    @Override
    public void setTitleVisible(boolean viewReady) {
        this.viewReady = viewReady;
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        return (T) rootView;
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        this.shakeEnabled = shakeEnabled;
    }

    /**
     * Returns null, so by default the shake layer appears only through addShakeLayer when adType
     * is 51.
     */
    @Nullable
    public ViewGroup getShakeContainer() {
        return null;
    }

    public void setEventListener(NativeAdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * @param adInfo key/value
     */
    public void setExtraData(Map<String, String> adInfo) {
        // A null or empty map leaves both labels unchanged; otherwise each label is replaced by
        // the map's value, which is null when its key is absent.
        if (adInfo != null && adInfo.size() > 0) {
            primaryLabel = adInfo.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            secondaryLabel = adInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logd(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondaryLabel);
        }
    }

    /**
     * Waits for the first global layout, so the banner container has a measured size and position.
     * It then adds a shake layer of the same size, at the same x and y, to the container's parent.
     */
    public final void addShakeLayer() {
        LogUtils.logd(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ViewGroup bannerContainer = getBannerContainer();
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed at once, so the layer is added only once and not on
                // every later layout pass.
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The overlay becomes a sibling of the banner container in its parent, not a child
                // of the container.
                ViewGroup contentRoot = (ViewGroup) bannerContainer.getParent();
                final LayoutInflater inflater = LayoutInflater.from(bannerContainer.getContext());
                final View shakeView = inflater.inflate(R.layout.lg_sdk_layout_shake_layer, contentRoot, false);
                // Uses the size measured in this layout pass, so the overlay matches the container
                // as it was at that moment.
                contentRoot.addView(shakeView, new ViewGroup.LayoutParams(
                        bannerContainer.getMeasuredWidth(),
                        bannerContainer.getMeasuredHeight()));
                //位置跟随
                shakeView.setX(bannerContainer.getX());
                shakeView.setY(bannerContainer.getY());
            }
        });
    }

    @Override
    public void setCtaVisible(boolean visible) {
        this.interactive = visible;
    }

    public TextView getDescriptionView(){
        return null;
    }

    public ImageView getMainImageView(){
        return null;
    }

    /**
     * Returns secondaryLabel when primaryLabel is null or empty, and that value may itself be
     * null.
     */
    public final String getDisplayLabel() {
        return !TextUtils.isEmpty(primaryLabel) ? primaryLabel : secondaryLabel;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * Uses the same fallback as resolveDescription, applied to the title; setNativeDate uses it
     * for both the body and title views.
     */
    public final String resolveTitle(AdDelegate<?> adData) {
        String title = adData.getTitle();
        if (TextUtils.isEmpty(title))
            title = getDisplayLabel();
        return title;
    }

    /** The close view takes the template off the screen and tells the ad's listener. */
    public void close(AdDelegate<?> adData) {
        // Detaches only when rootView has a ViewGroup parent. A second close finds no parent and
        // skips the removal, but still notifies the listener.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        if (adData.adListener != null) {
            adData.adListener.onAdClosed();
        }
    }

    /**
     * Skips null views and null text; empty text is still set.
     */
    private static void setText(TextView view, String text) {
        if (view != null && text != null) {
            view.setText(text);
        }
    }

    /** Hook: a template sets its {@link BannerContainerHolder} here. */
    public void bindContainer() {
    }

    public void setContainerHolder(BannerContainerHolder containerHolder) {
        this.containerHolder = containerHolder;
    }

    @Override
    public View getAdView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getBodyView() {
        return null;
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    public ImageView getAdTagView() {
        return null;
    }

    public TextView getIconNameView() {
        return null;
    }

    public TextView getSubtitleView() {
        return null;
    }

    public TextView findTitleView() {
        return null;
    }

    public View getAdLogoView() {
        return null;
    }

    public View getCloseView() {
        return null;
    }

    public ImageView getDownloadView() {
        return null;
    }

    public TextView getDefaultButton() {
        return null;
    }

    public View getAdLayout() {
        return null;
    }
}
