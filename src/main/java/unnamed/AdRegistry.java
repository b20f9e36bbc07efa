package unnamed;

import android.app.Application;

/** Keeps the Application that the ad set-up (AdCacheManager.createBuilder) was started with. */
public final class AdRegistry {

    private static final AdRegistry INSTANCE = new AdRegistry();

    /**
     * Null until init; a later init replaces it.
     */
    public Application application;

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
