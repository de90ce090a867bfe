package com.app.util;

 /**
  * Nothing assigns these private fields, so every getter returns null or 0.
  */
 public class IgnoreCard2 extends Card {
     private String title;
     private String subtitle;
     private int iconRes;
     private int count;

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
