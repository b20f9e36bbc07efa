/*
 * On Android 8.0 and later, registers one high-importance notification channel with the fixed id
 * push and a name from string resources. Earlier versions have no channels, so nothing is done
 * there.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Creates the notification channel of the app's push messages. */
public final class ChannelSetup {

    public static final String PUSH_CHANNEL_ID = "push";

    private ChannelSetup() {
    }

    public static void init(Context context) {
        // Creating a channel whose id already exists only updates its name, so init can run at
        // every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(PUSH_CHANNEL_ID,
                    context.getString(com.jj.module.R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
