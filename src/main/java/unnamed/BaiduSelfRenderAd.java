/*
 * Adapts an ad SDK NativeResponse to the AdDelegate contract. The getters read the title,
 * description, brand, icon, logo and image URLs straight from the response. Registering click
 * views hooks the SDK's interaction listener, so exposures and clicks are reported through
 * notifyAdExposed and notifyAdClicked. getAdView builds one XNativeView for the response on its
 * first call and reuses it, using the context passed to the constructor. registerViews wraps a
 * single click view in a list and forwards it to registerClickableViews only when a reflective
 * method lookup on AdDelegate fails.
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

public class BaiduSelfRenderAd extends AdDelegate<NativeResponse> {
    /**
     * Used only to build the XNativeView; while it is null, getAdView returns null.
     */
    public Context context;
    /**
     * Created lazily by getAdView and kept, so later calls return the same rendered view.
     */
    public XNativeView nativeView;

    public BaiduSelfRenderAd(Context context, NativeResponse adResponse, AdListener adListener) {
        super(adResponse, adListener);
        setContext(context);
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and then cached. The single image URL wins, and the multi-picture list is
        // used only when that URL is empty; for example, an empty URL and three multi URLs give a
        // list of three. When both are missing, an empty list is cached.
        if (imageUrls==null){
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (response.getMultiPicUrls()!=null&&response.getMultiPicUrls().size()>0){
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public void registerClickableViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Nothing is registered without a response or at least one click view.
        if (response == null || clickViews == null || clickViews.size() <= 0) {
            return;
        } else {
            if (container == null) {
                // Fall back to the first click view or its parent as the container
                View firstView = clickViews.get(0);
                // A first view that is itself a ViewGroup becomes the container; otherwise its
                // parent is cast to ViewGroup.
                if (firstView instanceof ViewGroup){
                    container = (ViewGroup) firstView;
                }else if (firstView.getParent()!=null){
                    container = (ViewGroup) firstView.getParent();
                }else {
                    container = null;
                }
            }
            // The listener needs an effectively final copy because container may have been
            // reassigned above.
            ViewGroup finalContainer = container;
            // The same list is passed for both view-list parameters.
            response.registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Records the impression against the resolved container before AdDelegate
                    // listeners are notified.
                    response.recordImpression(finalContainer);
                    notifyAdExposed();
                }

                @Override
                public void onADExposureFailed(int reason) {

                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onAdClick() {
                    LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyAdClicked();
                }
            });
        }
    }

    @Override
    public String getBrandName() {
        return response.getBrandName();
    }

    @Override
    public String getDescription() {
        return response.getDesc();
    }

    @Override
    public void release() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.lgsdk_baidu_ad_logo;
    }

    @Override
    public String getActionText() {
        // The label is chosen by isDownloadAd and read through the global AdSdkManager context,
        // not the stored context.
        int strRes = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AdSdkManager.getContext().getResources().getString(strRes);
    }

    @Override
    public View getAdView() {
        if (context == null) {
            LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else {
            if (nativeView == null) {
                nativeView = new XNativeView(context);
                nativeView.setShowProgress(true); // 显示进度条
                nativeView.setProgressBarColor(Color.GRAY); // 进度条颜色
                nativeView.setProgressBackgroundColor(Color.BLACK); // 进度条背景颜色
                nativeView.setProgressHeightInDp(1); // 进度条高度
                // The response must be attached before render draws it.
                nativeView.setNativeItem(response);
                nativeView.render();
            }
            return nativeView;
        }
    }

    @Override
    public String getIconUrl() {
        return response.getIconUrl();
    }

    @Override
    public boolean isDownloadAd() {
        // Action type 2 counts as a download ad; the same test picks the download label in
        // getActionText.
        return response.getAdActionType() == 2;
    }

    @Override
    public String getLogoUrl() {
        return response.getBaiduLogoUrl();
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public void registerViews(@NonNull ViewGroup container, @NonNull View clickView) {
        boolean isUseNewMethod;
        try {
            // Looks up a method on AdDelegate by its decoded name, taking a ViewGroup and a List;
            // the fallback below runs only if this throws NoSuchMethodException.
            AdDelegate.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            isUseNewMethod = true;
        } catch (NoSuchMethodException e) {
            isUseNewMethod = false;
            e.printStackTrace();
        }
        // When the lookup succeeds, this method registers nothing.
        if (!isUseNewMethod) {
            LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(clickView);
            registerClickableViews(container, clickViewList);
        }
    }
}
