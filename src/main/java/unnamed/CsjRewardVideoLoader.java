/*
 * Loads a mediated rewarded video through the TTAdSdk, shows it when ready, and turns SDK
 * callbacks into calls on the shared adListener. loadAd stores the ad in rewardVideoAd, reports
 * the best bid eCPM when reporting is enabled, and records the winning network and slot. showAd
 * needs that stored ad and the mediation manager's ready flag, and otherwise retries on the UI
 * thread. The listener from getInteractionListener reports shows, clicks, skips, closes and
 * rewards, with closeFlag shared between the close and skip paths. Call loadAd before showAd, or
 * showAd ends in a render failure after its retries.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.adcore.global.AdSourceType;
import com.iu.ang.base.utils.log.LogUtils;
import com.iu.ang.base.utils.thread.ThreadUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class CsjRewardVideoLoader extends AdLoader {
    /**
     * Set by the load callback and read by showAd and onAdShow; null before a load completes and
     * after destroy.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Makes onAdStarted fire at most once per loader, whichever of skip or close arrives first.
     */
    public AtomicBoolean closeFlag = new AtomicBoolean(false);
    /**
     * Never reset here, so once three retries are used up, any later showAd on this loader that
     * finds the ad not ready fails at once.
     */
    public int retryCount = 0;

    public CsjRewardVideoLoader(Context context, AdPlatform adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdContainer adContainer, String adPosId) {
        super(context, adSlot, positionConfigItem, adListener, adContainer, adPosId);
    }

    /**
     * Re-enters showAd, so each delayed attempt checks readiness and the retry limit again.
     */
    private void retryShow(Activity activity) {
        showAd(activity);
    }

    @Override
    public void loadAd() {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        // Only a muted value of exactly 1 mutes playback; any other value plays with sound.
        final boolean mute = (muted == 1);
        final HashMap<String, Object> map = new HashMap<>();

        // The same extra string is attached under every network key below, so each mediated
        // network receives identical custom data.
        String customExtraData = buildExtraInfo(true);
        LogUtils.logi(tag, "CsjMediationLoader2 customExtraData " + customExtraData);
        // 创建 MediationAdSlot 实例并配置广告参数
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setMuted(mute)
                .setBidNotify(true)
                .setExtraObject("pangle", customExtraData)
                .setExtraObject("gdt", customExtraData)
                .setExtraObject("ks", customExtraData)
                .setExtraObject("baidu", customExtraData)
                .setExtraObject("sigmob", customExtraData)
                .setExtraObject("gromoreExtra", customExtraData)
                .build();

        AdSlot adSlot = new AdSlot.Builder()
                .setUserID(getUserId()) // 用户 ID
                .setOrientation(1) // 广告的方向
                .setMediationAdSlot(mediationAdSlot) // 聚合广告配置
                .setCodeId(codeId) // 广告位 ID
                .build();

        // Results arrive asynchronously; either onError or onRewardVideoAdLoad ends the load
        // attempt.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Prefixes the code to the text, e.g. code 5 and "x" become "5-x", before it is
                // logged and stored.
                message = code + "-" + message;
                LogUtils.loge(tag, "CsjMediationLoader2 onError " + message);

                // The combined message is stored first and the failure is notified afterwards.
                setErrorMsg(message);

                notifyLoadFailed();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtils.logi(tag, "CsjMediationLoader2 onRewardVideoAdLoad");
                // Assigned before the null check, so a null result also clears any earlier ad.
                rewardVideoAd = ad;
                if (rewardVideoAd == null) {
                    // A null ad is reported straight to adListener.onAdFailed, without setErrorMsg
                    // or notifyLoadFailed.
                    if (adListener != null) adListener.onAdFailed("ttRewardVideoAd == null");
                    return;
                }
                // ============ ecpm 竞价 ==============
                MediationAdEcpmInfo mediationAdEcpmInfo = rewardVideoAd.getMediationManager().getBestEcpm();
                EcpmInfoBean ecpmBean = null;
                if (mediationAdEcpmInfo != null) {
                    ecpmBean = new EcpmInfoBean();
                    ecpmBean.sdkName = mediationAdEcpmInfo.getSdkName();
                    ecpmBean.slotId = mediationAdEcpmInfo.getSlotId();
                    ecpmBean.ecpm = convertEcpm(mediationAdEcpmInfo.getEcpm());
                    LogUtils.logd(tag, "CsjMediationLoader2 ecpmBean " + ecpmBean);
                }
                // A missing best eCPM counts as 0, so with reporting on, adjustEcpm(0) is still
                // reported.
                double ecpmValue = ecpmBean != null ? ecpmBean.ecpm : 0;
                if (isEcpmReportEnabled()) {
                    // The load path reports the adjusted bid value; onAdShow later reports the
                    // unadjusted value of the ad actually shown.
                    updateEcpm(adjustEcpm(ecpmValue));
                }
                // The network and slot are recorded only when the best-eCPM info gave a non-empty
                // SDK name.
                if (ecpmBean != null && !TextUtils.isEmpty(ecpmBean.sdkName)) {
                    setSdkSlot(ecpmBean.sdkName, ecpmBean.slotId);
                }
                // Loaded is signalled even when no eCPM info came back.
                if (adListener != null) adListener.onAdLoaded();
            }

            // Both cached callbacks only log; readiness is checked later in showAd through
            // isReady.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                LogUtils.logi(tag, "CsjMediationLoader2 onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.logi(tag, "CsjMediationLoader2 onRewardVideoCached");
            }
        });
    }

    /**
     * Built lazily once and reused for every show and retry of this loader.
     */
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;

    /**
     * Each callback below maps one SDK event onto an adListener method, checking the listener for
     * null first.
     */
    public final TTRewardVideoAd.RewardAdInteractionListener getInteractionListener() {
        if (interactionListener == null)
            interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                // Left empty; reward outcomes are handled in onRewardArrived.
                @Override
                @Deprecated
                public void onRewardVerify(boolean valid, int amount, String name, int code, String msg) {
                }

                @Override
                public void onAdShow() {
                    LogUtils.logi(tag, "CsjMediationLoader2 onAdShowed");

                    // Uses the eCPM of the ad actually shown, which can differ from the best bid
                    // read at load.
                    final MediationAdEcpmInfo mediationAdEcpmInfo = rewardVideoAd.getMediationManager().getShowEcpm();
                    if (mediationAdEcpmInfo != null) {
                        LogUtils.logd(tag, "CsjMediationLoader2 showEcpm : " + mediationAdEcpmInfo.getEcpm());
                        double ecpmValue = convertEcpm(mediationAdEcpmInfo.getEcpm());
                        if (isEcpmReportEnabled()) {
                            updateEcpm(ecpmValue);
                        }
                        setSdkSlot(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getSlotId());
                        // The report always gets the converted show eCPM, whether or not reporting
                        // is enabled; -1 marks that no show info was available.
                        getReportData().setEcpm(convertEcpm(mediationAdEcpmInfo.getEcpm()));
                    } else {
                        getReportData().setEcpm(-1);
                    }

                    // Rendered is signalled only after the eCPM and network slot are recorded.
                    if (adListener != null) adListener.onAdRendered();
                }

                @Override
                public void onAdVideoBarClick() {
                    LogUtils.logi(tag, "CsjMediationLoader2 onAdClicked");
                    if (adListener != null) adListener.onAdClicked();
                }

                @Override
                public void onAdClose() {
                    LogUtils.logi(tag, "CsjMediationLoader2 onAdClosed");
                    if (adListener != null) {
                        // onAdStarted fires here on close only if a skip has not already fired it;
                        // onAdClosed fires every time.
                        if (closeFlag.compareAndSet(false, true)) {
                            adListener.onAdStarted();
                        }
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoComplete() {
                    LogUtils.logi(tag, "CsjMediationLoader2 onVideoComplete");
                    // Finishing the video is reported as onAdDismissed.
                    if (adListener != null) adListener.onAdDismissed();
                }

                @Override
                public void onVideoError() {
                    LogUtils.loge(tag, "CsjMediationLoader2 onVideoError");
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    boolean isServerVerify = false;

                    // Server-side verification is on only when the extras carry a true
                    // isGroMoreServerSideVerify flag; a null bundle means off.
                    if (extraInfo != null && extraInfo.getBoolean("isGroMoreServerSideVerify")) {
                        isServerVerify = true;
                    }
                    LogUtils.logi(tag, "CsjMediationLoader2 onRewardVerify 开启GroMore的服务端激励验证：" + isServerVerify);

                    if (isServerVerify) {
                        LogUtils.logd(tag, "CsjMediationLoader2 onRewardVerify 服务端验证结果：" + isRewardValid);

                        // Values below are read from the extras only to be logged, apart from
                        // errorCode and errorMsg, which feed the error report.
                        Integer reason = extraInfo.getInt("reason");
                        if (reason != null) {
                            LogUtils.logd(tag, "onRewardArrived，开发者服务器回传的reason: " + reason + "，开发者不传时为空");
                        }

                        Integer errorCode = (Integer) extraInfo.get("errorCode");
                        String errorMsg = (String) extraInfo.get("errorMsg");
                        if (errorCode != null) {
                            LogUtils.loge(tag, "onRewardArrived, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                        }

                        String extra = (String) extraInfo.get("gromoreExtra");
                        LogUtils.logd(tag, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);

                        String transId = (String) extraInfo.get("transId");
                        LogUtils.logd(tag, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                        // A valid reward gives onAdCompleted; an invalid one is reported only to
                        // an ExtendedAdListener, carrying the server errorCode and errorMsg, so a
                        // plain listener gets no call.
                        if (adListener != null) {
                            if (isRewardValid) {
                                adListener.onAdCompleted();
                            } else if (adListener instanceof ExtendedAdListener) {
                                ((ExtendedAdListener) adListener).onAdLoadError(new AdErrorInfo(errorCode, errorMsg));
                            }
                        }

                    } else {

                        // The network name falls back to an empty string when there are no extras.
                        final String adnName = extraInfo != null ? (String) extraInfo.get("adnName") : "";

                        // Without extras there is no RewardBundle, so ADN verification counts as
                        // off.
                        RewardBundle rewardBundle = extraInfo != null ? new RewardBundle(extraInfo) : null;
                        boolean isAdnVerify = rewardBundle != null && rewardBundle.isAdnVerify();
                        if (isAdnVerify) {
                            // 如果验证方式是渠道服务端验证 - AdnName即渠道名称
                            LogUtils.logi(tag, "CsjMediationLoader2 onRewardVerify 开启第三方ADN[" + adnName + "]的服务端激励验证：" + isAdnVerify);
                            // With ADN-side verification, isRewardValid alone decides between
                            // completion and error.
                            if (isRewardValid) {
                                // 激励校验成功，给正常的激励结果
                                if (adListener != null) {
                                    adListener.onAdCompleted();
                                }
                            } else {
                                // 激励校验失败，需要给出提示或做其他处理
                                if (adListener instanceof ExtendedAdListener) {
                                    String errorMsg = extraInfo != null ? (String) extraInfo.get("errorMsg") : "";
                                    // An empty or missing server message is replaced with a fixed
                                    // text before being reported with code 20000.
                                    if (TextUtils.isEmpty(errorMsg)) {
                                        errorMsg = "激励视频校验失败";
                                    }
                                    ((ExtendedAdListener) adListener).onAdLoadError(new AdErrorInfo(20000, errorMsg));
                                }
                            }
                        } else {
                            // With neither verification mode on, the client-side isRewardValid
                            // flag is the only signal.
                            LogUtils.logd(tag, "CsjMediationLoader2 onRewardVerify [" + adnName + "] ： " + isRewardValid);
                            if (adListener != null) {
                                // A failed reward here is reported with code 20000 and the network
                                // name in the message.
                                if (isRewardValid) {
                                    adListener.onAdCompleted();
                                } else if (adListener instanceof ExtendedAdListener) {
                                    // 如果加载的广告媒体渠道，未开启服务端验证。那么此时只能根据媒体自己的奖励回调来给用户是否展示
                                    ((ExtendedAdListener) adListener).onAdLoadError(new AdErrorInfo(20000, adnName + "激励失败，不确定是否开了服务端校验"));
                                }
                            }
                        }
                    }
                }

                @Override
                public void onSkippedVideo() {
                    LogUtils.logi(tag, "CsjMediationLoader2 onSkippedVideo");
                    if (adListener != null) {
                        // The skip is forwarded first, then onAdStarted fires if a close has not
                        // already fired it.
                        adListener.onSkippedVideo();
                        if (closeFlag.compareAndSet(false, true)) {
                            adListener.onAdStarted();
                        }
                    }
                }
            };
        return interactionListener;
    }

    @Override
    public void showAd(Activity activity) {
        // Shows only when an ad is held and the mediation manager reports it ready; the listener
        // is attached before showing so onAdShow and later events reach it.
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager().isReady()) {
            rewardVideoAd.setRewardAdInteractionListener(getInteractionListener());
            rewardVideoAd.showRewardVideoAd(activity);
        } else if (retryCount < 3) {
            LogUtils.logi(tag, "CsjMediationLoader2 视频素材未准备好，延时 500ms 再重试 ");
            // The count goes up before scheduling, so at most three delayed attempts follow the
            // first call, four checks in all.
            retryCount++;
            // 延时 500ms 再重试
            ThreadUtils.runInUIThreadDelayed(() -> {
                retryShow(activity);
            }, 500);

        } else {
            // Render failure code 507 is sent only when an adListener exists.
            if (adListener != null)
                notifyRenderFailed(507, "CsjMediationLoader2 视频素材未准备好，且重试次数已达上限，判定为展示失败");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void destroy() {
        // The base class is torn down first; after the reference is dropped, a showAd call takes
        // the retry and failure path.
        super.destroy();
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }

    @Override
    public boolean isRewarded() {
        // Always reports this loader as a rewarded ad type.
        return true;
    }
}
