/*
 * Per-key counters kept in PrefStore; a key never written reads as 0.
 */
package com.app.util;

import android.content.Context;

/**
 * Counters kept in the preferences file.
 */
public class PrefCounter {

    public static int getCount(Context context, String key) {
        return PrefStore.getInt(context, key, 0);
    }

    public static void increment(Context context, String key) {
        // Reads and then writes, so the first call turns 0 into 1.
        PrefStore.putInt(context, key, getCount(context, key) + 1);
    }
}
