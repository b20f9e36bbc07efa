package unnamed;

import android.app.Application;

/** Late app set-up: records the module that was set up with its start time. */
public final class AppInit {

    private AppInit() {
    }

    /**
     * Each call overwrites the time stored earlier for the same module.
     */
    public static void init(Application application, String module) {
        SpHelper.putLong("app_init_" + module, System.currentTimeMillis());
    }
}
