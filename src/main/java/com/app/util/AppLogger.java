/*
 * Keeps the tag string that an AppLogger was made with.
 */
package com.app.util;

/**
 * A log named after the class that keeps it.
 */
public class AppLogger {

    final String tag;

    AppLogger(String tag) {
        this.tag = tag;
    }
}
