package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/** The app's package and process facts. */
public final class AppInfo {

    private static String packageName;

    private AppInfo() {
    }

    public static void refresh() {
        packageName = Utils.getApp().getPackageName();
    }

    public static String getPackageName() {
        if (packageName == null) {
            refresh();
        }
        return packageName;
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(processName(context));
    }

    private static String processName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
