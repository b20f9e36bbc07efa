/*
 * Loads one feed ad through the TTAdSdk mediation API and shows it either by express rendering
 * into the host container or by the native path. loadAd must succeed first. Its success callback
 * stores the first ad, that ad's mediation manager and an ad delegate, and showAd and isExpressAd
 * depend on all three. The three listeners are built inside loadAd and share the loader's fields.
 * The express and interaction listeners handle a show the same way, refreshing the eCPM, the SDK
 * slot and the report data. destroy releases every returned ad and nulls the fields, after which
 * showAd reports a render failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.adcore.global.AdSourceType;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.List;

public class CsjNativeAdLoader extends AdLoader {

    public TTAdNative adNative;

    /**
     * First ad of the last successful load. It is null before loading and after destroy, and
     * showAd checks for that null.
     */
    public TTFeedAd feedAd;

    public TTAdNative.FeedAdListener feedAdListener;
    public MediationExpressRenderListener expressRenderListener;
    /**
     * This listener is passed to MediationAdWrapper in the load callback, so it must be assigned
     * before loadFeedAd runs.
     */
    public TTNativeAd.AdInteractionListener interactionListener;

    /**
     * Set only in the success callback. isExpressAd dereferences it, so showAd must not reach that
     * check before a successful load.
     */
    public MediationNativeManager mediationManager;

    /**
     * The whole returned list is kept so that destroy can release every ad, not only the one that
     * is shown.
     */
    public List<TTFeedAd> feedAds;


    public CsjNativeAdLoader(Context context, AdPlatform adSlot, PositionConfigBean.PositionConfigItem adLocationConfigItem, AdListener adListener, AdContainer adContainer, String adPosId) {
        super(context, adSlot, adLocationConfigItem, adListener, adContainer,adPosId);
    }



    @Override
    public void loadAd() {

        // The load fails early without a container, because the request width is read from the
        // container and express rendering adds the ad view to it.
        if(this.adContainer ==null||this.adContainer.getContainer()==null){
            LogUtils.loge(tag,"CsjMediationLoader7 banner container could not be null");
            setErrorMsg("container could not be null");
            notifyLoadFailed();
            return;
        }

        adNative = TTAdSdk.getAdManager().createAdNative(context);


        // The container width is clamped at zero and passed through dpToPx. A width of 0, as
        // before layout, falls back to 80% of the screen width: a screen width of 1080 gives 864.
        int expectImageWidth = DisplayUtils.dpToPx(appContext, Math.max(adContainer.getContainer().getWidth(), 0));
        if (expectImageWidth == 0) {
            expectImageWidth = (int) (DisplayUtils.getScreenWidth(appContext) * 0.8f);
        }

        // Only the value 1 mutes the ad; any other value leaves sound on.
        boolean mute = muted == 1;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(expectImageWidth, 340)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(mute).build())
                .build();

        feedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The code and message are joined with a hyphen, so code 20001 with message "no
                // ad" becomes "20001-no ad".
                String error = code + "-" + message;
                LogUtils.loge(tag,"CsjMediationLoader7 loadFailStat " + error);
                setErrorMsg(error);
                notifyLoadFailed();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // The list is stored before the empty check, and destroy copes with a null or
                // empty list.
                feedAds = ads;
                if (ads == null || ads.size() == 0) {
                    String error = "广告成功返回但为空";
                    LogUtils.loge(tag,"CsjMediationLoader7 " + error);
                    setErrorMsg(error);
                   notifyLoadFailed();
                    return;
                }
                LogUtils.logi(tag,"CsjMediationLoader7 onAdLoaded");
                // Only the first ad is used; any others are kept solely so they can be destroyed.
                feedAd = ads.get(0);
                mediationManager = feedAd.getMediationManager();

                // The best eCPM is preferred, with the show eCPM as fallback. If both are null,
                // the load eCPM below becomes 0.
                MediationAdEcpmInfo ecpmInfo = feedAd.getMediationManager().getBestEcpm();
                if (ecpmInfo == null) {
                    ecpmInfo = feedAd.getMediationManager().getShowEcpm();
                }

                EcpmInfoBean adSourceAndLogBean = null;
                if (ecpmInfo != null) {
                    adSourceAndLogBean = new EcpmInfoBean();
                    adSourceAndLogBean.sdkName = ecpmInfo.getSdkName();
                    adSourceAndLogBean.slotId = ecpmInfo.getSlotId();
                    adSourceAndLogBean.ecpm = convertEcpm(ecpmInfo.getEcpm());
                    LogUtils.logd(tag,"CsjMediationLoader7 ecpmBean " + adSourceAndLogBean);
                }

                double loadEcpm = adSourceAndLogBean!=null?adSourceAndLogBean.ecpm:0d;

                // At load time the eCPM passes through adjustEcpm before it is reported, while the
                // show callbacks report the converted value unadjusted.
                if(isEcpmReportEnabled()){
                    updateEcpm(adjustEcpm(loadEcpm));
                }

                // The SDK slot is set only when a non-empty SDK name is known.
                if (adSourceAndLogBean  != null && !TextUtils.isEmpty(adSourceAndLogBean.sdkName)) {
                    setSdkSlot(adSourceAndLogBean.sdkName,adSourceAndLogBean.slotId);
                }

                // The delegate is created before onAdLoaded so that code reacting to the load
                // already finds it.
                adDelegate = new MediationAdWrapper(feedAd, adListener, interactionListener);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }

            }
        };

        expressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                LogUtils.logi(tag,"CsjMediationLoader7 onAdClicked");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                LogUtils.logi(tag,"CsjMediationLoader7 onAdShow");
                // The eCPM is refreshed from the show-time info. When that info is missing, -1
                // goes into the report data as a marker.
                MediationAdEcpmInfo showEcpm = feedAd.getMediationManager().getShowEcpm();
                if (showEcpm != null) {
                    LogUtils.logd(tag,"CsjMediationLoader7 showEcpm : " + showEcpm.getEcpm());
                    double showEcpmValue = convertEcpm(showEcpm.getEcpm());

                    if(isEcpmReportEnabled()){
                        updateEcpm(showEcpmValue);
                    }

                    setSdkSlot(showEcpm.getSdkName(),showEcpm.getSlotId());

                    getReportData().setEcpm(convertEcpm(showEcpm.getEcpm()));
                }else{
                    getReportData().setEcpm(-1d);
                }

                if (adListener != null) {
                    adListener.onAdRendered();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.logi(tag,"CsjMediationLoader7 onRenderFail " + code + "," + msg);
                // The error is recorded even when there is no listener, but the failure is
                // notified only when a listener exists.
                recordRenderError(code + "-" + msg);
                if (adListener != null) {
                    notifyRenderFailed(code, msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean value) {
                LogUtils.logi(tag,"CsjMediationLoader7 onRenderSuccess");
                // The view is detached from any earlier parent first, because an Android View can
                // have only one parent and addView would throw. A missing view fails with code
                // -500, and a missing container fails with code 601.
                View adView = feedAd.getAdView();
                if (adView != null && adContainer != null && adContainer.getContainer() != null) {
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    adContainer.getContainer().addView(adView);
                } else if (adView == null) {
                    onRenderFail(null, "view is null", -500);
                } else {
                    onRenderFail(null, "广告容器为空", 601);
                }
            }
        };

        // This listener repeats the express listener's click and show handling for the non-express
        // path; creative clicks are only logged.
        interactionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                LogUtils.logi(tag,"CsjMediationLoader7 onAdClicked");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                LogUtils.logi(tag,"CsjMediationLoader7 onAdCreativeClick");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                LogUtils.logi(tag,"CsjMediationLoader7 onAdShow");
                MediationAdEcpmInfo showEcpm = feedAd.getMediationManager().getShowEcpm();
                if (showEcpm != null) {
                    LogUtils.logd(tag,"CsjMediationLoader7 showEcpm : " + showEcpm.getEcpm());
                    double showEcpmValue = convertEcpm(showEcpm.getEcpm());

                    if(isEcpmReportEnabled()){
                        updateEcpm(showEcpmValue);
                    }

                    setSdkSlot(showEcpm.getSdkName(),showEcpm.getSlotId());

                    getReportData().setEcpm(convertEcpm(showEcpm.getEcpm()));
                }else{
                    getReportData().setEcpm(-1d);
                }
                if (adListener != null) {
                    adListener.onAdRendered();
                }
            }

        };


        // The request is sent last, so every listener field is assigned before any callback can
        // run.
        adNative.loadFeedAd(adSlot, feedAdListener);
    }

    @Override
    public void showAd(Activity activity) {

        // A null ad means either no successful load or an earlier destroy, so a render failure
        // with code -500 is reported instead of showing.
        if(feedAd==null){
            String errorMsg = "展示失败，mCurrentAd 为空，可能已经被destroy过，不重复展示";
            LogUtils.loge(tag,"CsjMediationLoader7 showfail:" + errorMsg);
            recordRenderError(-500 + "-" + errorMsg);
            notifyRenderFailed(-500,errorMsg);
            return;
        }

        // Splash ads always take the native path, even when the mediation manager reports express.
        if (isSplashAd()) { // a splash: the ad in the splash template, which counts down and closes itself
            showNative();
            return;
        }

        if (isExpressAd()) {

            // When the user picks a dislike reason, the container is emptied and the listener is
            // told the ad closed.
            feedAd.setDislikeCallback(activity,new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String selectedReason,boolean enforce) {
                    LogUtils.logi(tag,"onSelected " + position + ", " + selectedReason);
                    if (adContainer.getContainer() != null) {
                        adContainer.getContainer().removeAllViews();
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }
                @Override
                public void onShow() {
                    LogUtils.logi(tag,"onShow ");
                }
                @Override
                public void onCancel() {
                    LogUtils.logi(tag,"onCancel ");
                }

            });
            // The render listener is attached before render() so that the success or failure
            // callback reaches it.
            feedAd.setExpressRenderListener(expressRenderListener);
            LogUtils.logi(tag,"CsjMediationLoader7 doShow isExpressAd");
            feedAd.render();
        } else {
            LogUtils.logi(tag,"CsjMediationLoader7 doShow renderNativeView adMode : " + feedAd.getImageMode());
            showNative();
        }

    }




    @Override
    public boolean isImageAd() {
        return hasImageMode();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void destroy() {
        // The parent cleanup runs first. Then every stored ad is destroyed, the list is cleared,
        // and both ad fields are nulled so showAd refuses to run again.
        super.destroy();
        if(feedAds!=null&&feedAds.size()>0){
            for (TTFeedAd feedAd:feedAds){
                feedAd.destroy();
            }
        }
        if(feedAds!=null){
            feedAds.clear();
        }
        feedAds = null;
        feedAd = null;

    }

    public final boolean isExpressAd() {
        return mediationManager.isExpress();
    }

    public final boolean hasImageMode() {
        // Returns false when no ad is held, otherwise true only for image mode 5 or 15.
        return feedAd != null && (feedAd.getImageMode() == 5 || feedAd.getImageMode() == 15);
    }
}
