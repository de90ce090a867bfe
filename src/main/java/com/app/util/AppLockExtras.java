/*
 * Names the intent extra that chooses how the app lock opens.
 */
package com.app.util;

public class AppLockExtras {
    /** Short extra: 1 opens the app lock on the album entry. */
    public static final String OPEN_MODE = "open_mode";
}
