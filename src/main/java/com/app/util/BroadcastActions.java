package com.app.util;

/**
 * Actions of the broadcasts the app sends.
 */
public class BroadcastActions {

    /** Sent through LocalBroadcastManager, inside the app's process. */
    public static class Local {
        /** The card list is being refreshed. */
        public static final String UPDATE = "com.alinnoe.scner.tiokir.action.UPDATE";
    }
}
