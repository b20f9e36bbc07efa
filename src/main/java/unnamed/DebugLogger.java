/*
 * Sends each message to the app log under the tag DebugLogger.
 */
package unnamed;

/** Debug-build log lines (ObjectToJsonConverter). */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static void log(String message) {
        AppLog.log("DebugLogger", message);
    }
}
