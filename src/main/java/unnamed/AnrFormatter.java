/*
 * Turns a process error state into a framed multi-line report, with one field per line between a
 * header rule and an end rule.
 */
package unnamed;

import android.app.ActivityManager;

/** Text of an ANR error state. */
public final class AnrFormatter {

    private AnrFormatter() {
    }

    public static String format(ActivityManager.ProcessErrorStateInfo info) {
        // The info must not be null, since every field is read from it directly.
        return "|------------- processErrorStateInfo--------------|\n"
                + "condition: " + info.condition + "\n"
                + "processName: " + info.processName + "\n"
                + "pid: " + info.pid + "\n"
                + "uid: " + info.uid + "\n"
                + "tag: " + info.tag + "\n"
                + "shortMsg : " + info.shortMsg + "\n"
                + "longMsg : " + info.longMsg + "\n"
                + "-----------------------end----------------------------";
    }
}
