package unnamed;

/** Records the app's analytics events (event name, then its fields) in the event log. */
public final class EventTracker {

    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void track(String... fields) {
        // Fields are joined with "|", e.g. track("open", "home") logs "open|home".
        AppLog.logEvent(TAG, String.join("|", fields));
    }

    public static void trackWithParams(String... fields) {
        // Gives the same output as track().
        track(fields);
    }
}
