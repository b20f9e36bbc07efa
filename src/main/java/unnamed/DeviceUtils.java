/*
 * Gives a random non-negative int from one shared Random, and the screen width and height in
 * pixels from the system display metrics.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Random;

/** Device values for request headers (RequestConfig). */
public final class DeviceUtils {

    private static final Random RANDOM = new Random();

    private DeviceUtils() {
    }

    public static int nextRandom() {
        // The bound is exclusive, so the largest possible value is 2147483646.
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
