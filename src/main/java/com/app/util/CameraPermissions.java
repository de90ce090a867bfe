/*
 * Checks the camera permission through AppUtils. To request it, the user is sent to this app's
 * system settings page.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The camera permission the flash light needs.
 */
public class CameraPermissions {

    public static boolean isGranted(Context context) {
        return AppUtils.isGranted(context);
    }

    /**
     * Only an Activity can show the permission prompt, and callers hold the application context, so
     * this opens the app's settings page, where the permission is granted.
     */
    public static void request(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK is needed because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
