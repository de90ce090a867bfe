/*
 * Hands out one single-thread pool per name. Each pool is created on the first request and kept
 * for the life of the process, so tasks sent to the same name never overlap. clearQueue and
 * runQueued act only on waiting tasks, never on the task that is running.
 */
package com.app.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Named background pools. Each runs its tasks one at a time, in order; what waits is its queue.
 */
public class ThreadPoolManager {

    private static final Map<String, NamedPool> pools = new HashMap<>();

    public static synchronized NamedPool getNamedPool(String name) {
        NamedPool pool = pools.get(name);
        if (pool == null) {
            pool = new NamedPool();
            pools.put(name, pool);
        }
        return pool;
    }

    public static class NamedPool extends ThreadPoolExecutor {

        NamedPool() {
            super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }

        /** Drops the tasks that have not started. */
        public void clearQueue() {
            getQueue().clear();
        }

        /** Runs the tasks that have not started, here and now. */
        public void runQueued() {
            Runnable task;
            // Tasks run on the caller's thread. Because poll removes each task from the queue, a
            // task runs either here or on the pool's worker, never both.
            while ((task = getQueue().poll()) != null) {
                task.run();
            }
        }
    }
}
