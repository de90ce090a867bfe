/*
 * A stateless Codec whose read and write follow Protocol's struct framing of begin, fields, stop
 * and end.
 */
package com.app.util;

import org.json.JSONObject;

/**
 * One filter of QueryOptions. Its fields are not known here: read skips whatever the struct
 * holds, and write and toJson put out an empty struct, so every Filter equals every other.
 */
public class Filter implements Codec {

    private static final StructDesc structDesc = new StructDesc("");

    @Override
    public void read(Protocol in) throws ProtocolException {
        in.readStructBegin();
        // Field headers are read until one of type 0 marks the end. Skipping each value by its
        // type leaves the stream at the next field, so whatever follows the struct still reads
        // correctly.
        for (FieldDesc field = in.readFieldBegin(); field.type != 0; field = in.readFieldBegin()) {
            ProtocolUtil.skip(in, field.type);
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    @Override
    public void write(Protocol out) throws ProtocolException {
        out.writeStructBegin(structDesc);
        out.writeFieldStop();
        out.writeStructEnd();
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
    }

    @Override
    public void toJson(JSONObject json) throws ProtocolException {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Filter;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, since all Filters are equal.
        return 0;
    }
}
