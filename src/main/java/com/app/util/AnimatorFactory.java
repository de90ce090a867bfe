package com.app.util;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Ready-made animators for views.
 */
public class AnimatorFactory {

    /** Animates the views' alpha through the values over duration ms; the caller starts it. */
    public static ValueAnimator animateAlpha(int duration, float[] values, final View[] views) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                for (View view : views) {
                    view.setAlpha((Float) animation.getAnimatedValue());
                }
            }
        });
        return animator;
    }
}
