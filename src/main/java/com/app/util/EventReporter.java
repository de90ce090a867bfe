/*
 * Each static method has an empty body: calls return at once, ignore their arguments and record
 * nothing.
 */
package com.app.util;

import android.content.Context;

public class EventReporter {

    public static void reportInt(int value) {
    }

    public static void reportLong(long time) {
    }

    public static void reportDefault() {
    }

    public static void report(int page) {
    }

    public static void reportContext(Context context) {
    }

    public static void reportLevel(int level) {
    }

}
