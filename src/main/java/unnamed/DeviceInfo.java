/*
 * Static queries that read system services, package meta-data, settings and build constants anew
 * on every call. It also holds one singleton whose single instance method gives the device id.
 * Nothing is cached here. The review flag comes from the settings helper, and isBlocked and
 * isLimited both return it.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.List;

/** Facts about this install and device: channel, review-mode block, serial, location switch, maker and system. */
public final class DeviceInfo {

    /** Set while the app is under store review: review mode blocks the growth features. */
    public static final String REVIEW_MODE_KEY = "review_mode";
    private static final String CHANNEL_META = "CHANNEL";
    /** Makers whose systems block the in-app location request. */
    private static final List<String> LIMITED_VENDORS = Arrays.asList("vivo", "oppo");

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public static boolean isScreenLocked() {
        KeyguardManager km = (KeyguardManager) Utils.getApp().getSystemService(Context.KEYGUARD_SERVICE);
        // A shown keyguard counts as locked even without a secure lock. A missing service counts
        // as unlocked.
        return km != null && km.isKeyguardLocked();
    }

    public static boolean isDeviceIdle() {
        PowerManager pm = (PowerManager) Utils.getApp().getSystemService(Context.POWER_SERVICE);
        // Doze mode exists from API 23. The version check comes before the call, so older systems
        // never reach it and count as not idle, as does a missing power service.
        return pm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && pm.isDeviceIdleMode();
    }

    public String getDeviceId() {
        // The device id is the ANDROID_ID, the same value getSerial gives.
        return getSerial();
    }

    public static String getChannel() {
        try {
            ApplicationInfo info = Utils.getApp().getPackageManager()
                    .getApplicationInfo(Utils.getApp().getPackageName(), PackageManager.GET_META_DATA);
            // Missing meta-data and a missing CHANNEL entry both give an empty string. A
            // non-string value also reads as null from the bundle and so gives an empty string.
            String channel = info.metaData == null ? null : info.metaData.getString(CHANNEL_META);
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isBlocked() {
        return SpHelper.getBoolean(REVIEW_MODE_KEY);
    }

    public static boolean isLimited() {
        // Same result as isBlocked: the app counts as limited exactly while review mode is set.
        return isBlocked();
    }

    public static String getSerial() {
        return Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The system location switch is on. */
    public static boolean isLocationServiceEnabled() {
        return PermissionStatus.isLocationEnabled(Utils.getApp());
    }

    public static String getVendor() {
        // Lower-cased so the match against vivo and oppo ignores the maker's capitalization. A
        // null maker gives an empty string, which matches neither.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
    }

    public static boolean isLimitedVendor() {
        return LIMITED_VENDORS.contains(getVendor());
    }

    /** A ROM that limits location requests, whatever its maker's name. */
    public static boolean isLimitedDevice() {
        // Uses the utility library's ROM detection rather than the maker string, so the result can
        // differ from isLimitedVendor.
        return RomUtils.isVivo() || RomUtils.isOppo();
    }

    public static String modelInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String systemInfo() {
        // For example, Android 13 (API 33).
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
