/*
 * Adapts the Baidu RewardVideoAd to the AdLoader contract. loadAd creates and configures the SDK
 * ad. Its listener logs each event and forwards it to adListener when one is set, while the two
 * failure events record an error and call notifyLoadFailed. Load success is reported only after
 * the video downloads. showAd and getAdInfo use the object loadAd stored, so loadAd must run
 * before them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.adcore.global.AdSourceType;
import com.iu.ang.base.utils.log.LogUtils;

public class BaiduRewardVideoAd extends AdLoader {
    /**
     * Null until loadAd runs; each loadAd call replaces it with a new SDK ad, and getAdObject
     * exposes it.
     */
    public RewardVideoAd rewardVideoAd;

    public BaiduRewardVideoAd(
            Context context,
            AdPlatform adSlot,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener,
            AdContainer adContainer,
            String adPosId
    ) {
        super(context, adSlot, positionConfigItem, adListener, adContainer, adPosId);
    }

    @Override
    public Object getAdObject() {
        return rewardVideoAd;
    }

    @Override
    public void loadAd() {
        rewardVideoAd = new RewardVideoAd(context, codeId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdRendered();
                }
            }

            @Override
            public void onAdClick() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playProgress) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void playCompletion() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onAdSkip(float playProgress) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdFailed(String msg) {
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // The SDK's message is stored with setErrorMsg before notifyLoadFailed is called,
                // and it is also appended to the log line.
                setErrorMsg(msg);
                notifyLoadFailed();
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The price is read from the SDK ad and passed to updateEcpm before onAdLoaded, so
                // the loader's ECPM is already set when listeners learn of the load.
                updateEcpm(rewardVideoAd.getPECPM(), rewardVideoAd.getECPMLevel());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                setErrorMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyLoadFailed();
            }

            @Override
            public void onAdLoaded() {
                // Only logged: the ad is not reported as loaded until onVideoDownloadSuccess, so
                // an ad whose video does not download never reaches adListener.onAdLoaded.
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardVerify(boolean verified) {

            }
        }, false);
        // Settings are applied after construction and before load(), which is the last step; the
        // request parameters are built with no options set.
        rewardVideoAd.setAppSid(AdSdkManager.getInstance().getAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId()); // 设置激励视频用户标识
        rewardVideoAd.setExtraInfo(buildExtraInfo(true)); // 设置扩展参数
        rewardVideoAd.setRequestParameters(new RequestParameters.Builder()
                .build());
        rewardVideoAd.load();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Two reflective reads: first a field of the SDK ad, then a field of that inner object,
        // whose value is returned. A missing field makes ReflectUtils throw, and the exception
        // propagates to the caller.
        Object innerObject = ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return ReflectUtils.reflect(innerObject)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        // The activity is not passed on; rewardVideoAd is null before loadAd, so calling this
        // first throws NullPointerException.
        rewardVideoAd.show();
    }

    /** Play completion (onAdDismissed) earns the reward; the video stays until its close. */
    @Override
    public boolean isRewarded() {
        return true;
    }
}
