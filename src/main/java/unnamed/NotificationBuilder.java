/*
 * Turns a PushConfig into a notification on the push channel, with a default icon when the app has
 * none and the app label when the title is empty. The push id serves both as the PendingIntent
 * request code and as an extra on the built notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.Utils;
import com.wo.config.bean.PushConfig;

/** Builds the notification of a push config; a tap opens the app. */
public class NotificationBuilder {

    public Notification build(PushConfig config) {
        Context context = Utils.getApp();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An application icon id of 0 means no icon is set, so the system chat icon is used
        // instead.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ChannelSetup.PUSH_CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(config.getTitle().isEmpty() ? context.getApplicationInfo().loadLabel(context.getPackageManager()) : config.getTitle())
                .setContentText(config.getText())
                .setAutoCancel(true);
        // getLaunchIntentForPackage returns null when the app has no launcher activity; the
        // notification then has no tap action.
        if (launch != null) {
            // Using the push id as the request code keeps each push's PendingIntent separate.
            // UPDATE_CURRENT refreshes the intent behind a pending intent with the same id, and
            // API 31 and later require a mutability flag such as IMMUTABLE.
            builder.setContentIntent(PendingIntent.getActivity(context, config.getId(), launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        Notification notification = builder.build();
        // Put straight into the built notification's extras bundle, after build.
        notification.extras.putInt(NotificationHelper.EXTRA_PUSH_ID, config.getId());
        return notification;
    }
}
