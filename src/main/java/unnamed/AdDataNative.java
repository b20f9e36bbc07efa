/*
 * Adapts a Baidu NativeResponse to the AdDelegate contract. The getters read title, description,
 * icon, logo, brand and image data straight from the inherited response. registerClickableViews
 * hands the caller's views to the SDK, and the SDK's interaction callbacks forward clicks and
 * exposures to notifyAdClicked and notifyAdExposed. registerViews is the single-view entry point
 * and, when its reflective lookup fails, wraps the one view in a list and reuses
 * registerClickableViews.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.iu.ang.base.utils.log.LogUtils;
import com.iu.ang.companys.baidusource.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：百度信息流底层实现类
 */
public class AdDataNative extends AdDelegate<NativeResponse> {

    public AdDataNative(NativeResponse response, AdListener adListener) {
        super(response, adListener);
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public String getDescription() {
        return response.getDesc();
    }

    @Override
    public String getActionText() {
        // The label follows isDownloadAd: action type 2 picks the download string and every other
        // type picks the detail string. The string is resolved through AdSdkManager's context, so
        // that context must exist before this is called.
        int ctaTextResId = isDownloadAd()
                ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AdSdkManager.getContext().getResources().getString(ctaTextResId);
    }

    @Override
    public String getIconUrl() {
        return response.getIconUrl();
    }

    @Override
    public boolean isDownloadAd() {
        // Only action type 2 counts as a download; unknown or future action types are treated as
        // non-download ads.
        return response.getAdActionType() == 2;
    }

    @Override
    public String getLogoUrl() {
        return response.getBaiduLogoUrl();
    }

    @Override
    public int getLogoResId() {
        // Always the bundled Baidu logo resource, whatever getLogoUrl returns.
        return R.mipmap.lgsdk_baidu_ad_logo;
    }

    @Override
    public String getBrandName() {
        return response.getBrandName();
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and cached in the inherited imageUrls field, so later calls return the same
        // list. A non-empty single image URL wins and the multi-picture list is read only when it
        // is empty. With neither, the result is an empty list, not null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (!(response.getMultiPicUrls() == null ||
                    response.getMultiPicUrls().size() <= 0)) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public View getAdView() {
        // No SDK-rendered view is offered, so the ad is only shown through views the caller
        // registers.
        return null;
    }

    @Override
    public void registerViews(@NonNull ViewGroup container, @NonNull View clickView) {
        Method declaredMethod = null;
        try {
            // Looks up a two-argument AdDelegate method taking (ViewGroup, List).
            // NoSuchMethodException is caught, which leaves declaredMethod null.
            declaredMethod = AdDelegate.class.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // 父类中查找不到该方法时，直接注册点击视图
        if (declaredMethod == null) {
            LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // registerClickableViews needs a list, so the single click view becomes a one-element
            // list.
            List<View> clickViews = new ArrayList<View>();
            clickViews.add(clickView);
            registerClickableViews(container, clickViews);
        }
    }

    @Override
    public void registerClickableViews(@NonNull final ViewGroup container, @NonNull List<View> views) {
        // With no response or an empty view list nothing is registered, and no click or exposure
        // is ever reported.
        if (response != null && views != null && views.size() > 0) {
            View adView = container;
            ViewGroup clickView = container;
            // Without a container, the first view stands in: it is used itself if it is a
            // ViewGroup, otherwise its parent is cast to ViewGroup. If it has no parent, clickView
            // stays null.
            if (container == null) {
                View touchView = views.get(0);
                if (touchView instanceof ViewGroup) {
                    clickView = (ViewGroup) touchView;
                    adView = clickView;
                } else if (touchView.getParent() != null) {
                    clickView = (ViewGroup) touchView.getParent();
                    adView = clickView;
                }
            }
            // adView is reassigned above, so an effectively final copy is needed for the anonymous
            // listener to capture it.
            View finalAdView = adView;
            // The same views list is passed for both list arguments.
            response.registerViewForInteraction(clickView, views, views,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdClick() {
                            LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            notifyAdClicked();
                        }

                        @Override
                        public void onADExposed() {
                            LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The impression is recorded against the resolved ad view before
                            // listeners are notified.
                            response.recordImpression(finalAdView);
                            notifyAdExposed();
                        }

                        // Exposure failures, status changes and union clicks are ignored, so none
                        // of them reaches the notify methods.
                        @Override
                        public void onADExposureFailed(int reason) {
                        }

                        @Override
                        public void onADStatusChanged() {

                        }

                        @Override
                        public void onAdUnionClick() {

                        }
                    });
        }
    }

    @Override
    public void release() {

    }

}
