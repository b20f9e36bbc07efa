/*
 * Loads one rewarded video and turns the SDK's callbacks into adListener events. onADLoad only
 * records price data, and listeners are told the ad is loaded once the video is cached. showAd
 * needs loadAd to have run and a non-null activity, and otherwise reports a render failure with
 * code -500.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.adcore.global.AdSourceType;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * 激励视频Adapter实现
 *
 */
public class GdtRewardVideoAdapter extends AdLoader {
    public GdtRewardVideoAdapter(Context context, AdPlatform adSlot, PositionConfigBean.PositionConfigItem item, AdListener listener, AdContainer adContainer, String posId) {
        super(context, adSlot, item, listener, adContainer, posId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * Replaced on every loadAd call, so showAd always shows the most recently requested ad.
     */
    public RewardVideoAD rewardVideoAD;

    @Override
    public void loadAd() {
        rewardVideoAD = new RewardVideoAD(context, codeId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                updateEcpm(rewardVideoAD.getECPM(), rewardVideoAD.getECPMLevel());
            }

            @Override
            public void onVideoCached() {
                // Load success is reported on caching rather than on onADLoad, so playback can
                // start right away.
                if (adListener != null) adListener.onAdLoaded();
            }

            @Override
            public void onADShow() {
                if (adListener != null) adListener.onAdRendered();
            }

            @Override
            public void onADExpose() {
                if (adListener != null) adListener.onAdExposed();
            }

            @Override
            public void onReward(Map<String, Object> extra) {
                // The reward callback is reported as completion, and the end of video playback is
                // reported as dismissal.
                if (adListener != null) adListener.onAdCompleted();
            }

            @Override
            public void onADClick() {
                if (adListener != null) adListener.onAdClicked();
            }

            @Override
            public void onVideoComplete() {
                if (adListener != null) adListener.onAdDismissed();
            }

            @Override
            public void onADClose() {
                if (adListener != null) adListener.onAdClosed();
            }

            @Override
            public void onError(AdError error) {
                // The stored message is the code, a dash and the SDK message, so code 1 with
                // message "x" becomes "1-x".
                setErrorMsg(error.getErrorCode() + "-" + error.getErrorMsg());
                notifyLoadFailed();
            }
        });
        rewardVideoAD.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        // A non-null ad object only means loadAd ran, not that caching finished.
        if (rewardVideoAD == null || activity == null) {
            recordRenderError("-500-no ad or activity");
            notifyRenderFailed(-500, "no ad or activity");
            return;
        }
        rewardVideoAD.showAD(activity);
    }

    @Override
    public boolean isRewarded() {
        // Marks this loader as one that grants a reward.
        return true;
    }
}
