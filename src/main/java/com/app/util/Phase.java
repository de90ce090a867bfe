package com.app.util;

/**
 * Phase
 */
public class Phase implements ValueEnum {

  /**
   * Idle
   */
  public static final Phase IDLE = new Phase(0);

  /**
   * Starting
   */
  public static final Phase STARTING = new Phase(1);

  /**
   * Running
   */
  public static final Phase RUNNING = new Phase(2);

  /**
   * Stopped
   */
  public static final Phase STOPPED = new Phase(3);

  private final int value;

  /**
   * The private constructor limits instances to the four constants, numbered 0 to 3 from IDLE, so
   * identity comparison is enough.
   */
  private Phase(int value) {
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
   * The constant's name, so that "" + Phase.X is text that can be stored and compared.
   */
  @Override
  public String toString() {
    return new String[] {"IDLE", "STARTING", "RUNNING", "STOPPED"}[value];
  }
}
