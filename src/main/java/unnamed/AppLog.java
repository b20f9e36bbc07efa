/*
 * Forwards messages to android.util.Log. Most methods log at info level under the given tag,
 * logDetail logs at verbose level, and d and debug log at debug level. The tagless log, e and
 * error use the fixed tag App.
 */
package unnamed;

import android.util.Log;

/** The app's log facade over android.util.Log. */
public final class AppLog {

    private static final String TAG = "App";

    private AppLog() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logEvent(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logDetail(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void track(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    /**
     * The tagged log, logEvent, track, i and info all make this same info-level call.
     */
    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
