/*
 * Keeps the event-logging call sites; logEvent ignores its argument and returns.
 */
package com.app.util;

/**
 * Analytics events. There is no analytics backend: every method is empty, like EventReporter's.
 */
public class Analytics {

    public static void logEvent(String event) {
    }
}
