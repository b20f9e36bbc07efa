/*
 * Static helpers for error reports: one formats this process's ANR error state, and the other
 * captures the main thread's stack as JSON.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessUtils {
    public static String getAnrProcessInfo(Context context, int uid) {
        ActivityManager.ProcessErrorStateInfo appProcessErrorStateInfo = AnrInfoFinder.findProcessErrorState(context, uid);
        // Returns null when no error state is found for uid or when it belongs to another pid, so
        // only this process's own state is formatted.
        if (appProcessErrorStateInfo == null || android.os.Process.myPid() != appProcessErrorStateInfo.pid) {
            return null;
        }
        return AnrFormatter.format(appProcessErrorStateInfo);
    }

    public static JSONObject getMainThreadJson(boolean removePackage) throws JSONException {
        StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
        JSONObject json = new JSONObject();
        json.put("thread_number", 1);
        json.put("mainStackFromTrace", StackTraceFormatter.format(stackTrace));
        return json;
    }
}
