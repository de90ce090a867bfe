/*
 * Holds one immutable scan result: a display name, the threat found or null, a file path and, for
 * an app, its package name. getFileName falls back to the name when there is no path, and getIcon
 * looks up the package to get its icon.
 */
package com.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * One thing a scan looked at: an app (by package) or a file (by path), with what the scan
 * found in it.
 */
public class ScannedItem {

    private final String name;
    private final String value;
    private final String path;
    private final String packageName;

    /**
     * @param name        the app's label or the file's name
     * @param value       what was found (a threat's name), or null when nothing was
     * @param path        the app's APK or the file
     * @param packageName the app's package, or null for a file
     */
    public ScannedItem(String name, String value, String path, String packageName) {
        this.name = name;
        this.value = value;
        this.path = path;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getPath() {
        return path;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFileName() {
        // new File(path).getName() keeps only the last path segment; for example,
        // /data/app/x/base.apk gives base.apk.
        return path == null ? name : new File(path).getName();
    }

    /** The app's icon, or the system's default app icon. */
    public Drawable getIcon(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Any exception from the lookup, such as one for a package that is not installed, returns
        // the default icon instead of reaching the caller.
        try {
            return packageManager.getApplicationIcon(packageName);
        } catch (Exception e) {
            return packageManager.getDefaultActivityIcon();
        }
    }
}
