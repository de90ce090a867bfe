/*
 * A Card of type IgnoreCard carrying a title, subtitle, icon resource and count, read back through
 * getters.
 */
package com.app.util;

 /**
  * All fields are set once in the constructor.
  */
 public class IgnoreCardData extends Card {
     private String title;
     private String subtitle;
     private int iconRes;
     /**
      * count is returned as given; nothing here checks its range.
      */
     private int count;

     public IgnoreCardData(String title, String subtitle, int iconRes, int count) {
         this.title = title;
         this.subtitle = subtitle;
         this.iconRes = iconRes;
         this.count = count;
     }

     public int getCount() {
         return count;
     }

     public String getSubtitle() {
         return subtitle;
     }

     public String getTitle() {
         return title;
     }

     public int getIconRes() {
         return iconRes;
     }

     @Override
     public CardType getCardType() {
         return CardType.IgnoreCard;
     }

}
