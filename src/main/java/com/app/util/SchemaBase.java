/*
 * Stores two key strings, fixed at construction, for subclasses to read.
 */
package com.app.util;

/**
 * Key holder handed to every FieldDesc/FieldDescriptor. It keeps its two hex keys as given and
 * decodes nothing.
 */
public abstract class SchemaBase {

    protected final String keyA;
    protected final String keyB;

    public SchemaBase(String keyA, String keyB) {
        this.keyA = keyA;
        this.keyB = keyB;
    }
}
