/*
 * Checks the storage permission, the only one counted as required, through the runtime permission
 * calls.
 */
package com.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The runtime permissions the app needs: storage, for the junk and file scans.
 */
public class PermissionUtils {

    public static boolean hasRequiredPermissions(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Activity activity) {
        return hasRequiredPermissions(activity);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        // True when the user has denied before without asking not to be asked again, so an
        // explanation can be shown first.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
