package com.app.util;

/**
 * CardsPresenter's host: the screen that shows the cards and receives the native ad.
 */
public interface CardsScreenHost extends NativeAdView {
}
