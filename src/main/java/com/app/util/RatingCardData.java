/*
 * Carries no fields, and the card type it returns is all that sets it apart from other cards.
 */
package com.app.util;

/**
 * The rating card's model: it carries no data, only its card type.
 */
public class RatingCardData extends Card {

    @Override
    public CardType getCardType() {
        return CardType.RatingCard;
    }
}
