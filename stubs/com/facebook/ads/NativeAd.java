// Stand-in for the Facebook Audience Network SDK, which is not served: only what the app calls.
// Every load reports no fill through onError, so no ad is ever shown and its getters give null.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd implements Ad {

    public static class Image {

        public String getUrl() {
            return null;
        }
    }

    private AdListener listener;

    /**
     * The context and placement id are ignored.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fetches anything: onError with NO_FILL is always posted to the main looper, so the
     * failure arrives after loadAd returns, and onAdLoaded is never called. The listener is
     * captured here, so a destroy before the post runs still lets the error through. With no
     * listener set, nothing happens.
     */
    public void loadAd() {
        final AdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onError(NativeAd.this, AdError.NO_FILL);
                }
            });
        }
    }

    /**
     * Empty, unlike the SDK, which stops click and impression tracking on the registered view.
     */
    public void unregisterView() {
    }

    public void destroy() {
        listener = null;
    }

    /**
     * Empty, whereas the SDK registers the view for clicks and impression logging.
     */
    public void registerViewForInteraction(View view) {
    }

    public Image getAdIcon() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }
}
