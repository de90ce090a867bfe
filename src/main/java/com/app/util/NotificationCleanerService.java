/*
 * Keeps the listener instance that the system connected in a static field, so the cleaner activity
 * can reach it.
 */
package com.app.util;

import android.service.notification.NotificationListenerService;

/**
 * The app's notification listener: the notification cleaner lists and clears what it sees.
 */
public class NotificationCleanerService extends NotificationListenerService {

    private static NotificationCleanerService connected;

    /** The listener the system has connected, or null. */
    public static NotificationCleanerService getConnected() {
        return connected;
    }

    @Override
    public void onListenerConnected() {
        connected = this;
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so getConnected returns null once the service is gone.
        connected = null;
        super.onDestroy();
    }
}
