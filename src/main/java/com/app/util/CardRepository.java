/*
 * One eagerly made instance holds a mutable list. getCards returns that list itself, so callers
 * add to it and clear it directly.
 */
package com.app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards the card list shows, kept in memory; CardCache clears them.
 */
public class CardRepository {

    private static final CardRepository instance = new CardRepository();

    private final List<Card> cards = new ArrayList<>();

    public static CardRepository getInstance() {
        return instance;
    }

    public List<Card> getCards() {
        return cards;
    }
}
