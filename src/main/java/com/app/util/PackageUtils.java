package com.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import core.AppEnv;

/**
 * Installed packages: whether one is installed, and its label.
 */
public class PackageUtils {

    /** The package list is always at hand, so the listener is told at once. */
    public static void registerReadyListener(ReadyCallback callback) {
        callback.onReady();
    }

    /** The package name when it is installed, else null. */
    public static String resolvePackageName(String packageName) {
        try {
            AppEnv.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
