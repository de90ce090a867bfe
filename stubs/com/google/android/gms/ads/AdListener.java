/*
 * Callbacks with empty bodies, so a listener overrides only the ones it needs. The stub
 * InterstitialAd below only ever calls onAdFailedToLoad.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not served: the callbacks the app overrides.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
