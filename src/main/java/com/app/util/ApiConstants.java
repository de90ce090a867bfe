/*
 * String constants for ApiClient, used as they stand with no processing here; of them, only
 * CHARSET names a real charset.
 */
package com.app.util;

/**
 * Hidden values of ApiClient. CHARSET is the charset of the request body, UTF-8; the others
 * are not in the project: each is an opaque token.
 */
public class ApiConstants {
    public static final String CHARSET = "UTF-8";
    public static final String APP_ID_HEADER = "encodedConstant29";
    public static final String VERSION_CODE_HEADER = "encodedConstant30";
    public static final String PACKAGE_HEADER = "encodedConstant31";
    public static final String TIMESTAMP_HEADER = "encodedConstant32";
    public static final String APP_ID = "encodedConstant33";
}
