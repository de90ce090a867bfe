/*
 * A card-list entry that carries a native ad; the ad is set once loaded and is null until then.
 */
package com.app.util;

import com.facebook.ads.NativeAd;

/**
 * A card holding a loaded native ad; NativeAdCardHolder shows it.
 */
public class NativeAdCard extends Card {
    private NativeAd nativeAd;

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public CardType getCardType() {
        return CardType.AdCard;
    }
}
