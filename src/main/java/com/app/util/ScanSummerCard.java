package com.app.util;

 /**
  * This class assigns its fields nowhere, so the getters return 0.
  */
 public class ScanSummerCard extends Card {
    private int scanCount;

    private long size;

    private int cleanCount;

    public int getScanCount() {
        return scanCount;
    }

    public long getSize() {
        return size;
    }

    public int getCleanCount() {
        return cleanCount;
    }

    @Override
    public CardType getCardType() {
        return CardType.ScanSummerCard;
    }
}
