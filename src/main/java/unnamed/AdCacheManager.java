/*
 * Static entry points for ad caching: each lookup goes through a new AdCacheImpl, and
 * createBuilder initializes the AdRegistry singleton with the application before returning a
 * builder.
 */
package unnamed;

import android.app.Application;

public class AdCacheManager {

    public static CachedAdLoader findCachedLoader(String key) {
        return getCache().find(key);
    }

    public static CachedAdLoader getCachedLoader(String key) {
        return getCache().get(key);
    }

    public static AdCache getCache() {
        return new AdCacheImpl();
    }

    public static AdBuilder.Builder createBuilder(Application application) {
        AdRegistry.getInstance().init(application);
        return new AdBuilder.Builder();
    }
}
