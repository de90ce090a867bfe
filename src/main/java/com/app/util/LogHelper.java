/*
 * Callers may trace freely, because each call does nothing beyond building its message argument.
 */
package com.app.util;

/**
 * Trace points of the home screen. Every method is empty, like TaskRunner's.
 */
public class LogHelper {

    public static void info(String message) {
    }

    public static void debug(String message) {
    }

    public static void warn(String message) {
    }

    public static void verbose(String message) {
    }

    public static void begin() {
    }

    public static void end() {
    }
}
