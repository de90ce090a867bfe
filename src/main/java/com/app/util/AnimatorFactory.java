/*
 * Static builders that wrap ValueAnimator, ObjectAnimator and AnimatorSet for views, plus helpers
 * that set alpha, scale or visibility on several views at once. Zero-length action animators let
 * visibility changes sit inside a sequence, so a whole show-and-fade can be built with sequence
 * and together and started once.
 */
package com.app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Ready-made animators for views. None is started here unless it says so.
 */
public class AnimatorFactory {

    /** Animates the views' alpha through the values over duration ms; the caller starts it. */
    public static ValueAnimator animateAlpha(int duration, float[] values, final View[] views) {
        // The same animated value is written to every view on each frame, so all the views fade in
        // step.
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

    /**
     * Same as animateAlpha but takes the views as varargs; the duration is narrowed to int.
     */
    public static ValueAnimator alpha(long duration, float[] values, View... views) {
        return animateAlpha((int) duration, values, views);
    }

    public static ValueAnimator fade(long duration, float from, float to, View... views) {
        return animateAlpha((int) duration, new float[]{from, to}, views);
    }

    /** From the view's alpha at the start to toAlpha. */
    public static ValueAnimator fadeTo(long duration, float toAlpha, View view) {
        // Unlike fade, it needs no start value, so it fits after other animators that have already
        // changed the alpha.
        return ObjectAnimator.ofFloat(view, "alpha", toAlpha).setDuration(duration);
    }

    public static ValueAnimator animateTo(long duration, float toAlpha, View view) {
        return fadeTo(duration, toAlpha, view);
    }

    /**
     * Rotation is in degrees about the view's pivot, which is the centre unless the pivot has been
     * changed.
     */
    public static ValueAnimator rotate(long duration, float[] degrees, View view) {
        return ObjectAnimator.ofFloat(view, "rotation", degrees).setDuration(duration);
    }

    public static ValueAnimator translateY(long duration, float from, float to, View view) {
        return ObjectAnimator.ofFloat(view, "translationY", from, to).setDuration(duration);
    }

    /** Moves the view sideways through the offsets. */
    public static ValueAnimator shake(long duration, float[] offsets, View view) {
        return ObjectAnimator.ofFloat(view, "translationX", offsets).setDuration(duration);
    }

    /**
     * One value drives both scaleX and scaleY through setScale, so the view keeps its proportions:
     * 0.5 halves both sides.
     */
    public static ValueAnimator scale(long duration, float[] values, final View view) {
        ValueAnimator animator = ValueAnimator.ofFloat(values).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setScale((Float) animation.getAnimatedValue(), view);
            }
        });
        return animator;
    }

    /**
     * Animates through ProgressBar.setProgress, which caps values at the bar's max.
     */
    public static ValueAnimator progress(long duration, int[] values, ProgressBar bar) {
        return ObjectAnimator.ofInt(bar, "progress", values).setDuration(duration);
    }

    /** A zero-length animator that runs the action when it plays. */
    public static ValueAnimator action(final Runnable action) {
        // The 0-to-1 values exist only so the animator is valid; with duration 0 it ends as soon
        // as it starts.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Runs on start rather than on end. In a sequence the action happens when its turn
                // comes, and among together animators it happens at the set's start.
                action.run();
            }
        });
        return animator;
    }

    public static Animator visibilityAction(final int visibility, final View... views) {
        return action(new Runnable() {
            @Override
            public void run() {
                setVisibility(visibility, views);
            }
        });
    }

    public static Animator show(View... views) {
        return visibilityAction(View.VISIBLE, views);
    }

    /**
     * Sets the interpolator on the given animator and returns that same object, not a copy.
     */
    public static Animator withInterpolator(ValueAnimator animator, TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static AnimatorSet together(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    /**
     * Each animator starts when the one before it ends, so action entries work as steps between
     * moves.
     */
    public static AnimatorSet sequence(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(animators);
        return set;
    }

    /** Cancels the animators that are there; null ones are skipped. */
    public static void cancel(Animator... animators) {
        for (Animator animator : animators) {
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    public static void setAlpha(float alpha, View... views) {
        for (View view : views) {
            view.setAlpha(alpha);
        }
    }

    /**
     * Both axes get the same value, so 1 restores the normal size.
     */
    public static void setScale(float scale, View... views) {
        for (View view : views) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
