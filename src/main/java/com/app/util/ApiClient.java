/*
 * Sends POST requests with a JSON content type and turns the replies into values. postJson merges
 * the caller's headers with the common set from buildCommonHeaders, URL-encodes a non-empty body,
 * and passes everything to post. post opens an HttpURLConnection, writes the body, reads the whole
 * reply as a string and, when asked, runs it through decodeResponse. parseResult separately maps a
 * plain JSON reply onto a CounterRecord. postJson and post return null instead of throwing when
 * the network is down, the status is an error, or the request fails.
 */
package com.app.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

    /**
     * A non-null customHeaders map receives the common headers in place, so the caller's map
     * changes. Because putAll runs last, a caller entry that shares a key with a common header is
     * replaced. The reply is always decoded, since decode is passed as true.
     */
    public static String postJson(final Context context,
            final String endpoint, final HashMap<String, String> customHeaders,
            final String data) {
        String result = null;

        HashMap<String, String> headers;
        if (customHeaders == null) {
            headers = new HashMap<String, String>();
        } else {
            headers = customHeaders;
        }

        final Map<String, String> commonHeaders = buildCommonHeaders(context,
                data, null);
        if (commonHeaders != null) {
            headers.putAll(commonHeaders);
        }

        if (NetworkState.isNetworkAvailable(context)) {
            // Null or empty data is passed on unchanged; only non-empty data goes through
            // UrlCodec.encode.
            String enc = data;
            if (!TextUtils.isEmpty(data)) {
                enc = UrlCodec.encode(data);
            }
            result = post(context, endpoint, headers, enc, true);
        }
        return result;
    }

    /**
     * Returns the reply body, or null when offline, when the status is 400 or higher, or when any
     * exception is thrown. Each catch only prints the trace and falls through to the final return.
     * Caller headers are applied first, so the User-Agent and Content-Type set after them replace
     * same-named caller entries.
     */
    public static String post(final Context c, final String urlStr,
            final HashMap<String, String> headers, final String data,
            final boolean decode) {
        String ret = null;
        if (NetworkState.isNetworkAvailable(c)) {
            try {
                final URL url = new URL(urlStr);
                final HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);

                if (headers != null) {
                    final Iterator<String> keys = headers.keySet().iterator();
                    String key;
                    while (keys.hasNext()) {
                        key = keys.next();
                        conn.setRequestProperty(key, headers.get(key));
                    }
                }

                conn.setRequestProperty("User-Agent", "Android");
                // Both timeouts are in milliseconds: 10 seconds to connect and 30 seconds per
                // read.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(30000);

                conn.setRequestProperty("Content-Type", "application/json");

                if (!TextUtils.isEmpty(data)) {
                    conn.getOutputStream().write(
                            data.getBytes(ApiConstants.CHARSET));
                }
                // This runs even when no body was written, so the output stream is opened and
                // flushed before getResponseCode in every case.
                conn.getOutputStream().flush();

                // Any status of 400 or more returns null at once, and the error body is never
                // read.
                if (conn.getResponseCode() >= 400) {
                    return null;
                }

                final byte buf[] = new byte[8192];
                int len = 0;
                final BufferedInputStream in = new BufferedInputStream(
                        conn.getInputStream());
                final ByteArrayOutputStream output = new ByteArrayOutputStream();

                // Copies the reply in 8192-byte chunks until read returns -1 at end of stream; a
                // read of 0 also ends the loop.
                while ((len = in.read(buf)) > 0) {
                    output.write(buf, 0, len);
                }
                output.flush();
                // Decoded with the platform default charset, while the request body is encoded
                // with ApiConstants.CHARSET.
                ret = output.toString();
                output.close();

                // decodeResponse throws for a reply shorter than 8 characters, and the generic
                // Exception catch takes that. For example, a 5-character reply with decode true
                // makes post return null.
                if (decode) {
                    ret = decodeResponse(ret);
                }
                return ret;
            } catch (final MalformedURLException e) {
                e.printStackTrace();
            } catch (final IOException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // The first 8 characters of the response are mixed into the key that decrypts the rest.
    public static String decodeResponse(final String ret) {
        // Needs at least 8 characters, and shorter input throws. Example: for "ABCDEFGH" followed
        // by ciphertext, prefix is "ABCDEFGH" and cipherText is the rest. The key is the hex hash
        // of "ABCDEFGH" + AesCipher.defaultKey, turned back into bytes.
        final String prefix = ret.substring(0, 8);
        final String cipherText = ret.substring(8);
        final String key = HashUtils.hashStringHex(prefix + AesCipher.defaultKey);
        return AesCipher.decrypt(cipherText, HashUtils.hexToBytes(key));
    }

    /**
     * Builds a new map on every call, so the timestamp header holds the time of this call in
     * milliseconds. The package header takes DeviceInfo's package name, or the Context's own when
     * that is null or empty.
     */
    public static Map<String, String> buildCommonHeaders(final Context c,
            final String data, final String postfix) {
        final HashMap<String, String> headers = new HashMap<String, String>();

        final String appId = ApiConstants.APP_ID;
        headers.put(ApiConstants.APP_ID_HEADER, appId);

        final int versionCode = DeviceInfo.getInstance(c).getVersionCode();
        headers.put(ApiConstants.VERSION_CODE_HEADER,
                String.valueOf(versionCode));

        final long timestamp = System.currentTimeMillis();
        headers.put(ApiConstants.TIMESTAMP_HEADER, String.valueOf(timestamp));

        final String packageName = DeviceInfo.getInstance(c).getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            headers.put(ApiConstants.PACKAGE_HEADER, packageName);
        } else {
            headers.put(ApiConstants.PACKAGE_HEADER, c.getPackageName());
        }
        return headers;
    }

    /**
     * Returns null for null or empty input or unparsable JSON; otherwise it always returns a
     * CounterRecord. The three reads share one try, so the first missing key stops the ones after
     * it. Example: {"code":0} gives count 0 with null label and note. {"msg":"x"} gives count -1
     * and a null label, because getInt throws before "msg" is read.
     */
    public static CounterRecord parseResult(final String ret) {
        CounterRecord result = null;
        if (!TextUtils.isEmpty(ret)) {
            JSONObject o = null;
            try {
                o = new JSONObject(ret);
            } catch (final JSONException e) {
                e.printStackTrace();
            }

            if (o != null) {
                int count = -1;
                String label = null;
                String note = null;
                try {
                    count = o.getInt("code");
                    label = o.getString("msg");
                    note = o.getString("data");
                } catch (final JSONException e) {
                }

                result = new CounterRecord();
                result.setCount(count);
                result.setLabel(label);
                result.setNote(note);
            }
        }
        return result;
    }
}
