/*
 * A card with a public drawable icon and text. SimpleCardHolder skips either one when it is null.
 */
package com.app.util;

import android.graphics.drawable.Drawable;

public class SimpleCard extends Card {

    public Drawable icon;
    public String text;

    @Override
    public CardType getCardType() {
        return CardType.SimpleCard;
    }
}
