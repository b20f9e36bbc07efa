package unnamed;

/** Debug-build log lines (ObjectToJsonConverter). */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static void log(String message) {
        Logger2.log("DebugLogger", message);
    }
}
