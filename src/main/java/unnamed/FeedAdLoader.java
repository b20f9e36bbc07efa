/*
 * Requests one self-rendered feed ad through the Baidu native SDK and fits it into the shared
 * AdLoader lifecycle. loadAd asks for a screen-wide 16:9 ad. On success it keeps the first
 * response, reports its eCPM and builds a render delegate before telling the listener. Every
 * failure path stores an error message and calls notifyLoadFailed. showAd and getAdInfo need a
 * completed load, since both use the kept response and delegate.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.adcore.global.AdSourceType;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.List;

/**
 * 自渲染信息流广告
 */
public class FeedAdLoader extends AdLoader {

    /**
     * Built once in the constructor and reused by every loadAd call.
     */
    public final BaiduNativeManager nativeManager;

    /**
     * Stays null until onNativeLoad receives a non-empty list; a later successful load replaces
     * it.
     */
    public NativeResponse nativeResponse;

    public FeedAdLoader(Context context, AdPlatform adSlot, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdContainer adContainer, String placeId) {
        super(context, adSlot, configItem, listener, adContainer, placeId);
        nativeManager = new BaiduNativeManager(context, codeId, true);
    }


    @Override
    public boolean isPreloadable() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }


    @Override
    public void loadAd() {
        int width = ScreenUtils.getAppScreenWidth();
        // Keeps a 16:9 ratio, so a 1080-pixel-wide screen gives 1080 / 1.7777778, truncated to
        // 607.
        int height = (int) (width / 1.7777778F);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setWidth(width)
                .setHeight(height)
                .build();
        nativeManager.setAppSid(AdSdkManager.getInstance().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load rather than a loaded ad with no
                // content.
                if (list == null || list.size() == 0) {
                    String e = StringDecoder.decode(new byte[]{}, new byte[]{});
                    setErrorMsg(e);
                    notifyLoadFailed();
                } else {
                    // Only the first response is used; any others in the list are dropped.
                    nativeResponse = list.get(0);
                    // The price is recorded before onAdLoaded so listeners see it once loading is
                    // reported.
                    updateEcpm(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                    adDelegate = new BaiduSelfRenderAd(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onNativeFail(int code, String message, NativeResponse nativeResponse) {
                // Both error callbacks join the code and message the same way and fail the load
                // identically.
                String errMsg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                setErrorMsg(errMsg);
                notifyLoadFailed();
            }

            @Override
            public void onNoAd(int code, String message, NativeResponse nativeResponse) {
                String errMsg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                setErrorMsg(errMsg);
                notifyLoadFailed();
            }

            @Override
            public void onVideoDownloadSuccess() {
                // Video download results are only logged and leave the load state unchanged.
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a named field of the response by reflection; any error propagates as the declared
        // Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        // With nowhere to draw, the show is reported through the load-failure path and nothing is
        // displayed.
        if (adContainer == null || adContainer.getContainer() == null) {
            String e = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.loge(tag, e);
            setErrorMsg(e);
            notifyLoadFailed();
            return;
        }
        if (adDelegate != null) {
            // Gives the delegate the showing Activity in place of the context it was built with.
            if (adDelegate instanceof BaiduSelfRenderAd) {
                ((BaiduSelfRenderAd) adDelegate).setContext(activity);
            }

            // Rewraps adListener at show time so the delegate's events reach it through the
            // composite.
            adDelegate.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdRendered() {
                    super.onAdRendered();
                }
            });
        }

        // Runs even when no delegate exists yet.
        showNative();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }
}
