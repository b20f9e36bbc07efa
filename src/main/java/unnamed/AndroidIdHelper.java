/*
 * Returns a device id string and keeps it in a static field once it is non-empty. A configuration
 * flag can turn the lookup off, and an experiment-gated provider is tried before the platform
 * secure setting.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class AndroidIdHelper {
    /**
     * Empty means not yet resolved. An empty result is never kept as a real value, so later calls
     * repeat both lookups.
     */
    public static String cachedAndroidId = "";

    public static String getAndroidId(Context context) {
        if (!TextUtils.isEmpty(cachedAndroidId)) {
            return cachedAndroidId;
        }
        if (SdkCore.getInstance().getConfig().isDisableAndroidId()) {
            AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        if (ExperimentConfig.isEnabled()) {
            String androidId = DeviceIdProvider.getId();
            if (!TextUtils.isEmpty(androidId)) {
                cachedAndroidId = androidId;
            }
        }
        if (context != null && cachedAndroidId.isEmpty()) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            cachedAndroidId = androidId == null ? "" : androidId;
        }
        return cachedAndroidId;
    }
}
