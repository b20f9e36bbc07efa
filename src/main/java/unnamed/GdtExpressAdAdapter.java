/*
 * Requests one native express ad, keeps the first result in adView and reports its load, exposure,
 * click and close events through adListener. loadAd sizes the ad to the container's inner width in
 * dp with automatic height and sets video to autoplay only on Wi-Fi, muted. showAd renders the
 * loaded view inside a centered wrapper in the container and ties destroyAdView to that wrapper's
 * removal. Bidding win and loss notices and bidding extras all work on the same adView, so they
 * rely on a prior successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.base.utils.log.LogUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通信息流广告Adapter实现类
 *
 */
public class GdtExpressAdAdapter extends AdLoader {
    /**
     * Null until onADLoaded succeeds; showAd, the bidding notices, getBiddingExtras and
     * destroyAdView all read this one shared view.
     */
    public NativeExpressADView adView;

    public GdtExpressAdAdapter(Context context, AdPlatform adSlot, PositionConfigBean.PositionConfigItem item, AdListener adListener, AdContainer adContainer, String codeId) {
        super(context, adSlot, item, adListener, adContainer, codeId);
    }

    @Override
    public void loadAd() {
        NativeExpressAD.NativeExpressADListener expressListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a failed fill: retryLoad runs and
                // adListener is not told anything.
                if (ads != null && !ads.isEmpty()) {
                    // Only one ad is requested by loadAD(1), so the first element is the whole
                    // result.
                    adView = ads.get(0);

                    AdData adData = adView.getBoundData();
                    if (adData != null) {
                        // Price and price level are recorded before listeners hear of the load, so
                        // they are already set when onAdLoaded runs.
                        updateEcpm(adData.getECPM(), adData.getECPMLevel());
                    }

                    //注入该广告的附加信息
                    setMediaExtraInfo(adView.getExtraInfo());

                    // The loaded flag is set before the callback so a listener reacting to
                    // onAdLoaded sees the loader as loaded.
                    loaded = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    retryLoad();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // Exposure is reported to the listener as the ad having started.
                    adListener.onAdStarted();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A no-fill first reports a failure, then retries, then records the SDK error code
                // joined to its message.
                reportFailure("", 0, 3);
                retryLoad();
                reportNoAdError(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }
        };

        // Uses the fallback context when no wrapper context is available.
        ContextWrapper context = getContextWrapper();
        if (context == null) {
            context = fallbackContext;
        }

        // Width in dp stays 320 when there is no container or it has not been laid out yet (zero
        // or negative inner width). For example, a 1080 px parent with 30 px padding on each side
        // gives 1020 px, which at a density of 3 becomes 340 dp.
        int width = 320;
        if (adContainer != null && adContainer.getContainer() != null) {
            ViewGroup parent = adContainer.getContainer();
            int contentWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (contentWidth > 0) {
                width = SizeUtils.px2dp(contentWidth);
            }
        }

        NativeExpressAD expressAd;
        // The extra key is passed to the SDK constructor only when it is non-empty.
        if (TextUtils.isEmpty(extraKey)) {
            expressAd = new NativeExpressAD(context, new ADSize(width, ADSize.AUTO_HEIGHT), codeId, expressListener);
        } else {
            expressAd = new NativeExpressAD(context, new ADSize(width, ADSize.AUTO_HEIGHT), codeId, expressListener, extraKey);
        }
        expressAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build());

        expressAd.loadAD(1);
    }

    @Override
    public void showAd(Activity activity) {
        // Returns when nothing has loaded or the view is already attached, since adding a view
        // that already has a parent throws in Android.
        if (adView == null || adView.getParent() != null) {
            return;
        }

        if (adContainer == null) {
            return;
        }

        ViewGroup container = adContainer.getContainer();
        if (container == null) {
            return;
        }

        // The express view is rendered before it is placed in the layout.
        adView.render();

        // The wrapper fills the container's width and wraps its height, and the ad is centered
        // inside it at its own size.
        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout wrapperLayout = new FrameLayout(activity);
        containerLayoutParams.gravity = Gravity.CENTER;
        container.addView(wrapperLayout, containerLayoutParams);

        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = Gravity.CENTER;
        wrapperLayout.addView(adView, adLayoutParams);

        // Registers destroyAdView to run when the wrapper and ad view are removed, so the SDK view
        // is released with its layout.
        ViewRemoveHelper.attachRemoveListener(wrapperLayout, adView, this::destroyAdView);
    }

    @Override
    public void sendWinNotice() {
        if (adView != null) {
            // Reports the stored bid price to the SDK as the winning price.
            adView.sendWinNotification(bidPrice);
        }
    }

    @Override
    public void sendLossNotice(String adNetworkIdOfWin, int isC2SBiddingWin) {
        if (adView != null) {
            LogUtils.logd(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBidResult().getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adNetworkIdOfWin + StringDecoder.decode(new byte[]{}, new byte[]{}) + isC2SBiddingWin);
            // Passes the C2S win flag, a fixed 1 and the winning network id to the SDK.
            adView.sendLossNotification(isC2SBiddingWin, 1, adNetworkIdOfWin);
        }
    }

    @Override
    public JSONObject getBiddingExtras() throws Throwable {
        return buildBiddingExtras(adView);
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    public void destroy() {
        // Base teardown runs first, then the SDK view is destroyed if one was loaded.
        super.destroy();
        destroyAdView();
    }

    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
