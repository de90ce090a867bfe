/*
 * Host that receives a loaded native ad, plus activity and view lookup.
 */
package com.app.util;

import com.facebook.ads.NativeAd;

public interface NativeAdView extends ActivityProvider {
    void onNativeAdLoaded(final NativeAd ad);

}
