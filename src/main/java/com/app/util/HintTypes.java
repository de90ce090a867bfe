/*
 * Two enums: Kind picks how a hint is shown, and Text ties each hint to its string resource.
 */
package com.app.util;

import com.alinnoe.scner.tiokir.R;

/**
 * How a hint is shown, and which text it shows.
 */
public class HintTypes {

    public enum Kind {
        TOAST
    }

    public enum Text {
        BACK_PRESS(R.string.back_press_hint);

        final int resId;

        Text(int resId) {
            this.resId = resId;
        }
    }
}
