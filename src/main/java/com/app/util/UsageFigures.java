/*
 * Holds a usage source, a used amount, a total amount and a color resource, all set by the
 * constructor. Getters exist only for used and total.
 */
package com.app.util;

import lg.app.usage.data.UsageSource;

public class UsageFigures {
	private long total;
	private long used;
	private UsageSource source;
	private int colorRes;

	/**
	 * Parameters take used before total. The zero and null assignments are overwritten at once by
	 * the arguments.
	 */
	public UsageFigures(UsageSource source, long used, long total, int colorRes) {
		this.colorRes = 0;
		this.total = 0L;
		this.used = 0L;
		this.source = null;
		this.source = source;
		this.used = used;
		this.total = total;
		this.colorRes = colorRes;
	}

	public long getTotal() {
		return this.total;
	}

	public long getUsed() {
		return this.used;
	}
}
