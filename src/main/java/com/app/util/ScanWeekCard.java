/*
 * A weekly summary card holding a scan count, a clean count and a size. ScanWeekCardHolder prints
 * each of them as plain text.
 */
package com.app.util;

 /**
  * All fields are set once in the constructor.
  */
 public class ScanWeekCard extends Card {
    private int scanCount;

    private int cleanCount;

    private long size;

    public ScanWeekCard(int scanCount, int cleanCount, long size) {
        this.scanCount = scanCount;
        this.cleanCount = cleanCount;
        this.size = size;
    }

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
