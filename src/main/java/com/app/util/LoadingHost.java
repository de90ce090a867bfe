/*
 * Lets the loader reach the screen's animation view and tell the screen when loading ends.
 */
package com.app.util;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A screen that shows DataLoader's loading animation and hears when it ends.
 */
public interface LoadingHost {

    LottieAnimationView getAnimationView();

    void onLoadingFinished();
}
