/*
 * Creates a JobScheduler whose handler runs on the given context's main looper.
 */
package unnamed;

import android.content.Context;

public final class JobSchedulerFactory {

    private JobSchedulerFactory() {
    }

    public static JobScheduler create(Context context) {
        return new JobScheduler(context);
    }
}
