/*
 * Reads the level anew on each call from the sticky ACTION_BATTERY_CHANGED intent.
 * registerReceiver returns that intent without registering anything when the receiver is null.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery level from the sticky battery broadcast.
 */
public class BatteryInfo {

    private final Context context;

    private BatteryInfo(Context context) {
        this.context = context;
    }

    /** Cheap to make: each reads the broadcast anew. */
    public static BatteryInfo getInstance(Context context) {
        return new BatteryInfo(context);
    }

    /** From 0 to 1; 0 when no battery broadcast has been sent. */
    public float getLevel() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int scale = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
        // Level 45 with scale 100 gives 0.45. A missing or zero scale returns 0 instead of
        // dividing by zero.
        return scale <= 0 ? 0f : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) / (float) scale;
    }
}
