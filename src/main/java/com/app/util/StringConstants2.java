package com.app.util;

/**
 * Hidden values of ApiClient. encodedConstant03 is the charset of the request body, UTF-8; the
 * others are not in the project: each is an opaque token, the field's own name.
 */
public class StringConstants2 {
    public static final String encodedConstant03 = "UTF-8";
    public static final String encodedConstant29 = "encodedConstant29";
    public static final String encodedConstant30 = "encodedConstant30";
    public static final String encodedConstant31 = "encodedConstant31";
    public static final String encodedConstant32 = "encodedConstant32";
    public static final String encodedConstant33 = "encodedConstant33";
}
