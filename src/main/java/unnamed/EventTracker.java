package unnamed;

/** Analytics events of the app: page, action, type, name and value fields, written to the event log. */
public final class EventTracker {

    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void track(String page, String action, String type, String name, String value) {
        Logger2.logEvent(TAG, join(page, action, type, name, value));
    }

    public static void track(String page, String action, String type, String name, String value,
                             String extraKey, String extraValue) {
        Logger2.logEvent(TAG, join(page, action, type, name, value, extraKey, extraValue));
    }

    public static void trackWithParams(String page, String action, String type, String name, String value,
                                       String paramKey, String paramValue) {
        Logger2.logEvent(TAG, join(page, action, type, name, value, paramKey, paramValue));
    }

    private static String join(String... fields) {
        return String.join("|", fields);
    }
}
