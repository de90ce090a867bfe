/*
 * Takes a one-time snapshot of the battery extras in a battery-changed intent, reading each under
 * its BatteryKeys name with a default when it is absent. scale defaults to 100 so that level ÷
 * scale stays defined without that extra, and a missing technology string becomes empty. When the
 * static designCapacity is positive, the constructor also derives fullCapacity and
 * estimatedRemaining from it.
 */
package com.app.util;

import android.content.Intent;

public class BatteryStatus {

    private int level;
    /**
     * Wall-clock time at which this snapshot was taken.
     */
    private long timestamp;

    /**
     * 设计的电池容量
     */
    public static double designCapacity;

    /**
     * 电池健康值
     */
    private int health;

    /**
     * 估算的值
     */
    private double estimatedRemaining;

    /**
     * 电池的容量
     */
    private double fullCapacity;

    private boolean present;
    private int plugged;

    private int status;

    private int voltage;

    private int temperature;

    private int chargeCounter;

    private String technologyName;

    private int scale;

    public BatteryStatus(Intent currentIntent) {
        status = currentIntent.getIntExtra(BatteryKeys.statusKey, 0);
        plugged = currentIntent.getIntExtra(BatteryKeys.pluggedKey, 0);
        present = currentIntent.getBooleanExtra(BatteryKeys.presentKey, false);
        level = currentIntent.getIntExtra(BatteryKeys.levelKey, 0);
        scale = currentIntent.getIntExtra(BatteryKeys.scaleKey, 100);
        voltage = currentIntent.getIntExtra(BatteryKeys.voltageKey, 0);
        temperature = currentIntent.getIntExtra(BatteryKeys.temperatureKey, 0);
        health = currentIntent.getIntExtra(BatteryKeys.healthKey, 0);
        chargeCounter = currentIntent.getIntExtra(BatteryKeys.chargeCounterKey, 0);
        technologyName = currentIntent.getStringExtra(BatteryKeys.technologyKey);
        technologyName = technologyName == null ? "" : technologyName;
        timestamp = System.currentTimeMillis();

        updateEstimate();

    }

    private void updateEstimate() {
        // Both derived values stay 0 while designCapacity or scale is not positive; for example,
        // designCapacity 3000, level 40 and scale 100 give 1200.
        if (designCapacity > 0.0d && scale > 0) {
            // Estimate the remaining capacity from the design capacity and the current level.
            fullCapacity = designCapacity;
            estimatedRemaining = fullCapacity * level / scale;
        }
    }

    public int getScale() {
        return scale;
    }

    public int getLevel() {
        return level;
    }
}
