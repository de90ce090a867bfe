/*
 * Lazily creates the thin and light sans-serif typefaces with Typeface.create by family name and
 * caches each in a static field, so later calls return the same object.
 */
package com.app.util;

import android.graphics.Typeface;

public class TypefaceCache {

    private static Typeface lightTypeface = null;
    private static Typeface thinTypeface = null;
    private static Typeface regularTypeface = null;
    private static Typeface unusedTypeface = null;

    public static Typeface getThinTypeface() {
        if (thinTypeface == null)
            thinTypeface = Typeface.create("sans-serif-thin", Typeface.NORMAL);
        return thinTypeface;
    }

    public static Typeface getLightTypeface() {
        if (lightTypeface == null)
            lightTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        return lightTypeface;
    }
}
