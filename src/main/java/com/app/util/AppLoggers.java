/*
 * Builds an AppLogger tagged with a class's simple name, e.g. "AppPrefs".
 */
package com.app.util;

/**
 * Makes the AppLogger of a class.
 */
public class AppLoggers {

    public static AppLogger forClass(Class<?> type) {
        return new AppLogger(type.getSimpleName());
    }
}
