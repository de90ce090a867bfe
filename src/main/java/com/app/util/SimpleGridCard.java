/*
 * A card listing scanned items for a grid, with a public title and item list and a GridState that
 * starts as UNSCAN and changes only through setState.
 */
package com.app.util;

import java.io.Serializable;
import java.util.List;

public class SimpleGridCard extends Card {
    public String title;
    private SimpleGridCard.GridState state = GridState.UNSCAN;
    /**
     * Must be set before SimpleGridCardHolder binds, because its adapter and item decoration both
     * call size() on this list.
     */
    public List<ScannedItem> items;

    public SimpleGridCard.GridState getState(){
        return state;
    }

    public void setState(SimpleGridCard.GridState state) {
        this.state = state;
    }

    @Override
    public CardType getCardType() {
        return CardType.SimpleGridCard;
    }

    public static enum GridState implements Serializable{
        UNSCAN,
        SCANED,
    }
}
