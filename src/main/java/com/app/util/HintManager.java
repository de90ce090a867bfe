/*
 * Each get wraps the activity in a new instance. show always makes a short Toast of the text's
 * string resource, whatever the kind.
 */
package com.app.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows short hints on a screen.
 */
public class HintManager {

    private final Activity activity;

    private HintManager(Activity activity) {
        this.activity = activity;
    }

    public static HintManager get(Activity activity) {
        return new HintManager(activity);
    }

    public void show(HintTypes.Kind kind, HintTypes.Text text) {
        Toast.makeText(activity, text.resId, Toast.LENGTH_SHORT).show();
    }
}
