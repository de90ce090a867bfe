/*
 * Serializable holder for one process's figures: pid, memory size, a description and a CPU
 * percentage. For example, cpuPercent 5, describe "x", memSize 300 and pid 12 make toString return
 * CpuInfoBean{cpuPercent=5, describe='x', memSize=300, pid=12}.
 */
package com.app.util;

import java.io.Serializable;

public class CpuInfo implements Serializable {
	private int pid;
	private int memSize;
	private String describe;
	private int cpuPercent;

	public final int getMemSize() {
		return memSize;
	}

	public final void setMemSize(int memSize) {
		this.memSize = memSize;
	}

	public final int getCpuPercent() {
		return cpuPercent;
	}

	public final void setPid(int pid) {
		this.pid = pid;
	}

	public final void setDescribe(String describe) {
		this.describe = describe;
	}

	@Override
	public final String toString() {
		return (new StringBuilder("CpuInfoBean{cpuPercent=")).append(cpuPercent).append(", describe='").append(describe).append('\'').append(", memSize=").append(memSize).append(", pid=").append(pid).append('}').toString();
	}

	public final String getDescribe()
	{
		return describe;
	}

	public final void setCpuPercent(int cpuPercent)
	{
		this.cpuPercent = cpuPercent;
	}

}
