/*
 * Stores one long in PrefStore under its key, using AppEnv's context. getSize returns 0 until
 * setSize has run.
 */
package com.app.util;

import core.AppEnv;

/**
 * The size the last junk clean freed, stored when the clean is recorded.
 */
public class CleanStats {

    static final String LAST_CLEAN_SIZE = "last_clean_size";

    private static final CleanStats instance = new CleanStats();

    public static CleanStats getInstance() {
        return instance;
    }

    public long getSize() {
        return PrefStore.getLong(AppEnv.getContext(), LAST_CLEAN_SIZE, 0L);
    }

    public void setSize(long size) {
        PrefStore.putLong(AppEnv.getContext(), LAST_CLEAN_SIZE, size);
    }
}
