package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Broadcasts that stay inside the app's process.
 */
public class LocalBroadcaster {

    private final LocalBroadcastManager manager;

    private LocalBroadcaster(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public static LocalBroadcaster getInstance(Context context) {
        return new LocalBroadcaster(context);
    }

    public void send(Intent intent) {
        manager.sendBroadcast(intent);
    }
}
