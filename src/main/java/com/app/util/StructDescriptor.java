/*
 * Holds a struct's name, fixed at construction, for writeStructBegin.
 */
package com.app.util;

/**
 * Names a struct for writeStructBegin.
 */
public class StructDescriptor {

    public final String name;

    public StructDescriptor(String name) {
        this.name = name;
    }
}
