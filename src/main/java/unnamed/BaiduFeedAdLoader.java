/*
 * Loads one native feed ad through the SDK's native manager and fits it into the AdLoader
 * lifecycle. loadAd sets the app sid and requests a feed; the callback either reports failure via
 * setErrorMsg and notifyLoadFailed, or keeps the first response, reports its price via updateEcpm,
 * wraps it as adDelegate and tells the listener it loaded. showAd later rebinds that delegate to
 * the showing activity before showNative. nativeResponse stays null until a load succeeds, so
 * getAdObject and getAdInfo depend on a finished loadAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.adcore.global.AdSourceType;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.List;

public class BaiduFeedAdLoader extends AdLoader {

    public final BaiduNativeManager nativeManager;
    public NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, AdPlatform adSlot, PositionConfigBean.PositionConfigItem
            configItem, AdListener adListener, AdContainer container, String adPosId) {
        super(context, adSlot, configItem, adListener, container, adPosId);
        // Built once from the inherited codeId, so every loadAd on this instance uses the same
        // placement.
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = new RequestParameters.Builder().build();
        // Set on each request, before loadFeedAd, from the shared AdSdkManager instance.
        nativeManager.setAppSid(AdSdkManager.getInstance().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int code, String message, NativeResponse response) {
                // Both error callbacks put the numeric code before the SDK message so it is kept
                // in the stored error text.
                message = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                setErrorMsg(message);
                notifyLoadFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failure, since there is no response to
                // keep.
                if (list == null || list.size() == 0) {
                    setErrorMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                    return;
                }
                // Only the first response is used; any others in the list are dropped.
                nativeResponse = list.get(0);
                updateEcpm(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                // The delegate is set before onAdLoaded fires because showAd reads it.
                adDelegate = new BaiduNativeAd(context, nativeResponse, adListener);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int code, String message, NativeResponse response) {
                message = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                setErrorMsg(message);
                notifyLoadFailed();
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a field of the response by reflection; reflection failures reach the caller as the
        // declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        if (adDelegate != null) {
            // Points the delegate at the activity doing the showing instead of the construction
            // context.
            if (adDelegate instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adDelegate).setContext(activity);
            }
            adDelegate.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdCompleted() {
                    super.onAdCompleted();
                }
            });
        }
        // Reached even when no ad loaded and adDelegate is null.
        showNative();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }
}
