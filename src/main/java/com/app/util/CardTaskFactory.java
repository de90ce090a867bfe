/*
 * Maps a placement string to a new task bound to the given callback; each call makes a fresh task.
 */
package com.app.util;

import tasks.CardTask;

/**
 * Makes the task of a placement of the pop config. A security card needs a target, so it comes
 * only from InterstitialController.showForPlacement.
 */
public class CardTaskFactory {

    /** null for a placement that names no card. */
    public CardTask create(String placement, CardTask.Callback callback) {
        // A switch on a null placement throws NullPointerException, so callers must pass a
        // non-null string.
        switch (placement) {
            case CardTask.Type.BATTERY:
                return new BatteryCheckTask(callback);
            case CardTask.Type.MEMORY:
                return new RunningProcessTask(callback);
            case CardTask.Type.TEMPERATURE:
                return new TemperatureScanTask(callback);
            case CardTask.Type.JUNK:
                return new JunkPageTask(callback);
            case CardTask.Type.PHOTO:
                return new PhotoPageTask(callback);
            case CardTask.Type.WIFI:
                return new WifiPageTask(callback);
            default:
                return null;
        }
    }
}
