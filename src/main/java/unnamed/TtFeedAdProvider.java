/*
 * Loads one feed ad through TTAdSdk and wraps it in a TtFeedViewAdapter that serves as the ad
 * delegate for native display. buildAdSlot creates the slot builder once and reuses it, so later
 * calls only add the bid token and refresh the media extra; loadAd and getBiddingToken both build
 * their slot from it. After a successful load the first ad is kept in ttFeedAd, which getAdInfo
 * serialises and destroy releases.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告
 */

public class TtFeedAdProvider extends AdLoader {
    public AdSlot.Builder adSlotBuilder;
    public TTFeedAd ttFeedAd;
    /**
     * Set true in the constructor; it asks for render control only when the builder is first made.
     */
    public boolean renderControl;

    public TtFeedAdProvider(Context context, AdPlatform adSlotBean, PositionConfigBean.PositionConfigItem activityItem, AdListener adListener, AdContainer adContainer, String codeIdSort) {
        super(context, adSlotBean, activityItem, adListener, adContainer, codeIdSort);
        renderControl = true;
    }


    @Override
    public void loadAd() {
        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                setErrorMsg(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyLoadFailed();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                // A null or empty list counts as a failed load.
                if (ads == null || ads.isEmpty()) {
                    notifyLoadFailed();
                    return;
                }
                ttFeedAd = ads.get(0);
                // Only the first ad is used, and its adapter becomes the delegate.
                adDelegate = new TtFeedViewAdapter(ttFeedAd, adListener, TtFeedAdProvider.this);
                setMediaExtraInfo(ads.get(0).getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public final AdSlot buildAdSlot() {
        // Built once: the first call fixes the code id, an ad count of 1, a 640x320 image size,
        // the user id, the media extra and orientation 1, and later calls reuse it.
        if (adSlotBuilder == null) {
            adSlotBuilder = new AdSlot.Builder().setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(640, 320)
                    .setUserID(getUserId())
                    .setMediaExtra(buildExtraInfo(false))
                    .setOrientation(1);

            // Replaces the 640x320 size with the container's width when that is known.
            applyDefaults(adSlotBuilder);

            // renderControl is read only here, so changing it after the first build has no effect.
            if (renderControl) {
                adSlotBuilder.supportRenderControl();
            }
        }
        // With a bid token, each call attaches it and rebuilds the media extra, so a token set
        // after the first build is still applied.
        if (!TextUtils.isEmpty(bidToken)) {
            adSlotBuilder.withBid(bidToken);
            adSlotBuilder.setMediaExtra(buildExtraInfo(false));
        }
        return adSlotBuilder.build();
    }

    @Override
    public void showAd(Activity activity) {
        showNative();
    }

    @Override
    public String getBiddingToken() {
        // The bidding token request uses the same cached slot as loadAd.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
    }

    @Override
    public JSONObject getAdInfo() throws Throwable {
        return adInfoToJson(ttFeedAd);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run more than once; clearing the field leaves getAdInfo
        // writing only the code id.
        if (ttFeedAd != null) {
            ttFeedAd.destroy();
            ttFeedAd = null;
        }
    }


    /** Asks for images as wide as the container, when it has a width. */
    private void applyDefaults(AdSlot.Builder builder) {
        if (adContainer != null && adContainer.getContainer() != null && adContainer.getContainer().getWidth() > 0) {
            int width = adContainer.getContainer().getWidth();
            // Example: a 720 px wide container asks for 720x360 images, which keeps the 2:1 shape
            // of the 640x320 default.
            builder.setImageAcceptedSize(width, width / 2);
        }
    }

    private JSONObject adInfoToJson(TTFeedAd ad) throws Exception {
        JSONObject json = new JSONObject();
        json.put("codeId", codeId);
        // Without a loaded ad only codeId is written; with one, its media extra is nested as its
        // own JSON object.
        if (ad != null) {
            json.put("title", ad.getTitle());
            json.put("description", ad.getDescription());
            json.put("mediaExtra", new JSONObject(ad.getMediaExtraInfo()));
        }
        return json;
    }
}
