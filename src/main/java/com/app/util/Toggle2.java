package com.app.util;

/**
 * Toggle2 parameter
 */
public class Toggle2 implements ValueEnum {

  /**
   * on
   */
  public static final Toggle2 ON = new Toggle2(1);

  /**
   * off
   */
  public static final Toggle2 OFF = new Toggle2(2);

  private final int value;

  /**
   * The private constructor limits instances to ON (1) and OFF (2). No instance has value 0.
   */
  private Toggle2(int value) {
    this.value = value;
  }

  /**
   * Gets the numeric value of an enum.
   * 
   * @return value
   */
  @Override
  public int getValue() {
    return this.value;
  }

  /**
   * The constant's name, so that "" + Toggle2.X is text that can be stored and compared.
   */
  @Override
  public String toString() {
    return value == 1 ? "ON" : "OFF";
  }
}
