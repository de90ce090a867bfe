// Stand-in for the Facebook Audience Network SDK, which is not served: only what the app calls.
package com.facebook.ads;

public class AdError {

    /** What every load reports: no ad to show. */
    public static final AdError NO_FILL = new AdError();

    /**
     * Carries no error code or message, whereas the SDK's NO_FILL reports both.
     */
    private AdError() {
    }
}
