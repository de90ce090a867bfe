/*
 * Header that comes before a list's elements; size is how many elements follow, each of type
 * elemType.
 */
package com.app.util;

/**
 * Starts a list: the element type code and the number of elements.
 */
public class ListHeader {

    public final byte elemType;
    public final int size;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
