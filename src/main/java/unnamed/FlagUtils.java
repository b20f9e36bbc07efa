package unnamed;

import android.content.Context;

/** On/off settings kept under their key in the app's settings. */
public final class FlagUtils {

    private FlagUtils() {
    }

    public static boolean isEnabled(Context ctx, String key) {
        // The context is not read; the flag comes from the same store DeviceHelper.putFlag writes.
        return SpHelper.getBoolean(key);
    }
}
