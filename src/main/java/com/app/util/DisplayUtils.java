/*
 * Uses the system Resources, so every figure comes from the display itself.
 */
package com.app.util;

import android.content.res.Resources;

/**
 * Screen size and dp/px conversion, from the display's metrics.
 */
public class DisplayUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp) {
        // Example: density 2.75 turns 16 dp into 44 px, and pxToDp maps 44 back to 16.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
