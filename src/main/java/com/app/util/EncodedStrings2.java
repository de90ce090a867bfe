package com.app.util;

public class EncodedStrings2 {
    public static final String encodedString213 = "encodedString213";
}
