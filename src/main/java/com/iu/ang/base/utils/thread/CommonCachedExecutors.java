/*
 * Runs submitted tasks on one process-wide cached thread pool, which reuses idle threads and
 * creates new ones when all are busy.
 */
package com.iu.ang.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The ad SDK's shared cached worker threads. */
public final class CommonCachedExecutors {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private CommonCachedExecutors() {
    }

    public static void runInThread(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
