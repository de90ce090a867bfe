package com.app.util;

/**
 * Only YES (0) and NO (1) exist, because the constructor is private.
 */
public class Toggle implements ValueEnum {
    private final int value;
    private Toggle(int value) {
        this.value = value;
    }
    final public static Toggle YES = new Toggle(0);
    final public static Toggle NO = new Toggle(1);

     @Override
     public int getValue() {
         return value;
     }

     /**
      * The constant's name, so that "" + Toggle.X is text that can be stored and compared.
      */
     @Override
     public String toString() {
         return value == 0 ? "YES" : "NO";
     }
};
