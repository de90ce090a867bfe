/*
 * A single shared instance uses markScanStarted to record the wall-clock time, in milliseconds,
 * when the latest scan began, replacing the previous value.
 */
package com.app.util;

/**
 * Scan statistics of this run of the app.
 */
public class StatsManager {

    private static final StatsManager instance = new StatsManager();

    private long scanStartTime;

    public static StatsManager getInstance() {
        return instance;
    }

    /** Notes the time the latest scan started. */
    public void markScanStarted() {
        scanStartTime = System.currentTimeMillis();
    }
}
