/*
 * Holds the process-wide ad state: the application context and debug flag set by init, the
 * registered ad networks keyed by name, and the ids set at start. createLoaders walks a position
 * config's items and hands each one to createLoader. createLoader looks up the item's network in
 * sources and picks a loader class by that network's name and the position type. The nested
 * AdManager starts every registered network in registration order. Static accessors go through the
 * one eager instance, so getInstance and getSdk return the same object.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.base.utils.log.LogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad SDK's entry: app context, debug switch, ids, the ad networks ({@link AdPlatform}) and, for an ad
 * position's config, the loader of each configured ad source.
 */
public final class AdSdkManager {
    /**
     * Keys of sources; a config item's ad platform must equal one of these for createLoader to
     * return a loader.
     */
    public static final String CSJ = "CSJMediation";
    public static final String PANGLE = "CSJ";
    public static final String GDT = "GDT";
    public static final String BAIDU = "Baidu";
    public static final String KUAISHOU = "Kuaishou";

    /**
     * Only the application context is stored here (see init), so this static field holds no
     * Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static volatile boolean debugMode;
    private static final AdSdkManager INSTANCE = new AdSdkManager();
    private static final PlaqueRepository REPOSITORY = new PlaqueRepository();

    /**
     * LinkedHashMap keeps registration order: CSJ first, then PANGLE, GDT, BAIDU and KUAISHOU; the
     * nested AdManager.init and debugText follow that order.
     */
    public final Map<String, AdPlatform> sources = new LinkedHashMap<>();
    /**
     * Inside this class the name AdManager means the nested AdSdkManager.AdManager below, not the
     * package's AdManager singleton.
     */
    public final AdManager adManager = new AdManager();
    public final OaidHelper oaidHelper = new OaidHelper();
    public String appSid = "";
    /**
     * Product, channel and user ids in that order, -1 until setIds runs; debugText reads all three
     * slots.
     */
    public int[] ids = {-1, -1, -1};

    private AdSdkManager() {
        sources.put(CSJ, new CsjMediationAdapter());
        for (String name : new String[]{PANGLE, GDT, BAIDU, KUAISHOU}) {
            sources.put(name, new AdPlatform(name));
        }
    }

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public static AdSdkManager getSdk() {
        return INSTANCE;
    }

    /** The plaque (desktop insert) ads known per ad source. */
    public static PlaqueRepository getRepository() {
        return REPOSITORY;
    }

    public static void init(Context context, boolean debug) {
        appContext = context.getApplicationContext();
        debugMode = debug;
        LogUtils.setDebug(debug);
        // Set-up is skipped when the image loader is already configured, so a later call keeps the
        // first configuration.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(appContext));
        }
    }

    public static Context getContext() {
        // Falls back to the library's application when init has not run yet.
        return appContext != null ? appContext : Utils.getApp();
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /** Prefix of the SDK's asset and cache file names. */
    public static String getFileNamePrefix() {
        return "lgsdk_";
    }

    public static String resolveAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null context and a null setting both yield an empty string, so this method never
        // returns null.
        return id != null ? id : "";
    }

    public static OaidHelper getOaidHelper() {
        return INSTANCE.oaidHelper;
    }

    /** Keeps the product, channel and user ids given at start (-1 = none). */
    public static void setIds(int productId, int channelId, int userId) {
        // A new array replaces the old one rather than being written into.
        INSTANCE.ids = new int[]{productId, channelId, userId};
    }

    public static void reportError(int code, String msg) {
        // Logged as code, dash, message; for example code 3 with message timeout gives 3-timeout.
        LogUtils.loge("AdSdkManager", code + "-" + msg);
    }

    public AdManager getAdManager() {
        return adManager;
    }

    public String getAppSid() {
        return appSid;
    }

    public String debugText() {
        return "ids=" + ids[0] + "," + ids[1] + "," + ids[2] + " androidId=" + resolveAndroidId(getContext())
                + " debug=" + debugMode + " sources=" + sources.keySet();
    }

    /** The loader of one configured ad source, by its network and the position's kind; null for an unknown network. */
    public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, AdListener listener,
                                 AdContainer container, String adPosId) {
        // The lookup uses the item's platform string; a name that is not a registered key logs a
        // warning and yields null, which createLoaders then drops.
        AdPlatform source = sources.get(item.getAdPlatform());
        if (source == null) {
            LogUtils.logw("AdSdkManager", "unknown ad source " + item.getAdPlatform());
            return null;
        }
        // In each branch reward is tested first, and a type that matches no test gets the branch's
        // last loader; for example a CSJ splash item gets CsjNativeAdLoader.
        boolean splash = item.getAdPositionType() == AdLoader.POSITION_SPLASH;
        boolean banner = item.getAdPositionType() == AdLoader.POSITION_BANNER;
        boolean reward = item.getAdPositionType() == POSITION_REWARD;
        // Branches on the found network's own name; PANGLE ignores the position type, and any name
        // without a case of its own, KUAISHOU included, gets KsFeedAdProvider.
        switch (source.getPlatformName()) {
            case CSJ:
                if (reward) return new CsjRewardVideoLoader(context, source, item, listener, container, adPosId);
                if (banner) return new CsjBannerLoader(context, source, item, listener, container, adPosId);
                return new CsjNativeAdLoader(context, source, item, listener, container, adPosId);
            case PANGLE:
                return new TtFeedAdProvider(context, source, item, listener, container, adPosId);
            case GDT:
                if (reward) return new GdtRewardVideoAdapter(context, source, item, listener, container, adPosId);
                if (splash) return new SplashAdWrapper(context, source, item, listener, container, adPosId);
                return new GdtExpressAdAdapter(context, source, item, listener, container, adPosId);
            case BAIDU:
                if (reward) return new BaiduRewardVideoAd(context, source, item, listener, container, adPosId);
                return new BaiduFeedAdLoader(context, source, item, listener, container, adPosId);
            default:
                return new KsFeedAdProvider(context, source, item, listener, container, adPosId);
        }
    }

    /**
     * The reward position type that createLoader compares against; the splash and banner values
     * come from AdLoader.
     */
    public static final int POSITION_REWARD = 4;

    /** The loaders of every ad source of a position config (its waterfall sources, then its bidding ones), in config order. */
    public List<AdLoader> createLoaders(Context context, PositionConfigBean config, AdListener listener,
                                        AdContainer container, String adPosId) {
        List<AdLoader> loaders = new ArrayList<>();
        // Waterfall items come first, then bidding items, and a null list counts as empty; for
        // example two waterfall items, one with an unknown network, plus one bidding item give two
        // loaders.
        for (List<PositionConfigBean.PositionConfigItem> items : Arrays.asList(config.getAdConfig(), config.getBidConfigs())) {
            for (PositionConfigBean.PositionConfigItem item : items != null ? items : Collections.<PositionConfigBean.PositionConfigItem>emptyList()) {
                AdLoader loader = createLoader(context, item, listener, container, adPosId);
                if (loader != null) {
                    loaders.add(loader);
                }
            }
        }
        return loaders;
    }

    /** Starts every ad network's SDK. */
    public final class AdManager {
        public void init() {
            for (AdPlatform source : sources.values()) {
                String appId = source.getAppId();
                // Each network gets its stored app id, or getDefaultAppId when that id is null or
                // empty; the second AdConfig value is null.
                source.init(getContext(), new AdConfig(TextUtils.isEmpty(appId) ? source.getDefaultAppId() : appId, null));
            }
        }
    }

    public static final class OaidHelper {
        public String oaid = "";

        public String getOaid() {
            return oaid;
        }
    }
}
