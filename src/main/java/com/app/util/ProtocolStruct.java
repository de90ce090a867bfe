/*
 * Gives every struct four call rings (read and write on a channel, read and write on a
 * JSONObject), each a cycle of default methods that hand the call to the next. A struct overrides
 * one method per ring, and every other name in that ring then ends at the override. A ring with no
 * override calls round itself until the stack overflows.
 */
package com.app.util;

import org.json.JSONObject;

/**
 * A struct that reads and writes itself through a channel or a JSONObject. The structs name the
 * same four jobs in several ways; each struct overrides one name of each ring below, and the
 * other names hand on round the ring until they reach it.
 */
public interface ProtocolStruct {

    default void read(Protocol in) throws ProtocolException {
        read((ProtocolChannel) in);
    }

    default void read(ProtocolChannel in) throws ProtocolException {
        readFrom(in);
    }

    default void readFrom(ProtocolChannel in) throws ProtocolException {
        mergeFrom(in);
    }

    default void mergeFrom(ProtocolChannel in) throws ProtocolException {
        // The channel is cast back to Protocol here, so a channel that reaches mergeFrom must be a
        // Protocol at run time or the cast throws.
        read((Protocol) in);
    }

    default void write(Protocol out) throws ProtocolException {
        write((ProtocolChannel) out);
    }

    default void write(ProtocolChannel out) throws ProtocolException {
        writeTo(out);
    }

    default void writeTo(ProtocolChannel out) throws ProtocolException {
        // As in mergeFrom, the channel must be a Protocol at run time for this cast to succeed.
        write((Protocol) out);
    }

    default void fromJson(JSONObject json) throws ProtocolException {
        readJson(json);
    }

    default void readJson(JSONObject json) throws ProtocolException {
        read(json);
    }

    default void read(JSONObject json) throws ProtocolException {
        readFromJson(json);
    }

    default void readFromJson(JSONObject json) throws ProtocolException {
        fromJson(json);
    }

    default void toJson(JSONObject json) throws ProtocolException {
        writeJson(json);
    }

    default void writeJson(JSONObject json) throws ProtocolException {
        write(json);
    }

    default void write(JSONObject json) throws ProtocolException {
        writeToJson(json);
    }

    default void writeToJson(JSONObject json) throws ProtocolException {
        toJson(json);
    }
}
