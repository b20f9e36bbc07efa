/*
 * Writes each level to logcat under one fixed tag, mapping debug, info, warning and error to
 * Log.d, Log.i, Log.w and Log.e and passing the throwable through.
 */
package unnamed;

import android.util.Log;

/** AppLogger's default delegate: logcat. */
public class LogcatLogger implements LogDelegate {
    private static final String TAG = "AppLogger";

    @Override
    public void debug(String msg) {
        Log.d(TAG, msg);
    }

    @Override
    public void info(String msg) {
        Log.i(TAG, msg);
    }

    @Override
    public void error(String msg, Throwable throwable) {
        Log.e(TAG, msg, throwable);
    }

    @Override
    public void warning(String msg, Throwable throwable) {
        Log.w(TAG, msg, throwable);
    }
}
