/*
 * Every static method here has an empty body, so each call returns at once, ignores its arguments,
 * including null, and changes no state.
 */
package com.app.util;

import java.util.List;

public class CardHelper {

    public static void show() {
    }

    public static void showFunction(AppConstants.FunctionType t) {
    }

    public static void showTag(String tag) {
    }

    public static void showPair(String obj1, String obj2) {
    }

    public static void showGroup(String s1, String s2, List<String> params) {
    }

    public static void showFunctions(List<AppConstants.FunctionType> functions) {
    }

    public static void hide() {
    }

    public static void hideTag(String tag) {
    }
}
