/* Stand-in for the CSJ/Pangle (GroMore) ad SDK, com.bytedance.sdk.openadsdk: an ad service that is not rebuilt. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

public class TTAdManager {
    /** Loaded ads come in a list the caller may change (and clear), as the SDK hands them. */
    public TTAdNative createAdNative(final Context context) {
        return new TTAdNative() {
            @Override
            public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                if (!TTAdSdk.takeError(listener::onError)) {
                    listener.onNativeExpressAdLoad(new ArrayList<>(Collections.singletonList(new TTNativeExpressAd(context, TTAdSdk.nextEcpm))));
                }
            }

            @Override
            public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
                if (!TTAdSdk.takeError(listener::onError)) {
                    listener.onFeedAdLoad(new ArrayList<>(Collections.singletonList(new TTFeedAd(context, TTAdSdk.nextEcpm, slot.getMediaExtra()))));
                }
            }

            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                if (!TTAdSdk.takeError(listener::onError)) {
                    TTRewardVideoAd ad = new TTRewardVideoAd(TTAdSdk.nextEcpm);
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                }
            }
        };
    }

    public void requestPermissionIfNecessary(Context context) {
    }

    /** The bidding token of a slot: its code id. */
    public String getBiddingToken(AdSlot slot, boolean splash, int adType) {
        // This builds a readable token from the code id, while the SDK returns its own opaque
        // token.
        return "token-" + slot.getCodeId();
    }
}
