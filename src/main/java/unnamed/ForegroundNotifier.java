package unnamed;

/** Told by ActivityTracker when the app as a whole comes to the foreground or goes to the background. */
public final class ForegroundNotifier {

    private ForegroundNotifier() {
    }

    public static void update(boolean foreground) {
        // The state is stored before the log line is written.
        ForegroundState.set(foreground);
        AppLog.log("ForegroundNotifier", foreground ? "app in foreground" : "app in background");
    }
}
