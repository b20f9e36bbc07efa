/*
 * Runs two repeating background tasks, each every 1,500,000 ms (25 minutes). The refresh task
 * updates device info and reports error 12150 on devices that fail a manufacturer check. The
 * tracking task sends an analytics event. start restores the last refresh time so the first
 * refresh waits for the rest of the period, then schedules the tracking job whether or not a
 * session exists. Both job paths share one lazily created static JobScheduler, and each scheduling
 * call first cancels the earlier job or timer so repeated calls replace it rather than stack.
 */
package unnamed;

import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class AnalyticsRefreshTask {

    public static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static Timer refreshTimer;
    public static JobScheduler jobScheduler;

    public static String getTimestamp() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return sdf.format(date);
    }

    public static void scheduleRefresh(long delay) {
        logEvent(getTimestamp() + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // The Timer path runs only when both the target SDK and the OS are 31 or higher; if either
        // is below 31, the job scheduler path runs instead.
        boolean supportAlarm = AdSdkManager.getContext().getApplicationInfo().targetSdkVersion < 31
                || Build.VERSION.SDK_INT < 31;
        if (!supportAlarm) {

            // Cancelling the old timer keeps only one repeating timer alive across repeated calls.
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }

            refreshTimer = new Timer();
            refreshTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    performRefresh();
                }
            }, delay, 300 * 5000L);
        } else {
            // Job id 8 is cancelled before rescheduling. The scheduler is created once and shared
            // with scheduleJob, so its tag comes from whichever method created it first.
            if (jobScheduler != null) {
                jobScheduler.cancel(8);
            } else {
                jobScheduler = JobSchedulerFactory.create(AdSdkManager.getContext())
                        .setTag(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            jobScheduler.schedule(8, delay, 300 * 5000L, true,
                    new JobScheduler.JobCallback() {
                        @Override
                        public void onExecute(int jobId) {
                            performRefresh();
                        }
                    });
        }
    }

    public static void performRefresh() {
        DeviceHelper.refreshDeviceInfo();

        // The error is reported only when the device is not OnePlus, not Oppo, and its lowercase
        // manufacturer name lacks the decoded text.
        if (!(RomUtils.isOneplus() || RomUtils.isOppo()
                || Build.MANUFACTURER.toLowerCase().contains(StringDecoder.decode(new byte[]{},
                                                            new byte[]{})))) {
            AdSdkManager.reportError(12150, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logEvent(getTimestamp() + StringDecoder.decode(new byte[]{},
                                                       new byte[]{}));
    }

    public static void scheduleJob(long millis, int jobId, String tag) {
        logEvent(getTimestamp() + StringDecoder.decode(new byte[]{},
                                                       new byte[]{}) + millis
                + StringDecoder.decode(new byte[]{},
                                       new byte[]{}) + jobId
                + StringDecoder.decode(new byte[]{},
                                       new byte[]{}));

        if (jobScheduler != null) {
            jobScheduler.cancel(jobId);
        } else {
            jobScheduler = JobSchedulerFactory.create(AdSdkManager.getContext())
                    .setTag(tag);
        }

        // The period of 1,500,000 ms matches the refresh period used in scheduleRefresh.
        jobScheduler.schedule(jobId, millis, 1500000L, true, new JobScheduler.JobCallback() {
            @Override
            public void onExecute(int jobId) {
                trackEvent();
            }
        });
    }

    public static void start() {
        
        UserSession session = UserSession.instance;
        if (session.getSession() != null) {
            // A stored value of 0 takes the save path, and no refresh is scheduled here in that
            // case.
            long refreshTime = SpHelper.getLong(AdManager.REFRESH_TIME_KEY);
            if (refreshTime == 0) {
                AdManager.getInstance().saveSession(session.getSession());
            } else {
                // For the delay below, a refresh 10 minutes ago gives 1,500,000 - 600,000 =
                // 900,000 ms, and one older than 25 minutes is clamped to 0 by the max.
                session.getSession().update(refreshTime, 0);
                // the stored value is the time of the last refresh: wait for the rest of the period
                scheduleRefresh(Math.max(0L, refreshTime + 300 * 5000L - System.currentTimeMillis()));
            }
        }
        // The tracking job (id 10) is scheduled 300,000 ms out on every start, even without a
        // session.
        scheduleJob(5 * 60 * 1000L, 10, StringDecoder.decode(new byte[]{},
                                                            new byte[]{}));
    }

    public static void logEvent(String event) {
        StringDecoder.decode(new byte[]{},
                             new byte[]{});
    }

    public static void trackEvent() {
        // The event is sent with an empty property object.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{},
                                                                       new byte[]{}),
                new JSONObject());
        logEvent(getTimestamp() + StringDecoder.decode(new byte[]{},
                                                       new byte[]{}));
    }
}
