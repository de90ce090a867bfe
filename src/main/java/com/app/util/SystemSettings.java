/*
 * Starts the system's privacy or usage-access settings screen from an activity. startActivity
 * throws ActivityNotFoundException when no screen handles the action.
 */
package com.app.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's settings screens.
 */
public class SystemSettings {

    public static void openPrivacy(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_PRIVACY_SETTINGS));
    }

    public static void openAccess(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }
}
