/*
 * Lazily creates one shared ConfigHolder from two fixed strings passed to SchemaBase, using
 * double-checked locking on a volatile field.
 */
package com.app.util;

public class ConfigHolder extends SchemaBase {

    private static volatile ConfigHolder instance;

    public ConfigHolder() throws Exception {
        super("89E179666AA97E2BC58E416A649ABECF", "F5852602127CE2270F4F55B70CE4F242");
    }

    public static ConfigHolder getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ConfigHolder.class) {
            if (instance == null) {
                try {
                    instance = new ConfigHolder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return instance;
        }
    }
}
