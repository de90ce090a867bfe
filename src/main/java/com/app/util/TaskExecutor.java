/*
 * Sends work posted from the main thread to a single background thread, which runs it in the order
 * it was posted. Work posted from any other thread runs at once on the caller.
 */
package com.app.util;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps slow work off the main thread.
 */
public class TaskExecutor {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** On the main thread the task goes to a worker; elsewhere it runs at once. */
    public static void postIfMainThread(Runnable task) {
        // A thread without a Looper returns null here, which never equals the main looper, so such
        // work also runs at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executor.execute(task);
        } else {
            task.run();
        }
    }
}
