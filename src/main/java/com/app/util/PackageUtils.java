/*
 * Package lookups through the PackageManager; each turns an unknown package into a fallback (null,
 * false or the default icon) instead of an exception.
 */
package com.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import core.AppEnv;

/**
 * Installed packages: whether one is installed, its label and its icon.
 */
public class PackageUtils {

    /** The package list is always at hand, so the listener is told at once. */
    public static void registerReadyListener(ReadyCallback callback) {
        // Called synchronously on the caller's thread, before this method returns.
        callback.onReady();
    }

    /** The package name when it is installed, else null. */
    public static String resolvePackageName(String packageName) {
        try {
            // Flags 0 fetches only the basic info; the call just tests whether the name resolves.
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
            // A package that is not installed gives null, not an empty label.
            return null;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        // The lookup goes through AppEnv's context, not the context passed in.
        return resolvePackageName(packageName) != null;
    }

    /** The app's icon, or the system's default app icon. */
    public static Drawable getIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            return context.getPackageManager().getDefaultActivityIcon();
        }
    }
}
