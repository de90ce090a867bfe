/*
 * Thin static wrappers over one SharedPreferences file named FILE: every getter and setter
 * resolves the file through prefs(), and the put overloads pick the typed setter from the
 * argument's type.
 */
package com.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Static access to the app's one preferences file. AppPrefs reads and writes the same file.
 */
public class PrefStore {

    static final String FILE = "app_prefs";

    static SharedPreferences prefs(Context context) {
        // Going through the application context gives the same file whichever context the caller
        // passes.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value; every setter here uses it.
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Reading a key that was stored with another type throws ClassCastException, so each key
        // must keep one type.
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void put(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static Set<String> getStringSet(Context context, String key) {
        // A missing key gives a new empty set; a set returned from the store should not be
        // modified in place.
        return prefs(context).getStringSet(key, new HashSet<String>());
    }

    public static void putStringSet(Context context, String key, Set<String> values) {
        prefs(context).edit().putStringSet(key, values).apply();
    }
}
