/*
 * Static logging front that forwards debug, info, error and warning calls to the shared delegate,
 * which starts as a LogcatLogger.
 */
package unnamed;

public class AppLogger {
    /**
     * Public and mutable, so reassigning it reroutes every later call; a null value makes every
     * method throw NullPointerException.
     */
    public static LogDelegate delegate = new LogcatLogger();


    public static void logDebug(String msg) {
        delegate.debug(msg);
    }

    public static void logInfo(String msg) {
        delegate.info(msg);
    }

    public static void logError(String msg, Throwable throwable) {
        delegate.error(msg, throwable);
    }

    public static void logWarning(String msg, Throwable throwable) {
        delegate.warning(msg, throwable);
    }


}
