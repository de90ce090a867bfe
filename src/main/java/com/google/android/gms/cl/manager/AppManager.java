package com.google.android.gms.cl.manager;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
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
}
