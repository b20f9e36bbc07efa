/*
 * Loads one feed ad through the KsAdSDK load manager and shows it either inside a splash template
 * or directly in the slot's container. loadAd builds a scene for the position id, sized to the
 * container's width when that is known, and runs the request on the UI thread. A successful load
 * stores the first ad and a new interaction listener in the public fields that showAd reads later,
 * so showAd does nothing until a load has succeeded. Clicks, shows and dislikes reach the
 * AdListener as clicked, rendered and closed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.base.utils.log.LogUtils;
import com.iu.ang.base.utils.thread.ThreadUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.List;

/**
 * 信息流广告
 */

public class KsFeedAdProvider extends AdLoader {
    /**
     * The first ad of the last successful load; while it is null, showAd returns without showing
     * anything.
     */
    public KsFeedAd feedAd;
    /**
     * Built on each successful load, and set on the ad again in showAd before the view is
     * attached.
     */
    public KsFeedAd.AdInteractionListener adInteractionListener;

    public KsFeedAdProvider(Context context, AdPlatform adSlotBean, PositionConfigBean.PositionConfigItem activityItem, AdListener adListener, AdContainer adContainer,String codeIdSort) {
        super(context, adSlotBean, activityItem, adListener, adContainer,codeIdSort);
    }

    @Override
    public void loadAd() {
        KsScene.Builder builder = createSceneBuilder();
        // Only one ad is requested, since the load callback uses just the first entry of the list.
        builder.adNum(1);
        if (adContainer != null && adContainer.getContainer() != null) {
            int width = adContainer.getContainer().getWidth();
            // A container that has not been laid out yet reports width 0, and then no width is set
            // on the scene.
            if (width != 0) {
                builder.width(width);
            }
        }
        // The request is made from the UI thread; the builder is captured here and built only
        // there.
        ThreadUtils.runInUIThread(() -> loadFeedAd(builder));
    }

    private void loadFeedAd(KsScene.Builder builder) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                // The code and message are logged and kept as the error text before listeners hear
                // of the failure.
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                setErrorMsg(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyLoadFailed();
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list, or a null first entry, counts as a failed load, so feedAd
                // is never null after a success.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    setErrorMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                    return;
                }
                feedAd = list.get(0);
                setMediaExtraInfo(feedAd.getMediaExtraInfo());
                // The video starts with sound off.
                feedAd.setVideoSoundEnable(false);
                adInteractionListener = new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // The SDK's show event is forwarded as rendered.
                            adListener.onAdRendered();
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // Dislike is forwarded as a close.
                            adListener.onAdClosed();
                        }
                    }

                    // Download tip dialog events are ignored.
                    @Override
                    public void onDownloadTipsDialogShow() {
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                    }
                };
                feedAd.setAdInteractionListener(adInteractionListener);
                // Listeners hear of the load only after the interaction listener is attached to
                // the ad.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing is shown before a successful load or without an activity.
        if (feedAd == null || activity == null) {
            return;
        }
        if (isSplashAd()) { // a splash: the feed view in the splash template, which counts down and closes itself
            // The delegate has no title, description, icon or images of its own; the template
            // shows the SDK's ready-made feed view instead.
            adDelegate = new AdDelegate<KsFeedAd>(feedAd, adListener) {
                @Override
                public String getTitle() {
                    return null;
                }

                @Override
                public String getDescription() {
                    return null;
                }

                @Override
                public String getIconUrl() {
                    return null;
                }

                @Override
                public List<String> getImageUrls() {
                    return null;
                }

                /** The feed view takes its own clicks: it goes into the template's banner container. */
                @Override
                public void registerClickableViews(ViewGroup container, List<View> clickViews) {
                    // The view is added only when it has no parent, because ViewGroup.addView
                    // throws for a view that is already attached; a view held elsewhere stays
                    // where it is.
                    if (response.getFeedView(activity).getParent() == null) {
                        container.addView(response.getFeedView(activity));
                    }
                }
            };
            // Splash ads end here, and the direct container path below is never used for them.
            showNative();
            return;
        }
        // A view that is already attached is not added a second time.
        if (feedAd.getFeedView(activity).getParent() != null) {
            return;
        }
        if (adContainer == null || adContainer.getContainer() == null) {
            return;
        }

        LogUtils.logd(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
        // The listener attached here is the one built at load time.
        feedAd.setAdInteractionListener(adInteractionListener);
        adContainer.getContainer().addView(feedAd.getFeedView(activity));
    }
    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a field of the loaded ad by reflection, and any failure in the reflection is
        // thrown to the caller.
        AdInfo reflect = ReflectUtils.reflect(feedAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        return reflect;
    }
    @Override
    public boolean isNativeAd() {
        // Reported as native for every load, whether it is a splash or not.
        return true;
    }

    /** A scene of this ad's position id (0 when the id is not a number). */
    private KsScene.Builder createSceneBuilder() {
        // Example: codeId "12345" gives position 12345, while "abc" or null gives 0, because
        // parseLong throws NumberFormatException for both.
        long posId = 0;
        try {
            posId = Long.parseLong(codeId);
        } catch (NumberFormatException ignore) {
        }
        return new KsScene.Builder(posId);
    }
}
