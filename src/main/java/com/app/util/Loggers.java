/*
 * Returns a new Logger for the tag on every call; none is cached.
 */
package com.app.util;

/**
 * Makes the Logger of a tag.
 */
public class Loggers {

    public static Logger get(String tag) {
        return new Logger(tag);
    }
}
