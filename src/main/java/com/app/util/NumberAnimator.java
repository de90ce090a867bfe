/*
 * Drives a TextView from 0 up to a target over the given time, then calls the callback once the
 * animation ends.
 */
package com.app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Counts a label up from 0 to a value, then calls back.
 */
public class NumberAnimator {

    public interface Callback {
        void onFinish();
    }

    private final Callback callback;

    public NumberAnimator(Callback callback) {
        this.callback = callback;
    }

    public void animate(final TextView view, float value, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, value);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated Float is truncated toward zero, so 42.9 shows as 42 and the label
                // ends on the target's whole part.
                view.setText("" + (int) (float) (Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs when the animation ends, including after a cancel.
                callback.onFinish();
            }
        });
        animator.start();
    }
}
