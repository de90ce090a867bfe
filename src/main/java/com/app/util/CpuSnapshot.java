/*
 * Pairs a process count with a map of CpuInfo keyed by Integer, both stored exactly as passed to
 * the constructor.
 */
package com.app.util;

import java.util.HashMap;

public class CpuSnapshot {
	private int processCount;
	private HashMap<Integer, CpuInfo> processMap;

	public CpuSnapshot(int processCount, HashMap<Integer, CpuInfo> processMap) {
		this.processCount = processCount;
		this.processMap = processMap;
	}

	public final int getProcessCount() {
		return this.processCount;
	}
}
