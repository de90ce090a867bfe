package com.app.util;

import com.google.gson.Gson;

public class EventSender {


    /**
     * Open and dismiss go through trackValue, while close goes through trackEvent, and all three
     * send an empty payload.
     */
    public static void sendDismiss() {
        EventTracker.getInstance().trackValue(AppConstants.AdKeys.key3, "");
    }

    public static void sendClose() {
        EventTracker.getInstance().trackEvent(AppConstants.AdKeys.key2, "");
    }

    public static void sendOpen() {
        EventTracker.getInstance().trackValue(AppConstants.AdKeys.key1, "");
    }

    /**
     * Gson writes the record under its SerializedName keys, so the payload holds short keys such
     * as "K" and "a".
     */
    public static void sendUsage(UsageRecord record) {
        EventTracker.getInstance().trackEvent(AppConstants.AdKeys.key4, new Gson().toJson(record));
    }


}
