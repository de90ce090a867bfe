/*
 * Uses ActivityManager to list the packages of running processes, to ask the system to kill one
 * package's background processes, and to sum the memory used by the processes that a set of
 * packages runs in.
 */
package com.google.android.gms.cl.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The apps running on the device, and closing them.
 */
public class AppManager {

    /** Package names of the running apps, this one left out. */
    public static List<String> getRunningTaskList(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<String> packages = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pkgList == null) {
                    continue;
                }
                for (String packageName : process.pkgList) {
                    // A package that runs in several processes, or shares one, is listed only
                    // once, in the order it is first seen. This app's own package is never listed.
                    if (!packageName.equals(context.getPackageName()) && !packages.contains(packageName)) {
                        packages.add(packageName);
                    }
                }
            }
        }
        return packages;
    }

    public static void killApp(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.killBackgroundProcesses(packageName);
    }

    /** The memory the processes of these packages use, in bytes. */
    public static long getMemory(Context context, List<String> packages) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long bytes = 0;
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // A process counts when it hosts any of the given packages, and it counts only
                // once even when it hosts several of them.
                if (process.pkgList != null && !Collections.disjoint(packages, Arrays.asList(process.pkgList))) {
                    Debug.MemoryInfo[] info = manager.getProcessMemoryInfo(new int[]{process.pid});
                    // Total PSS is reported in kilobytes, so a value of 2048 becomes 2,097,152
                    // bytes. The long multiplier keeps large sums from overflowing an int.
                    bytes += info == null || info.length == 0 ? 0 : info[0].getTotalPss() * 1024L;
                }
            }
        }
        return bytes;
    }
}
