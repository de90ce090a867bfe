package com.app.util;

/**
 * Tier
 */
public class Tier implements ValueEnum {

  /**
   * Free tier.
   */
  public static final Tier FREE = new Tier(0);

  /**
   * Basic tier.
   */
  public static final Tier BASIC = new Tier(1);

  /**
   * Premium tier.
   */
  public static final Tier PREMIUM = new Tier(2);

  private final int value;

  /**
   * The private constructor limits instances to FREE, BASIC and PREMIUM, numbered 0 to 2.
   */
  private Tier(int value) {
    this.value = value;
  }

  /**
   * Get the numeric value of an enum.
   * 
   * @return value
   */
  @Override
  public int getValue() {
    return this.value;
  }

  /**
   * The constant's name, so that "" + Tier.X is text that can be stored and compared.
   */
  @Override
  public String toString() {
    return new String[] {"FREE", "BASIC", "PREMIUM"}[value];
  }
}
