package unnamed;

/** Whether this install is in the tab experiment group (kept in the app settings). */
public final class ExperimentConfig {

    private static final String KEY = "tab_experiment";

    private ExperimentConfig() {
    }

    /**
     * Reads the setting on every call; nothing is cached here.
     */
    public static boolean isEnabled() {
        return SpHelper.getBoolean(KEY);
    }
}
