/*
 * Returns a calendar's moment as epoch milliseconds, which does not depend on the calendar's time
 * zone.
 */
package unnamed;

import java.util.Calendar;

/** Calendar helpers. */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static long getMillis(Calendar calendar) {
        return calendar.getTimeInMillis();
    }
}
