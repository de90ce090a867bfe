package com.app.util;

/**
 * Three ints fixed at construction; there are no setters to change them.
 */
public class TimeTriple {
	private int first;
	private int second;
	private int third;

	public TimeTriple(int first, int second, int third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public int getThird() {
		return this.third;
	}

	public int getFirst() {
		return this.first;
	}

	public int getSecond() {
		return this.second;
	}
}
