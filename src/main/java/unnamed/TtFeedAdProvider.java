package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告
 */

public class TtFeedAdProvider extends AbstractFeedProvider {
    public AdSlot.Builder adSlotBuilder;
    public TTFeedAd ttFeedAd;

    public TtFeedAdProvider(Context context, AdSlot2 adSlotBean, PositionConfigBean.PositionConfigItem activityItem, AdListener adListener, AdContainer adContainer, String codeIdSort) {
        super(context, adSlotBean, activityItem, adListener, adContainer, codeIdSort);
        renderControl = true;
    }


    @Override
    public void loadAd() {
        getAdNative().loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.logi(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyFailed();
                reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogUtils.logi(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                if (ads == null || ads.isEmpty()) {
                    notifyFailed();
                    return;
                }
                ttFeedAd = ads.get(0);
                viewWrapper = new TtFeedViewAdapter(ttFeedAd, adListener, TtFeedAdProvider.this);
                saveMediaExtraInfo(ads.get(0).getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public final AdSlot buildAdSlot() {
        if (adSlotBuilder == null) {
            adSlotBuilder = new AdSlot.Builder().setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(640, 320)
                    .setUserID(getUserId())
                    .setMediaExtra(getMediaExtra())
                    .setOrientation(1);

            applyDefaults(adSlotBuilder);

            if (renderControl) {
                adSlotBuilder.supportRenderControl();
            }
        }
        if (!TextUtils.isEmpty(bid)) {
            adSlotBuilder.withBid(bid);
            adSlotBuilder.setMediaExtra(getMediaExtra());
        }
        return adSlotBuilder.build();
    }

    @Override
    public void showAd(Activity activity) {
        showFeedAd();
    }

    @Override
    public String getBiddingToken3() {
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
        return biddingToken;
    }

    @Override
    public JSONObject getAdInfo() throws Throwable {
        JSONObject taloJson = adInfoToJson(ttFeedAd);
        return taloJson;
    }

    @Override
    public void release() {
        super.release();
        if (ttFeedAd != null) {
            ttFeedAd.destroy();
            ttFeedAd = null;
        }
    }

}
