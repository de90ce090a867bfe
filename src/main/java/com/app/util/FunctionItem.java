/*
 * A plain holder of three ints: the caller resolves the two resource ids itself, and the action
 * code is returned as given, never checked here.
 */
package com.app.util;

/**
 * One item of a function card: its label (a string resource), its icon (a drawable resource) and
 * the code of the action a tap runs, fixed at construction; there are no setters to change them.
 */
public class FunctionItem {
	private int labelRes;
	private int iconRes;
	private int action;

	public FunctionItem(int labelRes, int iconRes, int action) {
		this.labelRes = labelRes;
		this.iconRes = iconRes;
		this.action = action;
	}

	public int getAction() {
		return this.action;
	}

	public int getLabelRes() {
		return this.labelRes;
	}

	public int getIconRes() {
		return this.iconRes;
	}
}
