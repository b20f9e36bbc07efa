/*
 * Loads and shows a splash ad through the SplashAD SDK and maps its listener events onto the
 * loader's own adListener. loadAd builds the SDK object and only fetches, so showAd has to come
 * after it. The flags adLoaded and countdownFinished are set from SDK callbacks. They decide
 * whether an error counts as a render or a load failure, and whether the near-end tick has already
 * fired. The bid token and the win and loss notices tie the ad into a bidding flow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.base.utils.log.LogUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class SplashAdWrapper extends AdLoader {
    /**
     * Null until loadAd runs, so showAd needs loadAd first. The win and loss notices skip sending
     * while it is null.
     */
    public SplashAD splashAd;
    /**
     * Set once the tick callback has reported the near-end dismissal, so later ticks stay silent.
     */
    public boolean countdownFinished;
    /**
     * Once true, an onNoAD error is treated as a render failure rather than a load failure.
     */
    public boolean adLoaded;

    public SplashAdWrapper(Context context, AdPlatform adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdContainer adContainer, String extra) {
        super(context, adSlot, positionConfigItem, adListener, adContainer, extra);
    }

    @Override
    public void loadAd() {
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADDismissed() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADExposure() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADLoaded(long time) {
                // The price and level are passed to updateEcpm before the listener hears
                // onAdLoaded.
                updateEcpm(splashAd.getECPM(), splashAd.getECPMLevel());
                adLoaded = true;
                setMediaExtraInfo(splashAd.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onADPresent() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdRendered();
                }
            }

            @Override
            public void onADTick(long remainingMillis) {
                // Near the end of the countdown, notify the listener only once
                if (remainingMillis <= 900 && adListener != null && !countdownFinished) {
                    LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + remainingMillis);
                    adListener.onAdDismissed();
                    countdownFinished = true;
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                int errorCode;
                String errorMsg;
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                } else {
                    // Without an AdError object, the code falls back to code 500 and an empty
                    // message.
                    errorCode = 500;
                    errorMsg = "";
                }
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // fetching is cleared before either branch, whichever failure path follows.
                fetching = false;
                // After a successful load, a later error goes out as a render failure and the
                // load-failure steps are skipped.
                if (adLoaded) {
                    notifyRenderFailed(errorCode, errorMsg);
                    recordRenderError(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    return;
                }
                // Otherwise the load itself failed: reportFailure runs with fixed arguments, the
                // combined error text is stored, and notifyLoadFailed fires.
                reportFailure("", 0, 3);
                setErrorMsg(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                notifyLoadFailed();
            }
        };
        // An empty bid token builds the plain request, and a non-empty token selects the overload
        // that carries it. Both pass the same 5000.
        if (TextUtils.isEmpty(this.bidToken)) {
            this.splashAd = new SplashAD(this.context, codeId, splashADListener, 5000);
        } else {
            this.splashAd = new SplashAD(this.context, codeId, splashADListener, 5000, this.bidToken);
        }
        // Fetches without displaying; display happens later in showAd on the stored splashAd.
        this.splashAd.fetchAdOnly();
    }

    public final void showAd(Activity activity) {
        boolean canShow = true;
        // Showing needs a non-null container that is attached to a window, plus an activity that
        // is non-null and not finishing. Any miss sets canShow to false.
        boolean hasView = this.adContainer != null && this.adContainer.getContainer() != null;
        boolean activityAlive = activity != null && !activity.isFinishing();
        if (!hasView || !this.adContainer.getContainer().isAttachedToWindow() || !activityAlive) {
            canShow = false;
        }
        LogUtils.logi(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + canShow);
        if (canShow) {
            this.splashAd.showAd(this.adContainer.getContainer());
            return;
        }
        // When showing is refused, the SDK show is never called. Instead -500 is reported as a
        // render failure and the error is recorded.
        LogUtils.loge(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        notifyRenderFailed(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordRenderError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public JSONObject getBiddingExtras() throws Throwable {
        return buildBiddingExtras(this.splashAd);
    }


    @Override
    public void sendWinNotice() {
        if (this.splashAd != null) {
            this.splashAd.sendWinNotification(this.bidPrice);
        }
    }

    @Override
    public boolean isCacheable() {
        // Answers true unconditionally, as isPreloadable below does too.
        return true;
    }

    @Override
    public boolean isPreloadable() {
        return true;
    }

    @Override
    public void sendLossNotice(String adnId, int price) {
        if (this.splashAd != null) {
            LogUtils.logd(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSlot().getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // Sends the given price, a fixed value of 1 and the adnId to the SDK.
            this.splashAd.sendLossNotification(price, 1, adnId);
        }
    }
}
