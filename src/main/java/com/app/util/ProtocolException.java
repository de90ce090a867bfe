/*
 * A checked wrapper for any failure inside a codec; only the cause is kept.
 */
package com.app.util;

/**
 * Thrown by the struct codecs when a value cannot be read or written; it wraps the cause.
 */
public class ProtocolException extends Exception {

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
