/*
 * Reads this app's PackageInfo from the PackageManager afresh on every call. getInstance returns a
 * new object each time, holding the application context.
 */
package com.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * This app's package facts.
 */
public class DeviceInfo {

    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found yields an empty PackageInfo, so the install time and
            // the version code both come back as 0.
            return new PackageInfo();
        }
    }

    public static long getInstallTime(Context context) {
        return packageInfo(context).firstInstallTime;
    }

    public int getVersionCode() {
        return packageInfo(context).versionCode;
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}
