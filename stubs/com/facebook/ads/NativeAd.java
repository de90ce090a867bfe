package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's native ad, which is not served: the app only
 * passes it to its hosts, and no ad ever loads.
 */
public class NativeAd {
}
