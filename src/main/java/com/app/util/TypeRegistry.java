/*
 * getInstance returns the same instance that ProtocolSchema.getInstance gives.
 */
package com.app.util;

/**
 * BookMeta's key holder: the same keys as ProtocolSchema, whose names ContentItem shares.
 */
public class TypeRegistry {

    public static ProtocolSchema getInstance() {
        return ProtocolSchema.getInstance();
    }
}
