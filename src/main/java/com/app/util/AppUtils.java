/*
 * Static helpers that the screens call. They format sizes and temperatures, switch the torch, and
 * keep flags and a package snapshot in PrefStore. They also show the share sheet and error
 * dialogs. The lock-prompt check combines AppPrefs' stored time with hasElapsed.
 */
package com.app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import core.AppEnv;
import core.settings.display.unit.UnitSettings;

/**
 * Static helpers shared by the screens.
 */
public class AppUtils {

    static final String FLASH_STATE = "flash_state";
    static final String STATE = "state";
    static final String SNAPSHOT = "app_snapshot";
    /** The app-lock prompt is offered at most once a day. */
    static final long LOCK_DIALOG_INTERVAL = 24 * 3600 * 1000L;

    /** Size with its unit, e.g. "1.50KB". */
    public static String formatSize(long size) {
        return FileSizeFormatter.formatSize(size);
    }

    /** The number of a size, e.g. "1.50". */
    public static String formatSizeValue(long size) {
        // Takes the first of the two parts that FileSizeFormatter splits a size into;
        // formatSizeUnit takes the second.
        return FileSizeFormatter.formatSizeParts(size)[0];
    }

    /** The unit of a size, e.g. "KB". */
    public static String formatSizeUnit(long size) {
        return FileSizeFormatter.formatSizeParts(size)[1];
    }

    /** A temperature given in °C, shown in the user's unit, e.g. "45°C" or "113°F". */
    public static String formatTemperature(long celsius) {
        String unit = UnitSettings.getInstance().getTemperatureUnit();
        // Uses integer arithmetic, which truncates. 45 gives 405/5 + 32 = 113, but 37 gives 333/5
        // = 66, plus 32 = 98. The stored unit string is appended as it is.
        return (unit.equals(UnitSettings.FAHRENHEIT) ? celsius * 9 / 5 + 32 : celsius) + unit;
    }

    /** Whether the device has a flash that the app can switch. */
    public static boolean isSupported(Context context) {
        // Reports only the hardware feature; isGranted checks the camera permission separately.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /** Whether the camera permission the flash needs is granted. */
    public static boolean isGranted(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The stored flag defaults to false and is separate from the torch: applyFlashState does not
     * write it.
     */
    public static boolean getFlashState() {
        return PrefStore.getBoolean(AppEnv.getContext(), FLASH_STATE, false);
    }

    /** Turns the torch on or off. */
    public static void applyFlashState(Context context, boolean on) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Switches only the first camera that reports a flash, then returns.
            for (String id : manager.getCameraIdList()) {
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (flash != null && flash) {
                    manager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    public static boolean currentState() {
        return PrefStore.getBoolean(AppEnv.getContext(), STATE, false);
    }

    /** Stores whether the phone has been optimised since the app was opened. */
    public static void updateState(Context context, boolean state) {
        PrefStore.putBoolean(context, STATE, state);
    }

    /** The installed packages, as AppListManager last listed them. */
    public static List<String> snapshot() {
        // Copies AppListManager's list, which stays empty until its refresh has run.
        return new ArrayList<>(AppListManager.getInstance(AppEnv.getContext()).getPackages());
    }

    public static void saveSnapshot(Context context, List<String> packages) {
        // Stores the list as one JSON array string, e.g. ["a.b","c.d"].
        PrefStore.put(context, SNAPSHOT, new Gson().toJson(packages));
    }

    public static String getLanguage(Context context) {
        // The language code of the current configuration's locale, e.g. "en".
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /** True when at least interval ms have passed since the given time. */
    public static boolean hasElapsed(long interval, long since) {
        // A since of 0 gives a difference far above any interval, so this returns true. A since in
        // the future gives a negative difference and false.
        return System.currentTimeMillis() - since >= interval;
    }

    /** The app-lock prompt is shown until the app lock is opened, at most once a day. */
    public static boolean shouldShowLockDialog(Activity activity) {
        // Reads the last prompt time but does not update it.
        return !AppPrefs.getInstance().isAppLockOpened()
                && hasElapsed(LOCK_DIALOG_INTERVAL, AppPrefs.getInstance().getLockDialogTime());
    }

    public static void loadAppIcon(Context context, String packageName, PackageManager packageManager, ImageView imageView) {
        try {
            imageView.setImageDrawable(packageManager.getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to this app's own icon when the package is not installed.
            imageView.setImageDrawable(context.getApplicationInfo().loadIcon(packageManager));
        }
    }

    /** Opens the share sheet with the text and the link. */
    public static void share(Context context, String url, String message, String title, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // Appends the url after a space only when it is non-empty: text "Try" and url "u" give
        // "Try u".
        intent.putExtra(Intent.EXTRA_TEXT, url == null || url.isEmpty() ? text : text + " " + url);
        Intent chooser = Intent.createChooser(intent, title);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Shows an error message with its code; OK posts the runnable on the handler. */
    public static void showDialog(Activity activity, String message, final Handler handler, final Runnable runnable, int code) {
        // Message "Failed" with code 3 shows "Failed (3)". The runnable is posted, not run, so it
        // executes later on the handler's thread.
        new AlertDialog.Builder(activity)
                .setMessage(message + " (" + code + ")")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.post(runnable);
                    }
                })
                .show();
    }
}
