/*
 * Builds an app's detail texts: the installer label through PackageUtils, dates through a new
 * SimpleDateFormat on each call, and sizes through AppUtils.
 */
package com.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alinnoe.scner.tiokir.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The texts of an app's details.
 */
public class FormatUtils {

    /** The installing app's name, its package name when it has no label, or "Unknown". */
    public static String formatInstaller(Context context, String installer) {
        if (installer == null) {
            return context.getString(R.string.installer_unknown);
        }
        String label = PackageUtils.getAppLabel(context, installer);
        return label == null ? installer : label;
    }

    public static String formatDate(long time, String pattern, Locale locale) {
        // A fresh SimpleDateFormat per call means no instance is shared between threads. An
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, locale).format(new Date(time));
    }

    /** The size of the package's APK file; 0 when it cannot be read. */
    public static void querySize(String packageName, AppInfo info, PackageManager packageManager, SizeCallback callback) {
        long size = 0;
        try {
            // A missing package throws and leaves 0. A missing APK file also gives 0, because
            // File.length returns 0 for it.
            size = new File(packageManager.getApplicationInfo(packageName, 0).sourceDir).length();
        } catch (Exception e) {
        }
        // The callback runs on the caller's thread before querySize returns.
        callback.onSizeReady(size);
    }

    public static String formatSize(Context context, long size) {
        return AppUtils.formatSize(size);
    }
}
