/*
 * SHARE_URL is StringConstants.SHARE_KEY under another name, so the two always hold the same text.
 */
package com.app.util;

/**
 * Keys of AppComponents' config.
 */
public class ConfigKeys {
    public static final String SHARE_URL = StringConstants.SHARE_KEY;
}
