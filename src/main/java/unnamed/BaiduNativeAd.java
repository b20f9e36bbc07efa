/*
 * Adapts a Baidu SDK native ad response to the AdDelegate contract, answering text, image, logo
 * and action-label queries from the wrapped response. registerClickableViews hands a container and
 * click views to the SDK and relays its exposure and click callbacks to notifyAdExposed and
 * notifyAdClicked. getImageUrls and getAdView build their results once and cache them in fields,
 * so later calls return the first result. registerViews registers only the single button, and only
 * when a reflective method lookup on AdDelegate fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.iu.ang.base.utils.log.LogUtils;
import com.iu.ang.companys.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends AdDelegate<NativeResponse> {

    /**
     * Needed by getAdView to build the video view; while it is null, getAdView returns null.
     */
    public Context context;
    /**
     * Created lazily by getAdView and reused by every later call.
     */
    public XNativeView videoView;

    public BaiduNativeAd(Context context, NativeResponse response, AdListener listener) {
        super(response, listener);
        setContext(context);
    }


    @Override
    public List<String> getImageUrls() {
        // Built on the first call only. A single image URL wins over the multi-picture list, so a
        // response with both yields a one-element list. With neither, an empty list is cached and
        // returned.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public void registerClickableViews(@NonNull ViewGroup target, @NonNull List<View> clickViews) {
        // Nothing is registered without a response and at least one click view.
        if (response == null || clickViews == null || clickViews.size() <= 0) {
            return;
        }
        ViewGroup container = target;
        // Holds the same container chosen below, captured as final so the exposure callback can
        // record the impression on it.
        final View clickTarget;
        // With no target, the first click view becomes the container if it is a ViewGroup,
        // otherwise its parent; a view with no parent leaves the container null.
        if (container == null) {
            View temp = clickViews.get(0);
            if (temp instanceof ViewGroup) {
                container = (ViewGroup) temp;
            } else if (temp.getParent() != null) {
                container = (ViewGroup) temp.getParent();
            } else {
                container = null;
            }
            clickTarget = container;
        } else {
            clickTarget = container;
        }

        // The same click list fills both view-list arguments of the SDK call.
        response.registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The impression is recorded on the container before listeners hear of the
                // exposure.
                response.recordImpression(clickTarget);
                notifyAdExposed();
            }

            @Override
            public void onADExposureFailed(int reason) {
            }

            @Override
            public void onAdClick() {
                LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyAdClicked();
            }

            @Override
            public void onAdUnionClick() {
                // Only logged; this event and the status change below reach no notify method.
                LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADStatusChanged() {
                LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public String getDescription() {
        return response.getDesc();
    }

    @Override
    public String getIconUrl() {
        return response.getIconUrl();
    }

    @Override
    public String getLogoUrl() {
        LogUtils.logi(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + response.getBaiduLogoUrl());
        return response.getBaiduLogoUrl();
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.lgsdk_baidu_ad_logo;
    }

    @Override
    public String getBrandName() {
        return response.getBrandName();
    }

    @Override
    public boolean isDownloadAd() {
        return response.getAdActionType() == 2;
    }

    @Override
    public View getAdView() {
        // Returns no video view unless there is a video URL and a positive duration; for example,
        // a duration of 0 returns null even when a URL is present.
        if (TextUtils.isEmpty(response.getVideoUrl()) || response.getDuration() <= 0) {
            LogUtils.logi(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        if (context == null) {
            LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Styled and rendered only when first created; later calls return this same view even if
        // the context field has since changed.
        if (videoView == null) {
            videoView = new XNativeView(context);
            videoView.setShowProgress(true);
            videoView.setProgressBarColor(Color.GRAY);
            videoView.setProgressBackgroundColor(Color.BLACK);
            videoView.setProgressHeightInDp(1);
            videoView.setNativeItem(response);
            videoView.render();
        }
        return videoView;
    }

    @Override
    public String getActionText() {
        // The label string comes from the AdSdkManager context, so it does not depend on this
        // instance's context field.
        int resId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AdSdkManager.getContext().getResources().getString(resId);
    }

    @Override
    public void release() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void registerViews(@NonNull ViewGroup target, @NonNull View btnClick) {
        boolean isSupportsBindClickViews = false;
        // getDeclaredMethod looks only at methods declared on AdDelegate itself, taking ViewGroup
        // and List parameters. If such a method exists, this method registers nothing.
        try {
            AdDelegate.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            isSupportsBindClickViews = true;
        } catch (NoSuchMethodException e) {
            // A missing method is not treated as fatal: the trace is printed and the fallback
            // below runs.
            e.printStackTrace();
        }
        if (!isSupportsBindClickViews) {
            // The fallback wraps btnClick in a one-element list and registers it with target as
            // the container.
            final List<View> views = new ArrayList<>();
            views.add(btnClick);
            LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            registerClickableViews(target, views);
        }
    }
}
