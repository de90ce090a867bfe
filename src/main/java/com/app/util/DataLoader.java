/*
 * Hangs a one-shot end listener on the host's Lottie view and starts playback. When the animation
 * ends, the host's onLoadingFinished runs.
 */
package com.app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays the host's loading animation once, then tells the host that loading has finished.
 */
public class DataLoader {

    private final LoadingHost host;

    public DataLoader(LoadingHost host) {
        this.host = host;
    }

    public void start() {
        final LottieAnimationView view = host.getAnimationView();
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing itself first makes the listener fire once, so a later replay of the
                // view does not report again.
                view.removeAnimatorListener(this);
                host.onLoadingFinished();
            }
        });
        view.playAnimation();
    }
}
