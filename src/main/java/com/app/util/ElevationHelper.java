/*
 * Installs elevation behaviour on Android views: a three-state elevation animator, a shadow
 * outline taken from the view's bounds, or an animator resource named in XML attributes. Each
 * method works only on the view passed in and keeps no state.
 */
package com.app.util;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Elevation helpers for views on API 21 and up.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ElevationHelper
{
    /**
     * One attribute, so its value sits at index 0 of the TypedArray read below.
     */
    private static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};
    
    public static void applyElevation(final View view, final float elevationDp)
    {
        final int shortAnimTime = view.getResources().getInteger(R.integer.elevation_anim_duration);

        // States match in the order added and the first match wins: an enabled, flattenable view
        // without the raised state animates to 0, and any other enabled view animates to
        // elevationDp.
        StateListAnimator stateListAnimator = new StateListAnimator();
        // flat while flattenable and not raised
        stateListAnimator.addState(new int[] {android.R.attr.enabled, R.attr.state_flattenable, -R.attr.state_raised},
                ObjectAnimator.ofFloat(view, "elevation", 0f)
                        .setDuration(shortAnimTime));
        // enabled
        stateListAnimator.addState(new int[]{android.R.attr.enabled},
                ObjectAnimator.ofFloat(view, "elevation", elevationDp)
                        .setDuration(shortAnimTime));
        // The empty set matches every state, so it must stay last; a disabled view lands here and
        // jumps to 0 with no animation.
        stateListAnimator.addState(new int[] {},
                ObjectAnimator.ofFloat(view, "elevation", 0f)
                        .setDuration(0));

        view.setStateListAnimator(stateListAnimator);
    }
    
    public static void applyOutlineBounds(View view)
    {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    // Sets the stateListAnimator given in the attributes, if there is one.
    public static void applyStateListAnimator(final View view, final AttributeSet attributes, final int defStyle, final int defStyleRes)
    {
        final Context context = view.getContext();
        // Values come from the XML attributes first, then the defStyle theme attribute, then
        // defStyleRes.
        final TypedArray typedArray = context.obtainStyledAttributes(attributes, STATE_LIST_ANIMATOR_ATTRS, defStyle, defStyleRes);
        try
        {
            if (typedArray.hasValue(0))
            {
                StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(context, typedArray.getResourceId(0, 0));
                view.setStateListAnimator(stateListAnimator);
            }
        }
        finally
        {
            // Recycled in finally so the TypedArray is released even when loading the animator
            // throws.
            typedArray.recycle();
        }
    }
}
