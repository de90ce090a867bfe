/*
 * String constants, each equal to its own field name, so no two share a value. Being compile-time
 * constants, they are copied into every class that reads them, so changing one means rebuilding
 * those classes.
 */
package com.app.util;

/**
 * Hidden extra keys, pref keys, event and pool names. Their values are not in the project: each
 * is an opaque token, the field's own name.
 */
public class EncodedStrings2 {
    public static final String encodedString172 = "encodedString172";
    public static final String encodedString173 = "encodedString173";
    public static final String encodedString213 = "encodedString213";
    public static final String encodedString227 = "encodedString227";
    public static final String encodedString228 = "encodedString228";
    public static final String encodedString229 = "encodedString229";
    public static final String encodedString230 = "encodedString230";
    public static final String encodedString231 = "encodedString231";
    public static final String encodedString237 = "encodedString237";
    public static final String encodedString238 = "encodedString238";
    public static final String encodedString239 = "encodedString239";
    public static final String encodedString240 = "encodedString240";
    public static final String encodedString241 = "encodedString241";
    /**
     * Changing the value of a key used for stored preferences leaves data saved under the old
     * value unread.
     */
    public static final String KEY_LAST_SHOWN_TIME = "KEY_LAST_SHOWN_TIME";
    public static final String KEY_LAST_CHECK_TIME = "KEY_LAST_CHECK_TIME";
    public static final String KEY_DAILY_COUNT = "KEY_DAILY_COUNT";
    public static final String KEY_DAILY_TIME = "KEY_DAILY_TIME";
    /**
     * The two pool constants are names rather than keys, but they follow the same rule that the
     * value equals the name.
     */
    public static final String SCHEDULER_POOL = "SCHEDULER_POOL";
    public static final String PLACEMENT_POOL = "PLACEMENT_POOL";
}
