/*
 * A singleton tied to the application context. addNotificationChannel creates a channel from a
 * bean on Android O and later. notify picks the channel, sets the auto-cancel and ongoing flags,
 * and posts through the system NotificationManager under a tag and id.
 */
package com.jalvirio.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Creates the app's notification channels and posts its notifications. */
public class NotificationManagement {

    private static NotificationManagement instance;
    private final Context context;

    private NotificationManagement(Context context) {
        this.context = context;
    }

    public static synchronized NotificationManagement getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The caller's context is reduced to the application context before comparing, so a
        // different Activity does not replace the instance; only a changed application context
        // does.
        if (instance == null || instance.context != app) {
            instance = new NotificationManagement(app);
        }
        return instance;
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void addNotificationChannel(NotificationChannelBean bean, boolean silent, boolean noVibration) {
        // Channels exist only from Android O on; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(bean.id, bean.name, bean.importance);
        if (silent) {
            channel.setSound(null, null);
        }
        if (noVibration) {
            channel.enableVibration(false);
        }
        getNotificationManager().createNotificationChannel(channel);
    }

    public void cancel(String tag, int id) {
        getNotificationManager().cancel(tag, id);
    }

    public void notify(String tag, int id, NotificationChannelBean bean, Notification.Builder builder,
                       boolean autoCancel, boolean ongoing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A set pushChannelId wins, so a post can go to a channel other than the one this bean
            // creates; when it is null, the bean's own id is used.
            builder.setChannelId(bean.pushChannelId != null ? bean.pushChannelId : bean.id);
        }
        builder.setAutoCancel(autoCancel).setOngoing(ongoing);
        getNotificationManager().notify(tag, id, builder.build());
    }
}
