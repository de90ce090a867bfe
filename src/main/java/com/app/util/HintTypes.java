package com.app.util;

/**
 * How a hint is shown, and which text it shows.
 */
public class HintTypes {

    public enum Kind {
        TOAST
    }

    public enum Text {
        BACK_PRESS(com.alinnoe.scner.tiokir.R.string.back_press_hint);

        final int resId;

        Text(int resId) {
            this.resId = resId;
        }
    }
}
