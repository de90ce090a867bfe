/*
 * A mutable card holding a title, subtitle, button text, icon resource, a count and a
 * CommonCardType kind. Callers fill every value through setters after the no-argument constructor,
 * as CardFactory.createCommonCard does, and a holder reads them back through the getters. Its card
 * type is always CommonCard.
 */
package com.app.util;

import java.io.Serializable;

 public class CommonCard extends Card {
     /**
      * Stores whatever int setCount receives. CardFactory puts a drawable resource id here, not a
      * number of items.
      */
     private int count;
     private String buttonText;
     private String subtitle;
     private int iconRes;
     private String title;

     /**
      * Null until setKind is called.
      */
     private CommonCardType kind;
     public CommonCardType getKind() {
         return kind;
     }
     public void setButtonText(String buttonText) {
         this.buttonText = buttonText;
     }
     public String getTitle() {
         return title;
     }
     public int getIconRes() {
         return iconRes;
     }
     public String getSubtitle() {
         return subtitle;
     }
     public void setIconRes(int iconRes) {
         this.iconRes = iconRes;
     }

     public void setKind(CommonCardType kind) {
         this.kind = kind;
     }

     public void setSubtitle(String subtitle) {
         this.subtitle = subtitle;
     }

     public int getCount() {
         return count;
     }

     public String getButtonText() {
         return buttonText;
     }

     @Override
     public CardType getCardType() {
         return CardType.CommonCard;
     }

     public void setCount(int count) {
         this.count = count;
     }

     public void setTitle(String title) {
         this.title = title;
     }

     /**
      * The subcategory of a common card. CardFactory only ever sets PROTECTION.
      */
     public enum CommonCardType  implements Serializable{
         PHONEBOOSTER,
         PROTECTION,
         FACEBOOK,
         POWWERSAVE,
         COOLDOWN,
     }

 }
