/*
 * Consumes a value of a given type code from a channel without keeping it. It recurses into struct
 * fields, map entries and list elements, so nested values are consumed whole and the channel is
 * left at the next value.
 */
package com.app.util;

/**
 * Skips a value the reader does not want.
 */
public class ProtocolUtil {

    /**
     * Consumes exactly one value of the given type, containers and structs included.
     */
    public static void skip(ProtocolChannel in, byte type) throws ProtocolException {
        switch (type) {
            case 2:
                in.readBool();
                break;
            case 4:
                in.readDouble();
                break;
            case 8:
                in.readI32();
                break;
            case 10:
                in.readI64();
                break;
            case 11:
                in.readString();
                break;
            case 12:
                in.readStructBegin();
                // Field type 0 ends the struct. Each field's value is skipped by its own type
                // before that field's end marker is read.
                for (FieldDesc field = in.readFieldBegin(); field.type != 0; field = in.readFieldBegin()) {
                    skip(in, field.type);
                    in.readFieldEnd();
                }
                in.readStructEnd();
                break;
            case 13:
                MapHeader map = in.readMapBegin();
                // Each entry is a key and then a value, and each is skipped by the type the map
                // header gives.
                for (int i = 0; i < map.size; i++) {
                    skip(in, map.keyType);
                    skip(in, map.valueType);
                }
                in.readMapEnd();
                break;
            case 14:
            case 15:
                ListHeader list = in.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(in, list.elemType);
                }
                in.readListEnd();
                break;
            // An unrecognised code throws, because the length of the value is unknown and the
            // channel cannot be moved past it.
            default:
                throw new ProtocolException(new IllegalArgumentException("unknown type " + type));
        }
    }
}
