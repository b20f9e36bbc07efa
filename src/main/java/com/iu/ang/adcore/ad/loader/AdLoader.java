/*
 * Base class for loading one ad source. It holds the source's config item, network slot, listener
 * and container, and tracks load state, error messages, eCPM and a bidding result. load() resets
 * the state and wraps the caller's listener in LoadStateListener, so success and failure callbacks
 * update loaded and fetching. It then calls loadAd(), the hook for a network's load; the base
 * version fails at once. showAd falls through to showNative, which renders adDelegate into the
 * container with a splash or banner template. showNative reports missing pieces through
 * notifyRenderFailed. Most capability queries here return false or null.
 */
package com.iu.ang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.global.AdSourceType;
import com.iu.ang.base.utils.log.LogUtils;

import org.json.JSONObject;

import java.util.Map;

import unnamed.AdBannerView;
import unnamed.AdContainer;
import unnamed.AdDelegate;
import unnamed.AdErrorInfo;
import unnamed.AdEvent;
import unnamed.AdResult;
import unnamed.AdListener;
import unnamed.AdSdkManager;
import unnamed.AdPlatform;
import unnamed.BaseNativeAdView;
import unnamed.ExtendedAdListener;
import unnamed.SplashBannerView;

/**
 * The loader of one ad source of an ad position. A subclass loads and shows through its network's SDK;
 * this base keeps the load and show state, the eCPM, the failure reports to the listener, and renders a
 * native ad ({@link #adDelegate}) into the container through a template.
 */
public class AdLoader {
    /** Ad position types ({@link PositionConfigBean.PositionConfigItem#getAdPositionType()}). */
    public static final int POSITION_SPLASH = 1;
    public static final int POSITION_BANNER = 2;

    public final Context context;
    public final Context appContext;
    public final Activity activity;
    /**
     * May be null, in which case sourceTag and appId are null too.
     */
    public final AdPlatform adSlot;
    /**
     * May be null, in which case codeId is null and muted and the starting ecpm are 0.
     */
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    public final String adPosId;
    public final String codeId;
    public final String sourceTag;
    public final String appId;
    public final int muted;
    public String tag;
    public AdListener adListener;
    public AdContainer adContainer;
    public AdDelegate<?> adDelegate;
    public ContextWrapper fallbackContext;
    public int timeout = 30;
    /**
     * load() and the wrapping listener set these flags. started stays true until destroy. fetching
     * is true from load() until the first success or failure callback. loaded becomes true only on
     * onAdLoaded.
     */
    public boolean loaded;
    public boolean fetching;
    public boolean started;
    public String errorMsg;
    public String renderErrorMsg;
    /**
     * Starts at the configured item price and is replaced by updateEcpm. buildBiddingExtras
     * reports whatever value is current.
     */
    public double ecpm;
    public String ecpmLevel;
    public String sdkName;
    public String sdkSlotId;
    public String extraKey;
    public String bidToken;
    public String requestId;
    public int bidPrice;
    public Map<String, Object> mediaExtraInfo;
    public final ReportData reportData = new ReportData();
    public final BidResult bidResult = new BidResult();

    public AdLoader(Context context, AdPlatform adSlot, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdListener adListener, AdContainer adContainer, String adPosId) {
        this.context = context;
        // appContext serves the Android id and the fallback wrapper, while context itself may be
        // an Activity.
        this.appContext = context.getApplicationContext();
        // Only an Activity context gives a non-null activity, which is what getContextWrapper
        // returns. A non-Activity context, such as a Service, leaves it null.
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.fallbackContext = new ContextWrapper(appContext);
        this.adSlot = adSlot;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.adContainer = adContainer;
        this.adPosId = adPosId;
        this.codeId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.muted = positionConfigItem != null ? positionConfigItem.getMuted() : 0;
        this.ecpm = positionConfigItem != null ? positionConfigItem.getEcpm() : 0; // the configured price, until the network gives its own
        this.sourceTag = adSlot != null ? adSlot.getPlatformName() : null;
        this.appId = adSlot != null ? adSlot.getAppId() : null;
        // getClass gives the runtime class, so a subclass named X logs under the tag AdLoader_X.
        this.tag = "AdLoader_" + getClass().getSimpleName();
    }

    /** Starts the load; this base has no network to ask, so it fails. */
    public void loadAd() {
        // errorMsg must be set before notifyLoadFailed, because that method passes it to the
        // listener.
        setErrorMsg(getClass().getSimpleName() + " has no ad network");
        notifyLoadFailed();
    }

    /** Starts the load through {@link #loadAd()} with the state this base keeps. */
    public final void load() {
        // Resetting before loadAd means a repeated load() clears the previous error and loaded
        // flag.
        started = true;
        fetching = true;
        loaded = false;
        errorMsg = null;
        // Wraps whatever listener is current. A repeated load() therefore wraps the earlier
        // wrapper, and each callback still reaches the caller's listener exactly once.
        AdListener outer = adListener;
        adListener = new LoadStateListener(outer);
        // Runs after the wrapper is installed, so even a synchronous failure, as in the base
        // loadAd, reaches the caller through it.
        loadAd();
    }

    /** Shows the loaded ad; by default renders {@link #adDelegate} into the container. */
    public void showAd(Activity activity) {
        showNative();
    }

    /** Renders {@link #adDelegate} into the container with a native ad template. */
    public void showNative() {
        // A null container or a null adDelegate aborts before any view is touched.
        ViewGroup container = adContainer != null ? adContainer.getContainer() : null;
        if (adDelegate == null || container == null) {
            String msg = adDelegate == null ? "no ad to show" : "no container";
            // Both cases use code -500. A missing container is recorded as "-500-no container".
            recordRenderError(-500 + "-" + msg);
            notifyRenderFailed(-500, msg);
            return;
        }
        // Splash positions (type 1) get SplashBannerView and every other type gets AdBannerView.
        // Both templates are built on the container's own context.
        BaseNativeAdView template = isSplashAd() ? new SplashBannerView(container.getContext(), container)
                : new AdBannerView(container.getContext(), container);
        template.setNativeDate(adDelegate);
        // Clearing first keeps repeated shows from stacking templates in the same container.
        container.removeAllViews();
        container.addView(template.getAdContainer());
        if (adListener != null) {
            // onAdRendered fires only after the template view is in the container.
            adListener.onAdRendered();
        }
    }

    public AdSourceType getAdSourceType() {
        return null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean canAutoShow() {
        return false;
    }

    public boolean isExpress() {
        return false;
    }

    public boolean isImageAd() {
        return false;
    }

    public boolean isRewarded() {
        return false;
    }

    public boolean isNativeAd() {
        // This turns false once destroy clears the delegate.
        return adDelegate != null;
    }

    public boolean isPreloadable() {
        return false;
    }

    public boolean isCacheable() {
        return false;
    }

    public boolean isBiddingSupported() {
        return false;
    }

    public boolean isSplashAd() {
        return positionConfigItem != null && positionConfigItem.getAdPositionType() == POSITION_SPLASH;
    }

    public boolean isBanner() {
        // Either the source type or position type 2 marks a banner. With a null item only the
        // source type counts, and the base source type is null, so the result is false.
        return getAdSourceType() == AdSourceType.BANNER
                || positionConfigItem != null && positionConfigItem.getAdPositionType() == POSITION_BANNER;
    }

    public String getAdId() {
        return codeId;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public AdPlatform getAdSlot() {
        return adSlot;
    }

    public double getEcpmValue() {
        return ecpm;
    }

    public Object getAdObject() {
        return null;
    }

    /** The SDK's raw ad data, for reports. */
    public Object getAdInfo() throws Throwable {
        return null;
    }

    public JSONObject getBiddingExtras() throws Throwable {
        return null;
    }

    public String getBiddingToken() {
        return null;
    }

    // ---- failures

    public void setErrorMsg(String msg) {
        errorMsg = msg;
        LogUtils.loge(tag, adPosId + " " + codeId + " load failed: " + msg);
    }

    /** Tells the listener the load failed, with the message set last. */
    public void notifyLoadFailed() {
        // Sets the flags here too, so they are correct even when load() never ran and adListener
        // is the caller's own listener.
        loaded = false;
        fetching = false;
        if (adListener != null) {
            adListener.onAdFailed(errorMsg);
        }
    }

    /** The load found no ad: the request moves on to its next loader. */
    public void retryLoad() {
        // The base version fails in the same way as notifyLoadFailed.
        notifyLoadFailed();
    }

    /** Records the network's no-ad error. */
    public void reportNoAdError(String msg) {
        // Only records and logs; it does not notify the listener. A caller still needs
        // notifyLoadFailed or retryLoad afterwards.
        setErrorMsg(msg);
    }

    public void recordRenderError(String msg) {
        renderErrorMsg = msg;
        LogUtils.loge(tag, adPosId + " " + codeId + " show failed: " + msg);
    }

    /** Tells the listener the show failed. */
    public void notifyRenderFailed(int code, String msg) {
        // Extended listeners get a structured error. Plain listeners get the code and message
        // joined, so code 3 with "timeout" becomes "3-timeout".
        if (adListener instanceof ExtendedAdListener) {
            ((ExtendedAdListener) adListener).onAdShowError(new AdErrorInfo(code, msg));
        } else if (adListener != null) {
            adListener.onAdFailed(code + "-" + msg);
        }
    }

    /** A bidding result report: the winning network, its price and the reason (3 = no fill). */
    public void reportFailure(String winner, int price, int reason) {
        bidResult.winner = winner;
        bidResult.price = price;
        bidResult.reason = reason;
    }

    public BidResult getBidResult() {
        return bidResult;
    }

    // ---- eCPM

    public void updateEcpm(double value) {
        ecpm = value;
    }

    public void updateEcpm(String value, String level) {
        // Parses first, so an empty or non-numeric string sets ecpm to 0 while still storing the
        // level.
        updateEcpm(convertEcpm(value));
        ecpmLevel = level;
    }

    public void updateEcpm(int value, String level) {
        updateEcpm((double) value);
        ecpmLevel = level;
    }

    public double convertEcpm(String value) {
        // TextUtils.isEmpty covers null as well. For example, "12.5" gives 12.5, while null, "" or
        // "abc" give 0.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double adjustEcpm(double value) {
        return value;
    }

    /** Bidding positions report the eCPM each network returns. */
    public boolean isEcpmReportEnabled() {
        // A null item or a bidStrategyType of 0 means the network's eCPM is not reported.
        return positionConfigItem != null && positionConfigItem.getBidStrategyType() != 0;
    }

    public void setSdkSlot(String sdkName, String slotId) {
        this.sdkName = sdkName;
        this.sdkSlotId = slotId;
    }

    public ReportData getReportData() {
        return reportData;
    }

    public void setMediaExtraInfo(Map<String, Object> info) {
        mediaExtraInfo = info;
    }

    // ---- bidding

    public void sendWinNotice() {
        // Reason 0 marks a win. BidResult starts at -1, so -1 means no notice has been recorded.
        bidResult.reason = 0;
    }

    public void sendLossNotice(String winner, int price) {
        // A loss is recorded with reason 1, next to 3 for no fill.
        reportFailure(winner, price, 1);
    }

    /**
     * JSONObject.put throws JSONException for a NaN or infinite ecpm. The catch swallows it, and
     * the keys put before the failure remain.
     */
    public JSONObject buildBiddingExtras(Object ad) {
        JSONObject json = new JSONObject();
        try {
            json.put("codeId", codeId);
            json.put("ecpm", ecpm);
            // String.valueOf turns a null ad into the text "null" rather than leaving the key out.
            json.put("ad", String.valueOf(ad));
        } catch (Exception ignore) {
        }
        return json;
    }

    // ---- request data

    public String getUserId() {
        return AdSdkManager.resolveAndroidId(appContext);
    }

    /** The extra data a reward video passes to the network for server-side verification. */
    public String buildExtraInfo(boolean reward) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", getUserId());
            json.put("adPosId", adPosId);
            json.put("codeId", codeId);
            json.put("reward", reward);
        } catch (Exception ignore) {
        }
        return json.toString();
    }

    /** The context a network that needs an Activity gets: the Activity, else null. */
    public ContextWrapper getContextWrapper() {
        return activity;
    }

    public void destroy() {
        // Releases the delegate and nulls it, so a second destroy skips the release and isNativeAd
        // turns false.
        if (adDelegate != null) {
            adDelegate.release();
            adDelegate = null;
        }
        // After destroy, isLoaded and isStarted both return false until load() runs again.
        loaded = false;
        started = false;
    }

    /** The eCPM reported at show time (-1 when the network gave none). */
    public static class ReportData {
        public double ecpm;

        public void setEcpm(double ecpm) {
            this.ecpm = ecpm;
        }
    }

    public static class BidResult {
        public String winner;
        public int price;
        /**
         * Stays -1 until sendWinNotice, sendLossNotice or reportFailure sets it.
         */
        public int reason = -1;

        public String getDescription() {
            // Before any report this gives "winner=null, price=0, reason=-1".
            return "winner=" + winner + ", price=" + price + ", reason=" + reason;
        }
    }

    /** Keeps {@link #loaded} in step with the load callbacks; extended callbacks reach extended listeners only. */
    private final class LoadStateListener implements ExtendedAdListener {
        /**
         * The listener that was current when load() ran; it may be null.
         */
        private final AdListener outer;

        LoadStateListener(AdListener outer) {
            this.outer = outer;
        }

        @Override
        public void onAdLoaded() {
            // State changes before forwarding, so the outer listener already sees isLoaded()
            // return true.
            loaded = true;
            fetching = false;
            if (outer != null) outer.onAdLoaded();
        }

        @Override
        public void onAdFailed(String msg) {
            loaded = false;
            fetching = false;
            if (outer != null) outer.onAdFailed(msg);
        }

        @Override
        public void onAdClicked() {
            if (outer != null) outer.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            if (outer != null) outer.onAdClosed();
        }

        @Override
        public void onSkippedVideo() {
            if (outer != null) outer.onSkippedVideo();
        }

        @Override
        public void onAdExposed() {
            if (outer != null) outer.onAdExposed();
        }

        @Override
        public void onAdRendered() {
            if (outer != null) outer.onAdRendered();
        }

        @Override
        public void onAdStarted() {
            if (outer != null) outer.onAdStarted();
        }

        @Override
        public void onAdCompleted() {
            if (outer != null) outer.onAdCompleted();
        }

        @Override
        public void onAdDismissed() {
            if (outer != null) outer.onAdDismissed();
        }

        private ExtendedAdListener extended() {
            // Checked on each call, so extended-only callbacks are silently dropped for a plain
            // listener.
            return outer instanceof ExtendedAdListener ? (ExtendedAdListener) outer : null;
        }

        @Override
        public void onAdLoadError(AdErrorInfo error) {
            if (extended() != null) extended().onAdLoadError(error);
        }

        @Override
        public void onAdShowError(AdErrorInfo error) {
            // A plain listener still learns of show errors, folded into onAdFailed as code and
            // message joined by a dash.
            if (extended() != null) extended().onAdShowError(error);
            else if (outer != null) outer.onAdFailed(error.getCode() + "-" + error.getMessage());
        }

        @Override
        public void onAdEvent(AdEvent event) {
            if (extended() != null) extended().onAdEvent(event);
        }

        @Override
        public void onAdEventUpdate(AdEvent event) {
            if (extended() != null) extended().onAdEventUpdate(event);
        }

        @Override
        public void onAdResult(AdResult result) {
            if (extended() != null) extended().onAdResult(result);
        }

        @Override
        public void onAdResultUpdate(AdResult result) {
            if (extended() != null) extended().onAdResultUpdate(result);
        }
    }
}
