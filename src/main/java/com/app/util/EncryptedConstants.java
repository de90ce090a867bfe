/*
 * A single charset name, copied as a constant into each class that reads it.
 */
package com.app.util;

/**
 * The charset MessageSerializer turns JSON text into bytes with.
 */
public class EncryptedConstants {
    public static final String CHARSET = "UTF-8";
}
