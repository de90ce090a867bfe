/*
 * Form-encodes text in UTF-8; for example, "a b&c" becomes "a+b%26c". The catch returns the text
 * unchanged only if UTF-8 were unsupported.
 */
package com.app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL-encoding of request data, in UTF-8.
 */
public class UrlCodec {

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
