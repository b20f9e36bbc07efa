package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wo.notification.PushTask;

/** Schedules the push check: an alarm that runs the push task now and every half hour after. */
public final class PushSetup {

    public static final long INTERVAL_MS = AlarmManager.INTERVAL_HALF_HOUR;

    private PushSetup() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on each init, so
        // the alarm is replaced, not doubled.
        PendingIntent check = PendingIntent.getBroadcast(app, 0, new Intent(app, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Inexact, so the system may delay or batch runs; the first run is due now, and RTC_WAKEUP
        // wakes the device.
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), INTERVAL_MS, check);
    }

    /** Runs the push task when the alarm goes off. */
    public static class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs the task on the receiver's main thread inside onReceive.
            new PushTask(context.getApplicationContext()).run();
        }
    }
}
