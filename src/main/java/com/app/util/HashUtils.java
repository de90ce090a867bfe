/*
 * Turns text into an MD5 hex digest, and hex text back into bytes.
 */
package com.app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex digests, and hex text back to bytes.
 */
public class HashUtils {

    /** The MD5 digest of the UTF-8 text, as 32 lower-case hex digits (16 bytes: an AES-128 key). */
    public static String hashStringHex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking gives 0..255, printed as two digits: 10 becomes 0a and -1 becomes ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Example: 0aff gives {10, -1}. Either letter case parses, an odd last digit is
            // dropped, and a non-hex pair throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
