/*
 * Grants the overlay permission automatically below API 23; from API 23 (M) on, it asks
 * Settings.canDrawOverlays with the app context from AppEnv.
 */
package overlay.state;

import android.os.Build;
import android.provider.Settings;

import core.AppEnv;

/**
 * Whether the app may draw over other apps; before API 23 that is granted at install time.
 */
public class OverlayState {

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppEnv.getContext());
    }
}
