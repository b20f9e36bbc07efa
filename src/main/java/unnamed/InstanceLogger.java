package unnamed;

/** Logger as an instance (RateLimiter); writes through AppLog. */
public final class InstanceLogger {

    private static final InstanceLogger INSTANCE = new InstanceLogger();

    public static InstanceLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        // The same output as calling AppLog.log directly.
        AppLog.log(tag, message);
    }
}
