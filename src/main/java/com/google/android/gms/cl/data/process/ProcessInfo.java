package com.google.android.gms.cl.data.process;

/**
 * A running app: its package, label and the memory its processes use.
 */
public class ProcessInfo {
    public String packageName;
    public String label;
    public long memory;
}
