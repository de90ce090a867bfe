/*
 * A card that holds a title and its own padding choice, reports the AdvertiseMent type, and
 * returns its padding field in place of the base NORMAL default.
 */
package com.app.util;

public class AdvertiseMentCard extends Card{
    private String title;

    CardPadding padding;

    public String getTitle() {
        return title;
    }

    @Override
    public CardPadding getPadding() {
        return padding;
    }

    @Override
    public CardType getCardType() {
        return CardType.AdvertiseMent;
    }
}
