/*
 * Holds only final string constants, grouped into six static nested classes. Every value is read
 * from StringConstants when its nested class initializes, which happens on first access to one of
 * its fields.
 */
package com.app.util;

/**
 * PageKeys itself has no fields. Using a nested class does not initialize the outer class, and
 * using the outer class does not initialize the nested ones.
 */
public class PageKeys {

    public static class PageKeysSwitch {
        public static final String key1 = StringConstants.decryptedString130;
        public static final String key2 = StringConstants.decryptedString131;
    }

    public static class PageKeysGuide {
        public static final String key1 = StringConstants.decryptedString132;
        public static final String key2 = StringConstants.decryptedString133;
    }

    public static class PageKeysResult {
        public static final String key1 = StringConstants.decryptedString107;
        public static final String key2 = StringConstants.decryptedString108;
        public static final String key3 = StringConstants.decryptedString109;
    }

    public static class PageKeysEntry {
        public static final String key1 = StringConstants.decryptedString121;
        public static final String key2 = StringConstants.decryptedString122;
    }

    public static class PageKeysStat {
        public static final String key1 = StringConstants.decryptedString125;
        public static final String key2 = StringConstants.decryptedString126;
        public static final String key3 = StringConstants.decryptedString127;
        public static final String key4 = StringConstants.decryptedString128;
        public static final String key5 = StringConstants.decryptedString129;
    }

    public static class PageKeysAction {
        public static final String key1 = StringConstants.decryptedString134;
        public static final String key2 = StringConstants.decryptedString135;
        public static final String key3 = StringConstants.decryptedString136;
    }
}
