/*
 * Holds the values a card page's header shows. A new Data has null texts, icon 0 and type POPUP.
 */
package com.app.util;

/**
 * The header of a card page: its summary, icon and button text, and how the page is shown.
 */
public class CardHeader {

    public static class Data {
        public String summary;
        public int iconRes;
        public String buttonText;
        /** NOTIFY pages open as a notification card, the others as a popup. */
        public CardType type = CardType.POPUP;
    }

    public enum CardType {
        NOTIFY, POPUP
    }
}
