/*
 * Reads CPU figures from /proc: overall idle and usage come from the first line of statFile, and
 * recordProcess saves a process's CPU time in processTimes.
 */
package com.app.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;

/**
 * CPU figures from the kernel's /proc files.
 */
public class ProcessStats {

    static String statFile = "/proc/stat";
    /** CPU time (user + system, in clock ticks) of each recorded process. */
    static final Map<Integer, Long> processTimes = new HashMap<>();

    /** {total, idle} clock ticks of all CPUs since boot, or null when unreadable. */
    private static long[] readCpuTimes() {
        try (BufferedReader reader = new BufferedReader(new FileReader(statFile))) {
            // The first line reads cpu, user, nice, system, idle and so on; field 0 is the label,
            // so summing from field 1 gives total ticks, and field 4 is idle.
            String[] fields = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < fields.length; i++) {
                total += Long.parseLong(fields[i]);
            }
            return new long[]{total, Long.parseLong(fields[4])};
        } catch (Exception e) {
            return null;
        }
    }

    /** Fraction of CPU time spent idle; 1 when it cannot be read. */
    public static double getCpuIdle() {
        long[] times = readCpuTimes();
        // For example, 1000 total ticks and 850 idle give 0.85; a zero total also reads as 1.
        return times == null || times[0] == 0 ? 1.0 : (double) times[1] / times[0];
    }

    public static double getCpuUsage() {
        return 1.0 - getCpuIdle();
    }

    /** Records the CPU time the process has used so far. */
    public static void recordProcess(Context context, int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/stat"))) {
            String line = reader.readLine();
            // The name in parentheses can contain spaces, so splitting starts after the last ')'
            // and the space after it; fields[0] is then the state, and fields 11 and 12 are user
            // and system time.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            processTimes.put(pid, Long.parseLong(fields[11]) + Long.parseLong(fields[12]));
        } catch (Exception e) {
        }
    }
}
