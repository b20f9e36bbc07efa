package unnamed;

import com.blankj.utilcode.util.Utils;

/** Facts about the installed app: package name, read again by refresh(). */
public final class AppInfo {

    private static String packageName;

    private AppInfo() {
    }

    public static void refresh() {
        packageName = Utils.getApp().getPackageName();
    }

    public static String getPackageName() {
        if (packageName == null) refresh();
        return packageName;
    }
}
