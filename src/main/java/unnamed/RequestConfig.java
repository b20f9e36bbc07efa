/*
 * Mutable settings for one request: url, body, headers, an enabled flag and a timeout that
 * defaults to 10,000 ms. Static helpers build a nonce string and a screen-resolution string.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RequestConfig {
    public String url;
    public byte[] body;
    public Map<String, String> headers = new HashMap<String, String>();
    public boolean enabled = true;
    public int timeoutMillis = 10_000;
    public static String generateNonce() {
        return String.valueOf((int) DeviceUtils.nextRandom());
    }

    public static String getResolution() {
        // Width, then height, joined by an asterisk, for example 1080*1920.
        return DeviceUtils.getScreenWidth() + "*" + DeviceUtils.getScreenHeight();
    }
}
