// Stand-in for OPPO's Heytap push SDK (a push service that cannot run here): it answers whether the
// device is one the service supports and records the notification-permission request.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

public final class HeytapPushManager {

    private static boolean permissionRequested;

    private HeytapPushManager() {
    }

    public static boolean isSupportPush(Context context) {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        return brand.equals("oppo") || brand.equals("realme") || brand.equals("oneplus");
    }

    public static void requestNotificationPermission() {
        permissionRequested = true;
    }

    public static boolean isPermissionRequested() {
        return permissionRequested;
    }
}
