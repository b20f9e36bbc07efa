package unnamed;

/** Device-level flags kept in the app settings. */
public final class DeviceHelper {

    private DeviceHelper() {
    }

    public static void putFlag(String key, boolean value) {
        SpHelper.putBoolean(key, value);
    }
}
