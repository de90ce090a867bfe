/*
 * A card carrying share statistics: image count, total count, size and level, all set in the
 * constructor. Level is stored but has no getter.
 */
package com.app.util;

 public class ShareCard extends Card {

     public ShareCard(int imageCount, int totalCount, long size, int level) {
         this.imageCount = imageCount;
         this.totalCount = totalCount;
         this.size = size;
         this.level = level;
     }

     public int getImageCount() {
         return imageCount;
     }

     public long getSize() {
         return size;
     }

     private long size;

     private int imageCount;

     private int level;

     public int getTotalCount() {
         return totalCount;
     }

     private int totalCount;

     @Override
     public CardType getCardType() {
         return CardType.ShareCard;
     }
 }
