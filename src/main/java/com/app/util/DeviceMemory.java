/*
 * Reports RAM from ActivityManager.MemoryInfo and storage from a StatFs on the data directory,
 * taking a new reading on each call.
 */
package com.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import core.AppEnv;

/**
 * RAM and storage figures of the device, in bytes.
 */
public class DeviceMemory {

    private static ActivityManager.MemoryInfo memoryInfo() {
        // AppEnv's context must be set before any method here is called.
        ActivityManager manager = (ActivityManager) AppEnv.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }

    public static long getTotalRam() {
        return memoryInfo().totalMem;
    }

    public static long getUsedRam() {
        ActivityManager.MemoryInfo info = memoryInfo();
        return info.totalMem - info.availMem;
    }

    private static StatFs dataFs() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    public static long getTotalStorage() {
        return dataFs().getTotalBytes();
    }

    /** Storage is measured, not given as a percent. */
    public static boolean hasStoragePercent() {
        return false;
    }

    public static int getStoragePercent() {
        // The percent is truncated: 999 of 1000 bytes used gives 99900 / 1000 = 99. Storage is
        // read twice, so the two figures are separate samples. A total of 0 throws
        // ArithmeticException.
        return (int) (getUsedStorage(AppEnv.getContext()) * 100 / getTotalStorage());
    }

    public static long getUsedStorage(Context context) {
        StatFs fs = dataFs();
        return fs.getTotalBytes() - fs.getAvailableBytes();
    }
}
