/*
 * Keeps only the listener. loadAd posts onAdFailedToLoad with ERROR_CODE_NO_FILL to the main
 * looper, so the failure arrives after the call returns.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not served: every load reports no fill, so
 * nothing is ever shown.
 */
public class InterstitialAd {
    private AdListener listener;

    /**
     * The context is ignored, as is the unit id below.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored. A listener set after this call does not get the failure, and with
     * none set nothing is posted.
     */
    public void loadAd(AdRequest request) {
        final AdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            });
        }
    }

    /**
     * Empty here, whereas the SDK shows a loaded interstitial.
     */
    public void show() {
    }
}
