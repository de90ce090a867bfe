/*
 * Callers deliver a byte count through onSizeReady once the size is known.
 */
package com.app.util;

/**
 * Receives an app's size in bytes, on any thread.
 */
public interface SizeCallback {
    void onSizeReady(long size);
}
