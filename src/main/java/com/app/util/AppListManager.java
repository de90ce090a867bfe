/*
 * Keeps one process-wide list of installed package names. refresh builds a new list from the
 * PackageManager first. It then swaps that list in under a lock on packages. getPackages copies
 * under the same lock, so a reader never sees a half-filled list. The list stays empty until
 * refresh runs.
 */
package com.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed packages, listed again on refresh.
 */
public class AppListManager {

    private static AppListManager instance;
    private final Context context;
    private final List<String> packages = new ArrayList<>();

    private AppListManager(Context context) {
        // The application context is stored so that the singleton holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AppListManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppListManager(context);
        }
        return instance;
    }

    public void refresh() {
        List<String> list = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            list.add(info.packageName);
        }
        synchronized (packages) {
            packages.clear();
            packages.addAll(list);
        }
    }

    public List<String> getPackages() {
        synchronized (packages) {
            return new ArrayList<>(packages);
        }
    }
}
