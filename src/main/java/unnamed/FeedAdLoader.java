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
import com.iu.ang.adcore.global.AdSourceType;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.List;

/**
 * 自渲染信息流广告
 */
public class FeedAdLoader extends BaseAdLoader3 {

    public final BaiduNativeManager nativeManager;

    public NativeResponse nativeResponse;

    public FeedAdLoader(Context context, AdSlot2 adSlot, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdContainer adContainer, String placeId) {
        super(context, adSlot, configItem, listener, adContainer, placeId);
        nativeManager = new BaiduNativeManager(context, codeId, true);
    }


    @Override
    public boolean isPreloadable() {
        return true;
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }


    @Override
    public void loadAd() {
        int width = ScreenUtils.getAppScreenWidth();
        int height = (int) (width / 1.7777778F);
        RequestParameters requestParameters = this.newRequestBuilder()
                .setWidth(width)
                .setHeight(height)
                .build();
        nativeManager.setAppSid(AdSdkManager.getInstance().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.logi(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    String e = StringDecoder.decode(new byte[]{}, new byte[]{});
                    reportError(e);
                    failAd();
                } else {
                    nativeResponse = list.get(0);
                    reportEcpm(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                    delegate = new BaiduNativeAd2(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onNativeFail(int i, String s, NativeResponse nativeResponse) {
                String errMsg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                reportError(errMsg);
                failAd();
            }

            @Override
            public void onNoAd(int i, String s, NativeResponse nativeResponse) {
                String errMsg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                LogUtils.loge(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                reportError(errMsg);
                failAd();
            }

            @Override
            public void onVideoDownloadSuccess() {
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
    public Object getNativeField() throws Throwable {
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void show(Activity activity) {
        if (adContainer == null || adContainer.getAd() == null) {
            String e = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.loge(tag, e);
            reportError(e);
            failAd();
            return;
        }
        if (delegate != null) {
            if (delegate instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) delegate).setContext(activity);
            }

            delegate.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdRendered() {
                    super.onAdRendered();
                }
            });
        }

        showNative();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }
}
