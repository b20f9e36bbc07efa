/*
 * Posts a built notification through the system NotificationManager under the caller's tag and the
 * int stored in its extras under EXTRA_PUSH_ID.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Posts a built notification under a tag; an ongoing one stays until cancelled. */
public final class NotificationHelper {

    public static final String EXTRA_PUSH_ID = "push_id";

    private NotificationHelper() {
    }

    public static void show(Notification notification, Context context, boolean ongoing, String tag) {
        if (ongoing) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is read from the notification's extras (0 when the key is absent), so another
        // post with the same tag and id replaces this one.
        manager.notify(tag, notification.extras.getInt(EXTRA_PUSH_ID), notification);
    }
}
