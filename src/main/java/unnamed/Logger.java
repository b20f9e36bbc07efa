/*
 * A static wrapper that writes an error and its throwable to logcat under the caller's tag.
 */
package unnamed;

import android.util.Log;

/** Error log facade. */
public final class Logger {

    private Logger() {
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
