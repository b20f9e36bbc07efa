package unnamed;

import android.app.Activity;
import android.os.Build;

import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A strategy group's handling of its loaders' results: the loaders it has seen, the ad requests it makes
 * again and the loaders it falls back from, which the {@link #fallback} chain drops.
 */
public class BaseAdHandler {
    public final AdLoaderContext loaderContext;
    public final StringBuilder logBuilder = new StringBuilder();
    /**
     * Holds each loader at most once, in first-seen order.
     */
    public final List<AdLoader> recorded = new ArrayList<>();
    public final List<String> requests = new ArrayList<>();
    public String logPrefix = "";
    public String appName = "";
    public String deviceModel = Build.MODEL;
    public String logTag = "AdHandler";
    public String adPosId;
    public ChainLoaderBase fallback;

    public BaseAdHandler(AdLoaderContext loaderContext) {
        this.loaderContext = loaderContext;
    }

    /**
     * The base handler blocks no loader. Subclasses may override this.
     */
    public boolean shouldBlock(AdLoader loader) {
        return false;
    }

    public void onAdLoaded(AdLoader currentLoader, AdLoader outer) {
        recordLoader(currentLoader);
    }

    /** Asks for a new ad of the position. */
    public void onAdRequest(String path, AdLoader loader) {
        LogUtils.logd(logTag, logPrefix + "request " + path);
        // Paths are kept in request order, duplicates included.
        requests.add(path);
    }

    /** A loader failed: the chain moves on. */
    public void onAdError(AdLoader loader) {
        notifyFallback(loader);
    }

    public boolean canAutoRefresh() {
        return true;
    }

    public void onPreload(Activity activity, int index) {
    }

    public void recordLoader(AdLoader loader) {
        if (loader != null && !recorded.contains(loader)) {
            recorded.add(loader);
        }
    }

    public void notifyFallback(AdLoader loader) {
        // The log entry is written even with no fallback chain. A null loader is logged as "null".
        logBuilder.append("fallback ").append(loader != null ? loader.getAdId() : null).append(';');
        // The failed loader leaves the chain's attached list before the chain is asked to try its
        // next loader.
        if (fallback != null) {
            fallback.dropLoader(loader);
            fallback.tryNextLoader();
        }
    }
}
