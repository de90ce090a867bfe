package com.google.android.gms.cl.data.process;

/**
 * A running app's process, as ScanModels.AppItem holds it.
 */
public class ProcessInfo {
}
