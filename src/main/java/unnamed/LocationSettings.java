/*
 * Keeps one boolean per permission, under PREFIX plus the permission name; needsGuide stays true
 * until record or open has run for that permission.
 */
package unnamed;

/** Records which location permission guides the user has already been through. */
public final class LocationSettings {

    private static final String PREFIX = "location_guide_";

    private LocationSettings() {
    }

    public static boolean isRecorded(String permission) {
        return SpHelper.getBoolean(PREFIX + permission);
    }

    public static void record(String permission) {
        SpHelper.putBoolean(PREFIX + permission, true);
    }

    public static boolean needsGuide(String permission) {
        return !isRecorded(permission);
    }

    /**
     * Opening only marks the guide as seen for that permission.
     */
    public static void open(String permission) {
        record(permission);
    }
}
