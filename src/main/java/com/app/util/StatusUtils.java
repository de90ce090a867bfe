/*
 * Tells whether an activity can still be used; it returns false for a null, finishing or destroyed
 * activity.
 */
package com.app.util;

import android.app.Activity;

public class StatusUtils {

    /** Whether the activity is still alive. */
    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
