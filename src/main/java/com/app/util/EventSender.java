/*
 * Forwards four fixed AdKeys event keys to the EventTracker singleton, each with an empty string
 * as value. The exception is usage, whose UsageRecord is turned into JSON by a new Gson on each
 * call.
 */
package com.app.util;

import com.google.gson.Gson;

public class EventSender {


    public static void sendDismiss() {
        EventTracker.getInstance().trackValue(AppConstants.AdKeys.DISMISS_EVENT, "");
    }

    public static void sendClose() {
        EventTracker.getInstance().trackEvent(AppConstants.AdKeys.CLOSE_EVENT, "");
    }

    public static void sendOpen() {
        EventTracker.getInstance().trackValue(AppConstants.AdKeys.OPEN_EVENT, "");
    }

    public static void sendUsage(UsageRecord record) {
        EventTracker.getInstance().trackEvent(AppConstants.AdKeys.USAGE_EVENT, new Gson().toJson(record));
    }


}
