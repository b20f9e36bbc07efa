package unnamed;

/** Set-up of a hot start: records its time as the latest launch. */
public final class AppInitializer {

    private AppInitializer() {
    }

    /**
     * Each call replaces the latest launch time with the current wall-clock time.
     */
    public static void init() {
        LaunchState.recordLaunchTime(System.currentTimeMillis());
    }
}
