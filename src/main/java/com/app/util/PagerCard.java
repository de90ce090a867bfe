/*
 * A card that groups child cards so each one shows as a page. It keeps the list passed to its
 * constructor and a separate kind tag. getCardType always reports PagerCard, while getKind returns
 * whatever setKind stored, which is null before the first call.
 */
package com.app.util;

import java.util.List;

public class PagerCard extends Card{

    public CardType getKind() {
        return kind;
    }

    private CardType kind;

    /**
     * The child cards, one page each.
     */
    List<Card> items;

    public PagerCard(List<Card> items) {
        this.items = items;
    }

    public List<Card> getItems() {
        return items;
    }

    public void setKind(CardType kind) {
        this.kind = kind;
    }

    @Override
    public CardType getCardType() {
        return CardType.PagerCard;
    }

}
