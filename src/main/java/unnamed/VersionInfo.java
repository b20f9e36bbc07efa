/*
 * Prefixes the app's version name with v, so 1.2.0 reads v1.2.0.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** The app's version label. */
public final class VersionInfo {

    private VersionInfo() {
    }

    public static String getVersionLabel() {
        return "v" + AppUtils.getAppVersionName();
    }
}
