/*
 * All seven static methods have empty bodies, so every call returns at once with no effect,
 * whatever CardType, list, range or string it gets.
 */
package com.app.util;

import java.util.List;

public class ItemHelper {

    public static void showCard(AppConstants.CardType type) {
    }

    public static void show() {
    }

    public static void showRange(int start, int end) {
    }

    public static void showCards(List<AppConstants.CardType> cards) {
    }

    public static void hide(String address) {
    }

    public static void showName(String abc) {
    }

    public static void setTitle(String title){
    }
}
