/*
 * Static accessors for launch bookkeeping, each a single read or write of one SpHelper key.
 */
package unnamed;

/** Launch bookkeeping kept in the app settings. */
public final class LaunchState {

    private static final String LAUNCH_TIME = "launch_time";
    private static final String PRIVACY_CHECKED = "launch_privacy_checked";
    private static final String FIRST_RUN_TIME = "first_run_time";
    private static final String GUIDE_DONE = "launch_guide_done";

    private LaunchState() {
    }

    public static void recordLaunchTime(long time) {
        // Overwritten on each call, so only the latest launch time is kept.
        SpHelper.putLong(LAUNCH_TIME, time);
    }

    public static void markPrivacyChecked() {
        // Only ever set to true here; nothing in this class clears it.
        SpHelper.putBoolean(PRIVACY_CHECKED, true);
    }

    public static long getFirstRunTime() {
        return SpHelper.getLong(FIRST_RUN_TIME);
    }

    public static void setFirstRunTime(long time) {
        SpHelper.putLong(FIRST_RUN_TIME, time);
    }

    public static void setGuideDone(boolean done) {
        // Unlike the privacy flag, this one can be set back to false.
        SpHelper.putBoolean(GUIDE_DONE, done);
    }

    public static boolean isGuideDone() {
        return SpHelper.getBoolean(GUIDE_DONE);
    }
}
