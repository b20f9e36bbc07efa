/*
 * Adapts a native ad response from the ad SDK to AdDelegate, reading title, description, icon,
 * images and brand from it. registerClickableViews binds the ad to a NativeAdContainer among the
 * view's ancestors or, failing that, to a new container whose small placeholder receives clicks
 * forwarded from the first caller view. Exposure and click events are relayed through
 * notifyAdExposed and notifyAdClicked, and errors go to AdStatReporter. Video is bound only if
 * mediaView already exists, so getAdView, which creates it for video ads, must run before
 * registration.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.SizeUtils;
import androidx.annotation.NonNull;

import com.iu.ang.base.utils.log.LogUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd extends AdDelegate<NativeUnifiedADData> {

    /**
     * Placeholder width and height: 15dp converted to pixels once, when the class loads.
     */
    public static final int iconSize = SizeUtils.dp2px(15.0F);
    public final String slotId;
    public final String tag;
    public final String extra;
    public VideoOption videoOption;
    /**
     * Created lazily by getAdView for video ads; registerClickableViews binds video to it only if
     * it is non-null by then.
     */
    public MediaView mediaView;

    public GdtNativeAd(NativeUnifiedADData ad, String slotId, String tag, String extra, AdListener listener) {
        this(ad, null, slotId, tag, extra, listener);
    }

    public GdtNativeAd(NativeUnifiedADData ad, VideoOption videoOption, String slotId, String tag, String extra, AdListener listener) {
        super(ad, listener);
        this.slotId = slotId;
        this.tag = tag;
        this.extra = extra;
        this.videoOption = videoOption;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and cached in the inherited imageUrls; when the response has no image list,
        // the single getImgUrl value is added instead, even if it is null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<String> imgList = response.getImgList();
            if (imgList == null || imgList.isEmpty()) {
                imageUrls.add(response.getImgUrl());
            } else {
                imageUrls.addAll(imgList);
            }
        }
        return imageUrls;
    }

    @Override
    public void registerClickableViews(@NonNull ViewGroup view, @NonNull List<View> clickableViews) {
        if (view == null || clickableViews == null || clickableViews.isEmpty()) {
            return;
        }

        Context context = view.getContext();
        NativeAdContainer nativeAdContainer = findAdContainer(view);

        // Keeps the caller's list, because clickableViews may be swapped for the placeholder list
        // below while the first original view and the count are still needed.
        List<View> originalClickViews = clickableViews;
        if (nativeAdContainer == null) {
            // 没有外层容器时新建容器，用一个小的占位视图转发点击
            nativeAdContainer = new NativeAdContainer(context);
            // The new container fills the view and holds an iconSize square placeholder, the only
            // view registered with the SDK in this branch.
            view.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View placeholder = new View(context);
            clickableViews = new ArrayList<>();
            clickableViews.add(placeholder);
            nativeAdContainer.addView(placeholder, iconSize, iconSize);
            // Only the first caller view gets a listener; it clicks the placeholder so the SDK
            // sees a click on its registered view, then reports the click to the analytics
            // auto-track helper.
            originalClickViews.get(0).setOnClickListener(v -> {
                placeholder.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        LogUtils.logi(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + originalClickViews.size());
        // With an existing container the caller's views are registered directly; with a new one
        // only the placeholder is.
        response.bindAdToView(context, nativeAdContainer, null, clickableViews);
        response.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                notifyAdExposed();
            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onADError(AdError adError) {
                // Error text is the code, a StringDecoder constant and the SDK message, reported
                // with type 1 and this ad's slot, tag and extra.
                int errCode = adError.getErrorCode();
                String errMsg = errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                AdStatReporter.getInstance(AdSdkManager.getContext()).reportError(1, slotId, tag, extra, errMsg);
            }

            @Override
            public void onADClicked() {
                notifyAdClicked();
            }
        });

        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }

            // Every media callback is empty, so playback events are not forwarded to the listener.
            response.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int videoDuration) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoError(AdError adError) {

                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }
            });
        }
    }

    @Override
    public View getAdView() {
        // 仅视频类型（2）需要MediaView
        if (response.getAdPatternType() == 2) {
            // Reused across calls so the view handed to the caller is the same one bound in
            // registerClickableViews.
            if (mediaView == null) {
                mediaView = new MediaView(AdSdkManager.getContext());
            }
            return mediaView;
        }
        return null;
    }

    @Override
    public String getDescription() {
        return response.getDesc();
    }

    @Override
    public String getActionText() {
        // Comes from a StringDecoder constant, not from the response, so it is the same for every
        // ad.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getIconUrl() {
        return response.getIconUrl();
    }

    @Override
    public String getBrandName() {
        // Prefers the app name from the app info when present and non-empty, else falls back to
        // the title.
        if (response.getAppMiitInfo() != null && !TextUtils.isEmpty(response.getAppMiitInfo().getAppName())) {
            return response.getAppMiitInfo().getAppName();
        }
        return response.getTitle();
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public void release() {
        if (response != null) {
            // Exceptions from destroy are swallowed so release never throws; a null response is
            // skipped.
            try {
                response.destroy();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public boolean isDownloadAd() {
        return response.isAppAd();
    }

    @Override
    public void registerViews(@NonNull ViewGroup view, @NonNull View clickView) {
        // 仅当基类缺少该方法时，直接注册点击视图
        boolean hasMethod = true;
        // Looks for a method declared on AdDelegate itself, named by a StringDecoder constant and
        // taking ViewGroup and List; if it exists nothing happens here, otherwise clickView alone
        // is registered.
        try {
            AdDelegate.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasMethod = false;
        }
        if (!hasMethod) {
            LogUtils.logw(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(clickView);
            registerClickableViews(view, views);
        }
    }

    /**
     * Checks at most six ancestors, deep 0 through 5, starting at v's parent, and returns the
     * first NativeAdContainer; null at the root or past the limit. Example: a container seven
     * levels up is not found, so a new one is added.
     */
    public final NativeAdContainer findAdContainer(ViewGroup v) {
        ViewParent parent = v.getParent();
        int deep = 0;
        while (deep <= 5) {
            if (parent instanceof NativeAdContainer) {
                return (NativeAdContainer) parent;
            } else if (parent == null) {
                return null;
            } else {
                parent = parent.getParent();
            }
            deep++;
        }
        return null;
    }
}
