package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/** The context to show UI in: the top activity, else the application. */
public final class ContextHolder {

    private ContextHolder() {
    }

    public static Context currentContext() {
        Context top = ActivityUtils.getTopActivity();
        // With no activity on top, the application context is returned, and it cannot host a
        // dialog.
        return top != null ? top : Utils.getApp();
    }
}
