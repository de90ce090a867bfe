/*
 * Holds a field's name, type code and id, all fixed at construction.
 */
package com.app.util;

/**
 * One field of a struct: its name (the JSON key, kept as the hex text given), its type code and
 * its id. getName, getValue and decrypt all return the text unchanged; the schema may be null.
 */
public class FieldDescriptor {

    /**
     * A type of 0 ends a struct's field list: Filter.read stops reading fields when it meets one.
     */
    public final byte type;
    public final short id;
    private final String name;

    public FieldDescriptor(String name, byte type, short id, SchemaBase schema) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return name;
    }

    public String decrypt() {
        return name;
    }
}
