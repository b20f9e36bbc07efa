package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wo.notification.PushTask;

/** Schedules the push check: now, then every half hour while the app runs. */
public final class PushSetup {

    public static final long INTERVAL_MS = 30 * 60 * 1000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Runnable scheduled;

    private PushSetup() {
    }

    public static void init(Context context) {
        if (scheduled != null) return;
        PushTask task = new PushTask(context.getApplicationContext());
        scheduled = new Runnable() {
            @Override
            public void run() {
                task.run();
                MAIN.postDelayed(this, INTERVAL_MS);
            }
        };
        MAIN.post(scheduled);
    }
}
