/*
 * A card with no data of its own that only reports the FastCharger type.
 */
package com.app.util;

public class FastChargerCard extends Card {

    @Override
    public CardType getCardType() {
        return CardType.FastCharger;
    }
}
