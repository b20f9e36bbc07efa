package unnamed;

/** Whether an activity of the app is started (set by ActivityTracker). */
public final class ForegroundState {

    /**
     * Volatile, so a read on any thread sees the latest value that was set.
     */
    public static volatile boolean foreground;

    private ForegroundState() {
    }

    public static void set(boolean value) {
        foreground = value;
    }
}
