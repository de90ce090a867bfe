/*
 * Empties CardRepository's shared list in place, so everyone holding that list sees it empty.
 */
package com.app.util;

import android.content.Context;

/**
 * Clears the cards CardRepository holds.
 */
public class CardCache {

    public static void clear(Context context) {
        CardRepository.getInstance().getCards().clear();
    }
}
