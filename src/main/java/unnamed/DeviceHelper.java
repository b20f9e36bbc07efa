package unnamed;

/** Device-level flags kept in the app settings, and the cached device facts. */
public final class DeviceHelper {

    private DeviceHelper() {
    }

    public static void putFlag(String key, boolean value) {
        // Uses the same settings store that FlagUtils.isEnabled reads.
        SpHelper.putBoolean(key, value);
    }

    /** Reads the cached app and device facts again. */
    public static void refreshDeviceInfo() {
        AppInfo.refresh();
    }
}
