/*
 * Holds one string key constant, copied into each class that reads it.
 */
package com.app.util;

public class EntryKeys {
    /** The drawer's one-tap boost entry. */
    public static final String ONE_TAP = "one_tap";
}
