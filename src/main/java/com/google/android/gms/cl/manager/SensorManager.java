/*
 * Finds the CPU temperature as the highest reading among the kernel's thermal_zone* entries under
 * thermalDir, in whole °C, and falls back to FALLBACK_TEMP when no zone can be read.
 */
package com.google.android.gms.cl.manager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * The CPU temperature, read from the kernel's thermal zones.
 */
public class SensorManager {

    /**
     * Package-private and not final, so code in this package can point the search at another
     * directory.
     */
    static String thermalDir = "/sys/class/thermal";
    /** Used only where no thermal zone can be read. */
    static final int FALLBACK_TEMP = 40;

    /** The hottest thermal zone, in °C. */
    public static int getCpuTemp() {
        File[] zones = new File(thermalDir).listFiles();
        // MIN_VALUE marks that no zone has been read yet; it is still there at the end only if
        // every zone was skipped or failed.
        int max = Integer.MIN_VALUE;
        if (zones != null) {
            for (File zone : zones) {
                if (!zone.getName().startsWith("thermal_zone")) {
                    continue;
                }
                try (BufferedReader reader = new BufferedReader(new FileReader(new File(zone, "temp")))) {
                    // A missing temp file, an empty file or text that is not a number throws, and
                    // the empty catch skips that zone; a reading of 45000 becomes 45 below, while
                    // 38 stays 38.
                    int value = Integer.parseInt(reader.readLine().trim());
                    // Most kernels give millidegrees.
                    max = Math.max(max, value > 1000 ? value / 1000 : value);
                } catch (Exception e) {
                }
            }
        }
        return max == Integer.MIN_VALUE ? FALLBACK_TEMP : max;
    }
}
