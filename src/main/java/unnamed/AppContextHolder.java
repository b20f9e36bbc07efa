package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

/** The app's context, and whether this is a debuggable build. */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    public static boolean isDebugMode() {
        // Comes from the manifest's debuggable flag, not from the debug switch given to
        // AdSdkManager.init.
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
