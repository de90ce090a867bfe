/*
 * Adds nothing to StructDescriptor and only passes the name through.
 */
package com.app.util;

/**
 * The struct descriptor as the Codec structs name it.
 */
public class StructDesc extends StructDescriptor {

    public StructDesc(String name) {
        super(name);
    }
}
