/*
 * A TextView with only the two-argument constructor, so it is inflated from layout XML rather than
 * built in code.
 */
package com.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One privacy item on the privacy-clean screen; it floats away when cleaned.
 */
public class FloatingItemView extends TextView {

    public FloatingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
