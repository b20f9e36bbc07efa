package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;

/** The app's own identity: its package name (read once; refresh() reads it again) and its main process. */
public final class AppInfo {

    private static String packageName;

    private AppInfo() {
    }

    public static String getPackageName() {
        // The name is read on first use and then kept until refresh().
        if (packageName == null) refresh();
        return packageName;
    }

    public static void refresh() {
        packageName = Utils.getApp().getPackageName();
    }

    public static boolean isMainProcess(Context context) {
        // Only a process named exactly as the package counts as main.
        return context.getPackageName().equals(ProcessUtils.getCurrentProcessName());
    }
}
