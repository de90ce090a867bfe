/*
 * Runs ApiClient against a JDK HttpServer on a free loopback port. The handler records each
 * request's body, Content-Type and package header in requests, and answers with whatever status
 * and reply the test set last. encrypt builds replies in the server's format, so one test can
 * check both what postJson sent and what parseResult makes of the decrypted text.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ApiClient against a server on this machine's loopback: the request it sends, the reply it
 * decrypts and parses, and its error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private HttpServer server;
    /**
     * One entry per request that reached the server: the body, the Content-Type and the package
     * header, joined by spaces.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * These are read by the handler on the server's thread at each request, so a test sets them
     * before calling postJson.
     */
    private int status = 200;
    private String reply;
    private Context context;
    private String url;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port; url reads it back once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(body + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + exchange.getRequestHeaders().getFirst(ApiConstants.PACKAGE_HEADER));
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, so the next test can bind a fresh one.
        server.stop(0);
    }

    /** A reply as the server encodes it: 8 characters, then AES with the key they make. */
    private static String encrypt(String prefix, String json) throws Exception {
        // The key is the MD5 of the prefix followed by AesCipher.defaultKey, which is 16 bytes and
        // so gives AES-128; each prefix yields its own key.
        byte[] key = MessageDigest.getInstance("MD5")
                .digest((prefix + AesCipher.defaultKey).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        // The prefix stays readable in front of the Base64 ciphertext, so the receiver can rebuild
        // the same key.
        return prefix + Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void postsTheDataAndParsesTheDecryptedReply() throws Exception {
        reply = encrypt("a1b2c3d4", "{\"code\":0,\"msg\":\"ok\",\"data\":\"done\"}");
        String result = ApiClient.postJson(context, url, null, "{\"q\":\"a b\"}");
        // The body arrives form-encoded, with the space as "+" and the braces, quotes and colon as
        // %-escapes, while Content-Type still says application/json; the package header carries
        // the app's package name.
        assertEquals("%7B%22q%22%3A%22a+b%22%7D application/json " + context.getPackageName(), requests.get(0));
        CounterRecord expected = new CounterRecord();
        expected.setCount(0);
        expected.setLabel("ok");
        expected.setNote("done");
        // code, msg and data land in count, label and note.
        assertEquals(expected, ApiClient.parseResult(result));
    }

    @Test
    public void offlineErrorStatusShortReplyAndBadJsonGiveNull() throws Exception {
        reply = encrypt("a1b2c3d4", "{\"code\":1}");
        // The reply is valid here, so the null comes from the 400 status alone.
        status = 400;
        assertNull(ApiClient.postJson(context, url, null, "x"));
        status = 200;
        // Five characters is shorter than the 8-character prefix that encrypt puts in front.
        reply = "short";
        assertNull(ApiClient.postJson(context, url, null, "x"));
        // Both failing calls still reached the server.
        assertEquals(2, requests.size());

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network postJson gives null before sending anything, so the count stays
        // at 2.
        assertNull(ApiClient.postJson(context, url, null, "x"));
        assertEquals(2, requests.size());

        assertNull(ApiClient.parseResult("not json"));
        // A missing key stops the reading there: code is kept, msg and data stay null.
        CounterRecord record = ApiClient.parseResult("{\"code\":3,\"data\":\"d\"}");
        assertEquals(3, record.getCount());
        assertFalse(record.hasLabel());
        assertFalse(record.hasNote());
    }
}
