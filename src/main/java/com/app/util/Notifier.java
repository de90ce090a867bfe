/*
 * The four static methods have empty bodies; calls return immediately and ignore their arguments.
 */
package com.app.util;

public class Notifier {

    public static void notifyWithText(String title, String text) {
    }

    public static void notifyWithLevel(String title, int level) {
    }

    public static void updateLevel(String title, int level) {
    }

    public static void notify(String title) {
    }

}
