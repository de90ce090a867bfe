/*
 * updateDrawState applies ClickableSpan's default link style first, then sets the paint colour.
 * The link keeps the default style but takes the given colour.
 */
package com.app.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a text: drawn in its colour, and a tap goes to the listener.
 */
public class ColorClickSpan extends ClickableSpan {

    private final View.OnClickListener listener;
    private final int color;

    public ColorClickSpan(View.OnClickListener listener, int color, Context context) {
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The super call must come first; placed after, it would overwrite the colour with the
        // link colour.
        super.updateDrawState(paint);
        paint.setColor(color);
    }
}
