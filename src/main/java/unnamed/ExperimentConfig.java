package unnamed;

/** Switch of the experiment variant (off unless set). */
public final class ExperimentConfig {

    public static boolean enabled;

    private ExperimentConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
