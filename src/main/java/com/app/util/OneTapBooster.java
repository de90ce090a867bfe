/*
 * Closes every running app that is not on the no-show ignore list, then shows a toast with the
 * count and returns it.
 */
package com.app.util;

import android.content.Context;
import android.widget.Toast;

import com.alinnoe.scner.tiokir.R;
import com.google.android.gms.cl.manager.AppManager;
import com.google.android.gms.cl.manager.IgnoreListManager;

import java.util.Set;

/**
 * Boost in one tap: closes the running apps the boost screen would, and says how many.
 */
public class OneTapBooster {

    private static final OneTapBooster instance = new OneTapBooster();

    public static OneTapBooster getInstance() {
        return instance;
    }

    /** Returns how many apps were closed. */
    public int start(Context context, String entry) {
        Set<String> ignored = IgnoreListManager.getIgnore_NoShow_Pkg();
        int closed = 0;
        for (String packageName : AppManager.getRunningTaskList(context)) {
            // For example, with a, b and c running and b ignored, a and c are killed and the
            // method returns 2.
            if (!ignored.contains(packageName)) {
                AppManager.killApp(context, packageName);
                // Counted per kill call; whether the app really stopped is not checked.
                closed++;
            }
        }
        Toast.makeText(context, context.getString(R.string.one_tap_done, closed), Toast.LENGTH_SHORT).show();
        return closed;
    }
}
