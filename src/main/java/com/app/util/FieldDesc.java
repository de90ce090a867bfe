/*
 * Adds nothing of its own and passes all four arguments straight to FieldDescriptor's constructor.
 */
package com.app.util;

/**
 * The field descriptor as the Codec structs name it.
 */
public class FieldDesc extends FieldDescriptor {

    public FieldDesc(String name, byte type, short id, SchemaBase schema) {
        super(name, type, id, schema);
    }
}
