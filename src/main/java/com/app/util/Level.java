package com.app.util;

/**
 * Level
 */
public class Level implements ValueEnum {

  /**
   * low
   */
  public static final Level LOW = new Level(1);

  /**
   * medium
   */
  public static final Level MEDIUM = new Level(2);

  /**
   * high
   */
  public static final Level HIGH = new Level(3);

  private final int value;

  /**
   * The private constructor limits instances to the three constants, so identity comparison is
   * enough. Values run from 1 to 3.
   */
  private Level(int value) {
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
   * The constant's name, so that "" + Level.X is text that can be stored and compared.
   */
  @Override
  public String toString() {
    return new String[] {"LOW", "MEDIUM", "HIGH"}[value - 1];
  }
}
