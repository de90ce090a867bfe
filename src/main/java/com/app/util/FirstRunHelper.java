/*
 * Stores the first-run time in PrefStore as epoch milliseconds. isDone treats any positive stored
 * value as done, and the default 0 as not done.
 */
package com.app.util;

import android.content.Context;

/**
 * The work done once, on the app's first runs: the first-run time is recorded.
 */
public class FirstRunHelper {

    static final String FIRST_RUN_TIME = "first_run_time";

    public static boolean isDone(Context context) {
        return PrefStore.getLong(context, FIRST_RUN_TIME, 0L) > 0;
    }

    public static void perform(Context context) {
        PrefStore.putLong(context, FIRST_RUN_TIME, System.currentTimeMillis());
    }
}
