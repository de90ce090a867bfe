/*
 * Two static checks on the platform: whether the app holds usage-stats access, and whether a named
 * component has been switched off.
 */
package com.app.util;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Usage access, and whether a component of a package is switched on.
 */
public class AccessChecker {

    public static boolean isAccessGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Any mode other than MODE_ALLOWED, MODE_DEFAULT included, counts as not granted. The
        // NoThrow call reports a bad uid or package as MODE_ERRORED instead of throwing.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /** False only when the component was switched off. */
    public static boolean isComponentEnabled(Context context, String packageName, String className) {
        // The DEFAULT state, which means the manifest setting, counts as enabled.
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(packageName, className))
                != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    }
}
