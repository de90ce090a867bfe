/*
 * Decides whether a junk scan is due from the time of the last clean, kept in the preferences
 * under LAST_CLEAN_TIME; recordClean() writes that time and the scan queries read it.
 */
package com.app.util;

import core.AppEnv;

/**
 * Whether junk must be scanned again: it must, unless a clean was recorded within the window.
 */
public class JunkScanState {

    static final String LAST_CLEAN_TIME = "last_clean_time";

    private static final JunkScanState instance = new JunkScanState();

    public static JunkScanState getInstance() {
        return instance;
    }

    public boolean needsScan() {
        return !isRecentlyCleaned();
    }

    public boolean needsRescan() {
        return needsScan();
    }

    public boolean isRecentlyCleaned() {
        // The window is the remote config's junkScanInterval, in seconds (300 by default).
        long window = AppConfigManager.getConfig(AppEnv.getContext()).getJunkScanInterval() * 1000L;
        // With no clean recorded, the stored time reads as 0.
        return !AppUtils.hasElapsed(window, PrefStore.getLong(AppEnv.getContext(), LAST_CLEAN_TIME, 0L));
    }

    public void recordClean() {
        PrefStore.putLong(AppEnv.getContext(), LAST_CLEAN_TIME, System.currentTimeMillis());
    }
}
