/*
 * Routes work either to the main thread, through a Handler on the main looper, or to the shared
 * cached worker pool.
 */
package com.iu.ang.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread or to the shared worker pool. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runInUIThread(Runnable runnable) {
        // On the main thread the task runs at once and synchronously; from any other thread it is
        // queued behind pending main-thread messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        CommonCachedExecutors.runInThread(runnable);
    }
}
