/*
 * A single-method callback, so one small anonymous class can implement it.
 */
package com.app.util;

/**
 * Told when a dialog has closed.
 */
public interface DismissCallback {
    void onDismissed();
}
