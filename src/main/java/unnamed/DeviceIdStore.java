/*
 * Resolves a device id, preferring the live DeviceInfo value and falling back to the copy that
 * saveDeviceId stored in preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.plugin.hc_2;

public final class DeviceIdStore {

    public SharedPreferences prefs;

    public DeviceIdStore(Context context) {
        prefs = hc_2.hc(context, "", 0);
    }

    public String getDeviceId() {
        String deviceId = DeviceInfo.getInstance().getDeviceId();
        // Both empty and "0" count as missing, and with no stored copy the result is "0".
        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            return prefs.getString("device_id", "0");
        }
        return deviceId;
    }

    public void saveDeviceId(String deviceId) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString("device_id", deviceId).apply();
    }
}
