package unnamed;

import com.iu.ang.adcore.ad.loader.AdLoader;

public final class LoaderUtils {
    private LoaderUtils() {
    }

    /** A loader is ready when its ad has loaded. */
    public static boolean isReady(AdLoader loader) {
        // A null loader counts as not ready instead of throwing.
        return loader != null && loader.isLoaded();
    }
}
