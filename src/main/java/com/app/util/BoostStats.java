/*
 * Keeps the closed-app count in memory on one shared instance, so it does not outlive the process.
 */
package com.app.util;

/**
 * The number of apps the last boost closed.
 */
public class BoostStats {

    private static final BoostStats instance = new BoostStats();

    private int count;

    public static BoostStats getInstance() {
        return instance;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
