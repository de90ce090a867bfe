/*
 * Header that comes before a map's entries; size counts key-value pairs, with keys of keyType and
 * values of valueType, using ProtocolChannel's type codes.
 */
package com.app.util;

/**
 * Starts a map: the key and value type codes and the number of entries.
 */
public class MapHeader {

    public final byte keyType;
    public final byte valueType;
    public final int size;

    public MapHeader(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
