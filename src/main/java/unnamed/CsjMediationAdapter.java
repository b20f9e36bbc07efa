/*
 * Sets up the ad SDK from com.bytedance.sdk.openadsdk in mediation mode for this platform and
 * reports the outcome to init callbacks. The first init call wins the initialized flag, builds a
 * TTAdConfig from the configured app id, the app label and an optional local mediation JSON, and
 * then either reports success at once if the SDK is already ready or starts it and reports from
 * the start callback. Later calls return early: they get success at once if the SDK is marked
 * ready, otherwise their callback is added to pendingCallbacks. The nested controller tells the
 * SDK which device data it may read.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.iu.ang.base.utils.device.Machine;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CsjMediationAdapter extends AdPlatform {

    /**
     * Set through setAppId; when null or empty, getAppId falls back to the default name.
     */
    public String appIdOverride;

    @Override
    public String getDefaultAppId() {
        return "CSJMediation";
    }

    @Override
    public void setAppId(String appId) {
        this.appIdOverride = appId;
    }

    @Override
    public String getAppId() {
        // For example, after setAppId("x") this returns "x"; after setAppId(null) it returns
        // "CSJMediation".
        return !TextUtils.isEmpty(appIdOverride) ? appIdOverride : getDefaultAppId();
    }

    @Override
    public void init(Context context, AdConfig config) {
        LogUtils.logd(null, "穿山甲聚合初始化，调用老init()方法");
        // Delegates with a null callback, so this caller learns the result only through logs and
        // shared state.
        init(context, config, null);
    }

    @Override
    public void init(final Context context, AdConfig config, final AdPlatform.InitCallback callback) {
        // compareAndSet lets exactly one caller run the setup even under concurrent calls; every
        // other caller leaves through this branch.
        if (!initialized.compareAndSet(false, true)) {
            if (callback != null) {
                // A late caller is answered at once only when the SDK is already marked ready.
                if (isSdkInitialized()) {
                    callback.onResult(true, null);
                    LogUtils.logd(null, "穿山甲异步初始化已完成，直接返回");
                } else {
                    // A caller arriving while the first start is still running is parked in the
                    // list instead of being dropped, under the list's own lock.
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    LogUtils.logd(null, "");
                }
            }
            return;
        }
        final String appId = config.getAppId();
        // An empty app id ends setup with failure, but initialized stays true, so later calls do
        // not retry the setup.
        if (TextUtils.isEmpty(appId)) {
            LogUtils.loge(null, "");
            notifyInitResult(false, "", callback);
            return;
        }

        String appName = "";
        // A failure reading the label leaves appName empty instead of aborting init.
        try {
            appName = context.getPackageManager()
                    .getApplicationLabel(context.getApplicationInfo())
                    .toString();
        } catch (Throwable ignore) {
        }

        JSONObject customLocalConfig = null;
        // Malformed JSON is ignored and init goes on without a local mediation config; the stack
        // trace is printed only in debug mode.
        if (!TextUtils.isEmpty(config.getLocalConfigJson())) {
            try {
                customLocalConfig = new JSONObject(config.getLocalConfigJson());
            } catch (JSONException e) {
                if (AdSdkManager.isDebugMode()) {
                    LogUtils.logw(null, "");
                    e.printStackTrace();
                }
            }
        }

        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .debug(AdSdkManager.isDebugMode())
                .useMediation(true)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .directDownloadNetworkType(4, 3, 5, 6, 2)
                .customController(new CsjCustomController(context));

        if (customLocalConfig != null) {
            MediationConfig mediationConfig = new MediationConfig.Builder()
                    .setCustomLocalConfig(customLocalConfig)
                    .build();
            builder.setMediationConfig(mediationConfig);
            LogUtils.logi(null, "应用Gromore本地配置成功");
        }

        final TTAdConfig ttAdConfig = builder.build();
        // Runs before the readiness check, so it is called on the first init whether or not the
        // SDK is already started.
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context);
        // If the SDK is already ready, the config built above is not applied and success is
        // reported at once.
        if (TTAdSdk.isSdkReady()) {
            markSdkReady();
            LogUtils.logd(null, "");
            notifyInitResult(true, null, callback);
        } else {
            TTAdSdk.init(context, ttAdConfig);
            // The result arrives asynchronously; both fail and success report through
            // notifyInitResult with the caller's callback.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String error) {
                    final String message = String.format(Locale.CHINA, "", code, error);
                    LogUtils.loge(null, message);
                    notifyInitResult(false, message, callback);
                }

                @Override
                public void success() {
                    markSdkReady();
                    LogUtils.logd(null, "");
                    notifyInitResult(true, null, callback);
                }
            });
        }
    }

    /**
     * Answers the SDK's privacy queries: each isCanUse check and alist return false, while the
     * getters hand over identifiers from the app's own helpers.
     */
    public static final class CsjCustomController extends TTCustomController {

        public Context appContext;

        public CsjCustomController(Context context) {
            // Keeps the application context, not the passed one, so the controller holds no
            // activity.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public boolean isCanUseLocation() {
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public boolean isCanUseWifiState() {
            return false;
        }

        @Override
        public boolean alist() {
            return false;
        }

        @Override
        public boolean isCanUseAndroidId() {
            return false;
        }

        @Override
        public String getAndroidId() {
            // Uses AdSdkManager's context rather than appContext.
            return AdSdkManager.resolveAndroidId(AdSdkManager.getContext());
        }

        @Override
        public String getDevImei() {
            return Machine.getIMEI(appContext);
        }

        @Override
        public String getDevOaid() {
            return AdSdkManager.getOaidHelper().getOaid();
        }
    }
}
