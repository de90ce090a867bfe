/*
 * Holds a single, eagerly created SchemaBase built with both arguments null. The private
 * constructor leaves getInstance as the only way to reach it.
 */
package com.app.util;

/**
 * EncryptedConstants2's key holder. Its key pair is not in the project, so it holds none.
 */
public class ConfigContext extends SchemaBase {

    private static final ConfigContext instance = new ConfigContext();

    private ConfigContext() {
        super(null, null);
    }

    public static ConfigContext getInstance() {
        return instance;
    }
}
