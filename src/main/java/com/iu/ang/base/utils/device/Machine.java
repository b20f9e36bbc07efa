package com.iu.ang.base.utils.device;

import android.content.Context;
import android.provider.Settings;

/** Device facts the ad SDK reads. */
public final class Machine {
    private Machine() {
    }

    /** The IMEI is not read (no phone-state permission): empty. */
    public static String getIMEI(Context context) {
        return "";
    }

    public static boolean isOpenDevelopmentSettings(Context context) {
        // A missing setting counts as off (default 0); any nonzero value counts as on.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    public static boolean isOpenUsbDebug(Context context) {
        // Any nonzero ADB_ENABLED value means USB debugging is on.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }
}
