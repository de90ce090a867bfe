package com.app.util;

import lg.app.usage.data.UsageSource;

public class UsageRecord2 {
	private long startMillis;
	private long endMillis;
	private UsageSource source;
	private int flags;

	/**
	 * Parameters take end before start. The zero and null assignments are overwritten at once by
	 * the arguments.
	 */
	public UsageRecord2(UsageSource source, long endMillis, long startMillis, int flags) {
		this.flags = 0;
		this.startMillis = 0L;
		this.endMillis = 0L;
		this.source = null;
		this.source = source;
		this.endMillis = endMillis;
		this.startMillis = startMillis;
		this.flags = flags;
	}

	public long getStartMillis() {
		return this.startMillis;
	}

	public long getEndMillis() {
		return this.endMillis;
	}
}
