package unnamed;

import android.app.Activity;
import android.os.Build;

import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The loaders of one ad position, in order: the {@link #attached} ones are in use, the {@link #pool} holds
 * the ones that can take their place. {@link #next} is the chain to fall back on.
 */
public abstract class ChainLoaderBase implements FallbackLoader {
    public final AdLoaderContext loaderContext;
    public final PositionConfigBean config;
    public final List<AdLoader> attached = new ArrayList<>();
    public final List<AdLoader> pool = new ArrayList<>();
    public final StringBuilder trace = new StringBuilder();
    public String adIdSuffix;
    public boolean cacheOnly;
    public String deviceInfo = Build.MODEL;
    public String baseAdId;
    public Object nativeAdData;
    public FallbackLoader next;

    public ChainLoaderBase(AdLoaderContext loaderContext, PositionConfigBean config) {
        this.loaderContext = loaderContext;
        this.config = config;
        // A null config leaves baseAdId null as well.
        this.baseAdId = config != null ? config.getCpAdPosId() : null;
    }

    public abstract boolean canReuse();

    public abstract void showAd(Activity activity, int timeout);

    /** The loader in use (first = the head), or null. */
    public AdLoader findLoader(boolean first) {
        // attachLoader inserts at the head, so first=true gives the most recently attached loader
        // and false the oldest.
        if (attached.isEmpty()) {
            return null;
        }
        return first ? attached.get(0) : attached.get(attached.size() - 1);
    }

    /** The first pooled loader of the same kind (express or not). */
    public AdLoader findChildLoader(boolean express) {
        // Pool order decides which match is taken.
        for (AdLoader loader : pool) {
            if (loader.isExpress() == express) {
                return loader;
            }
        }
        return null;
    }

    public void dropLoader(AdLoader loader) {
        // Only the attached list changes. A dropped loader does not go back to the pool.
        attached.remove(loader);
    }

    public void attachLoader(AdLoader loader) {
        // Moves the loader from the pool to the head. There is no duplicate check, so attaching
        // twice lists it twice.
        pool.remove(loader);
        attached.add(0, loader);
    }
}
