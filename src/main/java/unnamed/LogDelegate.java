/*
 * Receives AppLogger output by level; error and warning also carry a throwable.
 */
package unnamed;

/** Where AppLogger writes. */
public interface LogDelegate {
    void debug(String msg);

    void info(String msg);

    void error(String msg, Throwable throwable);

    void warning(String msg, Throwable throwable);
}
