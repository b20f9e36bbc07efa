package unnamed;

/** Reports a shown notification to the analytics: event, page, type, name, position, style, text, action, value. */
public final class NotificationSender {

    private NotificationSender() {
    }

    public static void sendNotification(String event, String page, String type, String name, String position,
                                        String style, String text, String action, String value) {
        // style, action and value go as one field: "big", "open" and "1" give "big|open|1".
        EventTracker.track(event, page, type, name, position, text, String.join("|", style, action, value));
    }
}
