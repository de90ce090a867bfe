package com.app.util;

/**
 * Callback registered through PackageUtils.
 */
public interface ReadyCallback {
    /**
     * Registered through BatteryEstimator.setReadyListener, which hands it to PackageUtils.
     */
    void onReady();
}
