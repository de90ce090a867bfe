/*
 * Writes go to an in-memory stream and reads come from a wrapped array. An instance made without
 * arguments therefore has nothing to read, and toByteArray is the only way to get written bytes.
 * The begin and end markers of structs, fields, lists and maps add no bytes. writeFieldStop is the
 * exception: it writes type 0, which readFieldBegin treats as the end. Values carry no lengths or
 * tags beyond these, so reads must follow the exact order of the writes.
 */
package com.app.util;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A Protocol over bytes, big-endian: a field is its type byte and (unless it is the stop) its
 * short id, a string its UTF-8 length and bytes, a list its element type and size, a map its key
 * and value types and size. new BinaryProtocol() writes, toByteArray() gives what it wrote, and
 * new BinaryProtocol(bytes) reads those bytes back.
 */
public class BinaryProtocol implements Protocol {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteBuffer in;

    public BinaryProtocol() {
        this(new byte[0]);
    }

    public BinaryProtocol(byte[] data) {
        in = ByteBuffer.wrap(data);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    /**
     * Emits the low bytes of value, most significant first. For example, put(0x1234, 2) writes
     * 0x12, then 0x34. Each write keeps only the low 8 bits of the shifted value.
     */
    private void put(long value, int bytes) {
        for (int shift = 8 * (bytes - 1); shift >= 0; shift -= 8) {
            out.write((int) (value >>> shift));
        }
    }

    @Override
    public void readStructBegin() {
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public FieldDesc readFieldBegin() {
        byte type = in.get();
        // A type byte of 0 is the stop and has no id after it, so the next read starts right after
        // that byte.
        return new FieldDesc("", type, type == 0 ? 0 : in.getShort(), null);
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public boolean readBool() {
        return in.get() != 0;
    }

    @Override
    public double readDouble() {
        return in.getDouble();
    }

    @Override
    public int readI32() {
        return in.getInt();
    }

    @Override
    public long readI64() {
        return in.getLong();
    }

    @Override
    public String readString() {
        // The length counts UTF-8 bytes, not characters: "é" is stored with length 2.
        byte[] bytes = new byte[in.getInt()];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public ListHeader readListBegin() {
        return new ListHeader(in.get(), in.getInt());
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public MapHeader readMapBegin() {
        // Reads key type, then value type, then size, in the order writeMapBegin writes them.
        return new MapHeader(in.get(), in.get(), in.getInt());
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public void writeStructBegin(StructDescriptor struct) {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public void writeFieldBegin(FieldDescriptor field) {
        put(field.type, 1);
        put(field.id, 2);
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() {
        put(0, 1);
    }

    @Override
    public void writeBool(boolean value) {
        put(value ? 1 : 0, 1);
    }

    @Override
    public void writeDouble(double value) {
        // Stores the double's 64-bit pattern, which getDouble reads back exactly.
        put(Double.doubleToLongBits(value), 8);
    }

    @Override
    public void writeI32(int value) {
        put(value, 4);
    }

    @Override
    public void writeI64(long value) {
        put(value, 8);
    }

    @Override
    public void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        put(bytes.length, 4);
        out.write(bytes, 0, bytes.length);
    }

    @Override
    public void writeListBegin(ListHeader list) {
        put(list.elemType, 1);
        put(list.size, 4);
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeMapBegin(MapHeader map) {
        put(map.keyType, 1);
        put(map.valueType, 1);
        put(map.size, 4);
    }

    @Override
    public void writeMapEnd() {
    }
}
