/*
 * Base64-decodes the text, AES-decrypts it with the given key bytes and reads the result as UTF-8,
 * turning every failure into null.
 */
package com.app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the server's replies: Base64 text of AES (ECB, PKCS#5 padding) over UTF-8.
 */
public class AesCipher {

    /**
     * The secret ApiClient joins to each reply's first 8 characters to make the key. Its value is
     * not in the project: an opaque token, the field's own name.
     */
    public static String defaultKey = "defaultKey";

    /** A text that cannot be decrypted with the key gives null. */
    public static String decrypt(String cipherText, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
