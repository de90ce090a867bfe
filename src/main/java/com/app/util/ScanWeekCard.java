package com.app.util;

 /**
  * This class assigns its fields nowhere, so the getters return 0.
  */
 public class ScanWeekCard extends Card {
    private int scanCount;

    private int cleanCount;

    private long size;

    public int getScanCount() {
        return scanCount;
    }

    public int getCleanCount() {
        return cleanCount;
    }

    public long getSize() {
        return size;
    }

    @Override
    public CardType getCardType() {
        return CardType.ScanWeekCard;
    }
}
