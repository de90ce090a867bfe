package com.google.android.gms.cl.data;

/**
 * The remote config's "clean_config" section; nothing reads a key of it.
 */
public class CleanConfig {
}
