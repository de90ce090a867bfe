/*
 * One interstitial kept in a lazily built singleton. The ad listener sets ready when an ad loads
 * and clears it when the ad is closed, and load asks for a new ad only while none is ready.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Preloads one interstitial ad and tells whether it is ready to show.
 */
public class AdManager {

    private static AdManager instance;
    private final InterstitialAd interstitialAd;
    private boolean ready;

    private AdManager(Context context) {
        // The application context is kept, so the singleton holds no activity; only the first
        // caller's context is ever used.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ready = true;
            }

            @Override
            public void onAdClosed() {
                ready = false;
            }
        });
    }

    /**
     * Synchronized so that two first calls cannot build two instances.
     */
    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    public static AdManager get(Activity activity) {
        return getInstance(activity);
    }

    public void load() {
        if (!ready) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public boolean isReady() {
        return ready;
    }
}
