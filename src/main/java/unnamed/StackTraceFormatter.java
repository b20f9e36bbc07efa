/*
 * Turns a stack trace into one "at <frame>" line per element, each ending in a newline, so an
 * empty array gives an empty string.
 */
package unnamed;

/** One stack frame a line. */
public final class StackTraceFormatter {

    private StackTraceFormatter() {
    }

    public static String format(StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            sb.append("at ").append(element).append('\n');
        }
        return sb.toString();
    }
}
