package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.global.AdSourceType;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.List;

public class BaiduFeedAdLoader extends BaseAdLoader3 {

    public final BaiduNativeManager nativeManager;
    public NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, AdSlot2 adSlot, PositionConfigBean.PositionConfigItem
            configItem, AdListener adListener, AdContainer container, String tag) {
        super(context, adSlot, configItem, adListener, container, tag);
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = requestBuilder().build();
        nativeManager.setAppSid(AdSdkManager.getInstance().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int code, String message, NativeResponse response) {
                message = code + u1744.Ѳ(new byte[]{}, new byte[]{}) + message;
                LogUtils.loge(tag, u1744.Ѳ(new byte[]{}, new byte[]{}) + message);
                fail(message);
                notifyLoadFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.logi(tag, u1744.Ѳ(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    fail(u1744.Ѳ(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                    return;
                }
                nativeResponse = list.get(0);
                updateEcpm(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                adDelegate = new BaiduNativeAd(context, nativeResponse, adListener);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int code, String message, NativeResponse response) {
                message = code + u1744.Ѳ(new byte[]{}, new byte[]{}) + message;
                LogUtils.loge(tag, u1744.Ѳ(new byte[]{}, new byte[]{}) + message);
                fail(message);
                notifyLoadFailed();
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.logi(tag, u1744.Ѳ(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.loge(tag, u1744.Ѳ(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public Object getAdData() throws Throwable {
        return ReflectUtils.reflect(nativeResponse).field(u1744.Ѳ(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void show(Activity activity) {
        if (adDelegate != null) {
            if (adDelegate instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adDelegate).setContext(activity);
            }
            adDelegate.attachListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }
        finishShow();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }
}
