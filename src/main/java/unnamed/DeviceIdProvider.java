package unnamed;

import java.util.UUID;

/** The experiment's own device id: a random id kept in the app preferences. */
public final class DeviceIdProvider {

    private static final String KEY = "experiment_device_id";

    private DeviceIdProvider() {
    }

    public static String getId() {
        String id = SpHelper.getString(KEY);
        // Null and empty both count as absent: a new random UUID is stored, and later calls return
        // it.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SpHelper.putString(KEY, id);
        }
        return id;
    }
}
