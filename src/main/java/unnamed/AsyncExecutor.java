package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on a background pool, or later on the main thread. */
public final class AsyncExecutor {

    /**
     * A cached pool makes threads as needed and reuses idle ones, so tasks never wait in a queue.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncExecutor() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    /** Runs the task on the background pool once the delay has passed. */
    public static void execute(Runnable task, long delayMillis) {
        // The delay runs on the main handler, and only the task itself runs on the pool.
        MAIN.postDelayed(() -> POOL.execute(task), delayMillis);
    }

    /**
     * This and the next two run the task on the main thread, not on the pool.
     */
    public static void runDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /**
     * Cannot cancel a delayed execute(task, delay), because the runnable posted there wraps the
     * task.
     */
    public static void removeCallbacks(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
