package com.app.util;

/**
 * The private constructor means ZERO is the only instance.
 */
public class IntCode implements ValueEnum
{
	public static final IntCode ZERO = new IntCode(0);
	private final int value;
	private IntCode(int n) {
		value=n;
	}
	@Override
	public int getValue() {
		return value;
	}
	/**
	 * The constant's name, so that "" + IntCode.ZERO is text that can be stored and compared.
	 */
	@Override
	public String toString() {
		return "ZERO";
	}
	
}
