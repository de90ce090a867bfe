/*
 * A card that shows a list of app items, stored as the same list reference given to the
 * constructor and reported as the AppLock type.
 */
package com.app.util;

import com.app.util.ScanModels.AppItem;

import java.util.List;

public class AppLockCard extends Card{

    private List<AppItem> items;

    public AppLockCard(List<AppItem> items) {
        this.items = items;
    }
    public List<AppItem> getItems() {
        return items;
    }

    @Override
    public CardType getCardType() {
        return CardType.AppLock;
    }
}
