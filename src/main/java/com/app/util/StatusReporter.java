/*
 * A shared instance takes key-value pairs through put, which discards them, so calls have no
 * effect.
 */
package com.app.util;

/**
 * Reports the app's permission states. There is no backend: put is empty, like Analytics.
 */
public class StatusReporter {

    private static final StatusReporter instance = new StatusReporter();

    public static StatusReporter getInstance() {
        return instance;
    }

    public void put(String key, int value) {
    }
}
