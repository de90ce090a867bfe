/*
 * A Card of type FuncitonCard that keeps its CleanModule and, on construction, three distinct
 * FunctionItems chosen at random from four fixed shortcuts. pickRandomIndices does the choosing
 * with a partial shuffle: it picks a random unused slot, then moves the last unused value into
 * that slot.
 */
package com.app.util;

import com.alinnoe.scner.tiokir.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FunctionCardData extends Card{
    private ScanModels.CleanModule source;
    /**
     * Package-visible and handed out directly by getItems, so callers share this list and can
     * change it.
     */
    List<FunctionItem> items = new ArrayList<>();

    /**
     * loadItems runs inside the constructor, after the items initializer, so items holds three
     * entries once construction ends.
     */
    public FunctionCardData(ScanModels.CleanModule source) {
        this.source = source;
        loadItems(source);
    }

    // Picks n distinct values from [min, max] in random order; null if that is impossible.
    public static int[] pickRandomIndices(int min, int max, int n){
        // This is computed before the range check; when max is below min it is zero or negative
        // but never used.
        int len = max-min+1;

        // A negative n passes this check and then fails when the result array is allocated.
        if(max < min || n > len){
            return null;
        }

        int[] source = new int[len];
        for (int i = min; i < min+len; i++){
            source[i-min] = i;
        }

        // An n of 0 gives an empty array.
        int[] result = new int[n];
        Random rd = new Random();
        int index = 0;
        for (int i = 0; i < result.length; i++) {
            // The remainder lies in (-len, len), so abs gives 0..len-1, and len drops after use.
            // Example: with len 4 the pick is in 0..3, then the last slot moves into the picked
            // one so that value cannot repeat.
            index = Math.abs(rd.nextInt() % len--);
            result[i] = source[index];
            // Trace for 0..3 with n 3: picking slot 1 gives result 1 and live values 0,3,2;
            // picking slot 0 gives result 1,0 and live values 2,3; picking slot 1 gives result
            // 1,0,3.
            source[index] = source[len];
        }
        return result;

    }

    public ScanModels.CleanModule getSource() {
        return source;
    }

    public List<FunctionItem> getItems() {
        return items;
    }

    /**
     * This appends, so a second call adds three more items.
     */
    public void loadItems(ScanModels.CleanModule source) {
        List<FunctionItem> allItems = new ArrayList<>();
        allItems.add(new FunctionItem(R.string.shortcut_battery, R.drawable.shortcut_battery, 3));
        allItems.add(new FunctionItem(R.string.shortcut_clean, R.drawable.shortcut_clean, 1));
        allItems.add(new FunctionItem(R.string.shortcut_boost, R.drawable.shortcut_boost, 2));
        allItems.add(new FunctionItem(R.string.shortcut_cooler, R.drawable.shortcut_cooler, 4));

        // Three of four always fits, so random is never null here.
        int[] random = pickRandomIndices(0, allItems.size()-1, 3);
        // The three indices are distinct, so the card never shows the same shortcut twice.
        items.add(allItems.get(random[0]));
        items.add(allItems.get(random[1]));
        items.add(allItems.get(random[2]));
    }

    @Override
    public CardType getCardType() {
        return CardType.FuncitonCard;
    }

}
