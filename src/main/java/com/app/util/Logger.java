/*
 * A thin subclass of AppLogger; its constructor is package-private, so Loggers.get creates it.
 */
package com.app.util;

/**
 * A log named by a tag; the same kind of log as AppLogger.
 */
public class Logger extends AppLogger {

    Logger(String tag) {
        super(tag);
    }
}
