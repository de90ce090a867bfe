/*
 * A summary card holding a scan count, a clean count and a size. ScanSummerCardHolder shows a
 * "none" state for any of these that is zero or negative.
 */
package com.app.util;

 /**
  * All fields are set once in the constructor.
  */
 public class ScanSummerCard extends Card {
    private int scanCount;

    private long size;

    private int cleanCount;

    public ScanSummerCard(int scanCount, int cleanCount, long size) {
        this.scanCount = scanCount;
        this.cleanCount = cleanCount;
        this.size = size;
    }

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
