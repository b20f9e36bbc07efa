package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * Resolves a request key (a path of the backend, e.g. "api/config/tabs") to its URL under the
 * backend base URL setting (string resource backend_base_url). Three names, one role.
 */
public final class BackendUrls {

    private BackendUrls() {
    }

    /**
     * Plain concatenation, so the base URL must end with "/" and the key must not start with one.
     */
    public static String resolve(String key) {
        return Utils.getApp().getString(R.string.backend_base_url) + key;
    }

    public static String get(String key) {
        return resolve(key);
    }

    public static String forKey(String key) {
        return resolve(key);
    }
}
