/*
 * Scans the processes the system reports in error state and returns the first one of the given uid
 * that is not responding, or null.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Finds the "not responding" / crashed state of a process of the given uid. */
public final class AnrInfoFinder {

    private AnrInfoFinder() {
    }

    public static ActivityManager.ProcessErrorStateInfo findProcessErrorState(Context context, int uid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.ProcessErrorStateInfo> states = am.getProcessesInErrorState();
        // The system returns null when no process is in error state.
        if (states == null) {
            return null;
        }
        for (ActivityManager.ProcessErrorStateInfo info : states) {
            // Crashed states of that uid do not match; only the not-responding condition does.
            if (info.uid == uid && info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                return info;
            }
        }
        return null;
    }
}
