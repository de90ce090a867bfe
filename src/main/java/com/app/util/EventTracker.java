/*
 * A shared instance that forwards events to Analytics.logEvent. Both methods pass only the name,
 * so the value and payload do not reach it.
 */
package com.app.util;

/**
 * Named events with a value or a payload. They go to Analytics, which has no backend.
 */
public class EventTracker {

    private static final EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    public void trackValue(String name, String value) {
        Analytics.logEvent(name);
    }

    public void trackEvent(String name, String payload) {
        Analytics.logEvent(name);
    }
}
