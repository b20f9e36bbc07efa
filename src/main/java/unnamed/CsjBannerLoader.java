/*
 * Loads one banner through the ByteDance open ad SDK's mediation and places its express view into
 * the ad container. loadAd needs an Activity. It requests a single ad, reads the best eCPM when
 * the ad arrives, wires the click, show, render and dislike callbacks, and then starts rendering.
 * showAd depends on the expressAd field that the load callback fills; without it, showAd reports a
 * -500 render failure. destroy releases the base loader first and then the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.adcore.global.AdSourceType;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.List;

public class CsjBannerLoader extends AdLoader {

    public TTNativeExpressAd expressAd;

    public CsjBannerLoader(Context context, AdPlatform adSlot, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, AdContainer container, String adPosId) {
        super(context, adSlot, configItem, adListener, container, adPosId);
    }

    @Override
    public void loadAd() {
        // The SDK's banner loader is created from an Activity, so without one the load fails at
        // once. The error is logged, stored and reported as a load failure, and a toast is shown
        // only in debug mode.
        if (activity == null) {
            String logMsg = adPosId + " CSJ M\u805a\u5408 Banner \u4e0d\u652f\u6301\u4f7f\u7528\u975eActivity\u7c7b\u578b\u7684context\uff01";
            LogUtils.loge(tag, logMsg);
            setErrorMsg(logMsg);
            notifyLoadFailed();
            if (AdSdkManager.isDebugMode()) {
                Toast.makeText(context, adPosId + " " + logMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        TTAdNative adLoadApi = TTAdSdk.getAdManager().createAdNative(activity);
        // Both sizes go to setImageAcceptedSize below, so changing them changes the requested
        // template size.
        int expressViewWidth = DisplayUtils.dpToPx(context, 300.0F); //穿山甲模板宽度
        int expressViewHeight = DisplayUtils.dpToPx(context, 150.0F);
        // Bid results are reported back and a close button may show. Sound is muted only when
        // muted equals 1; any other value leaves it on.
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setBidNotify(true)
                .setAllowShowCloseBtn(true)
                .setMuted(muted == 1).build();

        // Exactly one ad is requested, which is why the load callback reads only the first list
        // item.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(expressViewWidth, expressViewHeight)
                .setMediationAdSlot(mediationAdSlot)
                .build();

        adLoadApi.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Errors are stored as "code-message"; for example, code 20001 with message "no
                // fill" becomes "20001-no fill" before the failure is reported.
                String logData = code + "-" + message;
                LogUtils.loge(tag, "CsjMediationLoader5 loadFailStat " + logData);
                setErrorMsg(logData);
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                LogUtils.logi(tag, "CsjMediationLoader5 onAdLoaded");

                expressAd = list.get(0);
                MediationAdEcpmInfo ecpmInfo = expressAd.getMediationManager().getBestEcpm();
                EcpmInfoBean ecpmInfoBean = null;

                if (ecpmInfo != null) {
                    ecpmInfoBean = new EcpmInfoBean();
                    ecpmInfoBean.sdkName = ecpmInfo.getSdkName();
                    ecpmInfoBean.slotId = ecpmInfo.getSlotId();
                    ecpmInfoBean.ecpm = convertEcpm(ecpmInfo.getEcpm());
                    LogUtils.logd(tag, "CsjMediationLoader5 ecpmBean " + ecpmInfoBean);
                }

                // Without eCPM info the value stays 0, so a splash ad with no bidding data updates
                // its eCPM from adjustEcpm(0).
                double ecpm = 0;
                if (ecpmInfoBean != null) {
                    ecpm = ecpmInfoBean.ecpm;
                }
                if (isSplashAd()) {
                    updateEcpm(adjustEcpm(ecpm));
                }

                // The winning network and slot are recorded only when a network name is present.
                if (ecpmInfoBean != null && !TextUtils.isEmpty(ecpmInfoBean.sdkName)) {
                    setSdkSlot(ecpmInfoBean.sdkName, ecpmInfoBean.slotId);
                }

                // Listeners hear onAdLoaded before the interaction and dislike callbacks are
                // attached and before render() runs.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.logi(tag, "CsjMediationLoader5 onAdClicked");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.logi(tag, "CsjMediationLoader5 onAdShow");
                        // On show, the eCPM that was actually shown replaces the load-time best
                        // eCPM for splash ads, the network slot and the report data. When none is
                        // available, the report eCPM is set to -1.0.
                        MediationAdEcpmInfo ecpmInfo = expressAd.getMediationManager().getShowEcpm();
                        if (ecpmInfo != null) {
                            LogUtils.logd(tag, "CsjMediationLoader5 showEcpm : " + ecpmInfo.getEcpm());
                            double showEcpm = convertEcpm(ecpmInfo.getEcpm());
                            if (isSplashAd()) {
                                updateEcpm(showEcpm);
                            }
                            setSdkSlot(ecpmInfo.getSdkName(), ecpmInfo.getSlotId());
                            getReportData().setEcpm(convertEcpm(ecpmInfo.getEcpm()));
                        } else {
                            getReportData().setEcpm(-1.0);
                        }

                        if (adListener != null) {
                            adListener.onAdRendered();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        String message = code + "-" + msg;
                        LogUtils.loge(tag, "CsjMediationLoader5 onRenderFail " + message);
                        // The failure is forwarded only when a listener is attached.
                        if (adListener != null) {
                            notifyRenderFailed(code, message);
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        LogUtils.logi(tag, "CsjMediationLoader5 onRenderSuccess");

                    }
                });

                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        LogUtils.logi(tag, "CsjMediationLoader5 Dislike onSelected position: " + position + ", value: " + value + ", enforce: " + enforce);
                        // Choosing a dislike reason clears the container and reports the ad as
                        // closed; cancel and show are only logged.
                        if (adContainer.getContainer() != null) {
                            adContainer.getContainer().removeAllViews();
                        }
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.logi(tag, "CsjMediationLoader5 Dislike onCancel");
                    }

                    @Override
                    public void onShow() {
                        LogUtils.logi(tag, "CsjMediationLoader5 Dislike onShow");
                    }
                });

                // Rendering starts last, after every callback is set, so render results reach the
                // listener registered above.
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Calling this before a successful load leaves expressAd null, which is recorded and
        // reported as a -500 render failure.
        if (expressAd == null) {
            recordRenderError("-500-\u6ca1\u6709\u5e7f\u544a\u586b\u5145");
            notifyRenderFailed(-500, "\u6ca1\u6709\u5e7f\u544a\u586b\u5145");
            return;
        }

        View expressAdView = expressAd.getExpressAdView();
        // The same -500 failure covers an ad without a view and a missing container.
        if (expressAdView == null || adContainer.getContainer() == null) {
            recordRenderError("-500-\u6ca1\u6709\u5e7f\u544a\u586b\u5145");
            notifyRenderFailed(-500, "\u6ca1\u6709\u5e7f\u544a\u586b\u5145");

            return;
        }

        // Existing views are removed first so the container holds only this banner.
        adContainer.getContainer().removeAllViews();
        adContainer.getContainer().addView(expressAdView);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.BANNER;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
        }
    }


}
