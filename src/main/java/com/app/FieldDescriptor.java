/*
 * A subclass under com.app that adds nothing and passes all four arguments straight to
 * com.app.util.FieldDescriptor.
 */
package com.app;

import com.app.util.SchemaBase;

/**
 * The field descriptor as StringConstants names it.
 */
public class FieldDescriptor extends com.app.util.FieldDescriptor {

    public FieldDescriptor(String name, byte type, short id, SchemaBase schema) {
        super(name, type, id, schema);
    }
}
