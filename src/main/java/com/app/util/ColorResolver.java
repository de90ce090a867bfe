/*
 * Fetches a colour resource's value through ContextCompat, which works on old and new platform
 * versions alike.
 */
package com.app.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * A colour resource's value.
 */
public class ColorResolver {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
