/*
 * Each value equals its field's name, so no two share a value. Being compile-time constants, they
 * are copied into the classes that use them.
 */
package com.app.util;

/**
 * Hidden extra keys and texts of CardListActivity. Their values are not in the project: each is
 * an opaque token, the field's own name.
 */
public class EncodedStrings {
    public static final String encodedValue10 = "encodedValue10";
    public static final String encodedValue11 = "encodedValue11";
    public static final String encodedValue15 = "encodedValue15";
    public static final String encodedValue17 = "encodedValue17";
    public static final String encodedValue23 = "encodedValue23";
}
