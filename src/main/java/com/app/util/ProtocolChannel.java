/*
 * Covers both directions of a struct codec. Writing calls writeStructBegin, then writeFieldBegin,
 * the value and writeFieldEnd for each field, then writeFieldStop and writeStructEnd. Reading
 * mirrors this, calling readFieldBegin until it returns the stop type. Lists and maps are framed
 * by their headers, with size values between begin and end.
 */
package com.app.util;

/**
 * Reads and writes the parts of a struct, one value at a time. Type codes: 0 stop, 2 bool,
 * 4 double, 8 int, 10 long, 11 string, 12 struct, 13 map, 14 set, 15 list.
 */
public interface ProtocolChannel {

    void readStructBegin() throws ProtocolException;

    void readStructEnd() throws ProtocolException;

    /**
     * The next field's type and id; type 0 marks the end of the struct.
     */
    FieldDesc readFieldBegin() throws ProtocolException;

    void readFieldEnd() throws ProtocolException;

    boolean readBool() throws ProtocolException;

    double readDouble() throws ProtocolException;

    int readI32() throws ProtocolException;

    long readI64() throws ProtocolException;

    String readString() throws ProtocolException;

    /**
     * The returned size tells how many elements to read before readListEnd.
     */
    ListHeader readListBegin() throws ProtocolException;

    void readListEnd() throws ProtocolException;

    /**
     * Read size key-value pairs, key then value for each, before readMapEnd.
     */
    MapHeader readMapBegin() throws ProtocolException;

    void readMapEnd() throws ProtocolException;

    void writeStructBegin(StructDescriptor struct) throws ProtocolException;

    void writeStructEnd() throws ProtocolException;

    void writeFieldBegin(FieldDescriptor field) throws ProtocolException;

    void writeFieldEnd() throws ProtocolException;

    /**
     * Marks the end of the fields; readFieldBegin reports it as type 0.
     */
    void writeFieldStop() throws ProtocolException;

    void writeBool(boolean value) throws ProtocolException;

    void writeDouble(double value) throws ProtocolException;

    void writeI32(int value) throws ProtocolException;

    void writeI64(long value) throws ProtocolException;

    void writeString(String value) throws ProtocolException;

    void writeListBegin(ListHeader list) throws ProtocolException;

    void writeListEnd() throws ProtocolException;

    void writeMapBegin(MapHeader map) throws ProtocolException;

    void writeMapEnd() throws ProtocolException;

    /**
     * The int and long aliases just forward to the 32-bit and 64-bit calls, so implementors only
     * supply those.
     */
    default int readInt() throws ProtocolException {
        return readI32();
    }

    default long readLong() throws ProtocolException {
        return readI64();
    }

    default void writeInt(int value) throws ProtocolException {
        writeI32(value);
    }

    default void writeLong(long value) throws ProtocolException {
        writeI64(value);
    }
}
