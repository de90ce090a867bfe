/*
 * Pairs an optional BookMeta header with an optional FieldMap and serializes both as nested
 * structs, to the binary protocol and to JSON. A part that is null is absent and is left out of
 * both outputs. read and fromJson create a new child object for each part they find and pass the
 * input to that child's own read or fromJson. write and toJson hand the output to each present
 * child the same way. Equality checks that each part is present on both sides or absent on both,
 * then delegates the comparison to the children.
 */
package com.app.util;

import org.json.JSONObject;

public class RecordEnvelope implements Codec {
    private static final StructDesc structDesc = new StructDesc("");
    /**
     * Field id 1, type code 12, which read handles by reading a nested BookMeta.
     */
    public static final FieldDesc headerDesc = new FieldDesc("4A54BC882C6AF6854BC6716E5A783824", (byte) 12, (short) 1, ProtocolSchema.getInstance());
    /**
     * Field id 10, also a nested struct. Any id other than 1 or 10 falls to the skip branch in
     * read.
     */
    public static final FieldDesc entriesDesc = new FieldDesc("AB74179A0640E157A8C5AB4E27B04EE1", (byte) 12, (short) 10, ProtocolSchema.getInstance());

    private BookMeta header;
    private FieldMap entries;

    public RecordEnvelope() {
    }

    /**
     * Stores the given references as they are; either one may be null, which marks that part
     * absent.
     */
    public RecordEnvelope(BookMeta header, FieldMap entries) {
        this();
        this.header = header;
        this.entries = entries;
    }

    public void validate() throws ProtocolException {
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof RecordEnvelope && isEqualTo((RecordEnvelope)obj);
    }

    @Override
    public void read(Protocol in) throws ProtocolException {
        in.readStructBegin();
        while (true) {
            FieldDesc field = in.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1: {
                    // A wrong type under id 1 is skipped, so any earlier header is kept.
                    if (field.type == 12) {
                        header = new BookMeta();
                        header.read(in);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                }
                case 10: {
                    if (field.type == 12) {
                        // A new FieldMap is built for each occurrence, so a repeated id-10 field
                        // replaces the earlier one instead of merging with it.
                        entries = new FieldMap();
                        entries.read(in);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                }
                default: {
                    ProtocolUtil.skip(in, field.type);
                }
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
        validate();
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            // A part whose key is missing keeps its current value, so fromJson overwrites only
            // what the JSON carries. Any exception a child raises is wrapped as ProtocolException
            // by the catch below.
            if (jsonObject.has(headerDesc.getName())) {
                header = new BookMeta();
                header.fromJson(jsonObject.optJSONObject(headerDesc.getName()));
            }
            if (jsonObject.has(entriesDesc.getName())) {
                entries = new FieldMap();
                entries.fromJson(jsonObject.optJSONObject(entriesDesc.getName()));
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    public boolean hasHeader() {
        return header != null;
    }

    public boolean isEqualTo(RecordEnvelope s) {
        boolean thisHas;
        boolean b = s != null;
        if (b) {
            thisHas = hasHeader();
            boolean otherHas = s.hasHeader();
            // For each part, presence must match. The header is then compared through
            // BookMeta.sameAs and the entries through FieldMap.isEqualTo, and the first mismatch
            // decides the result.
            b = b && (!thisHas && !otherHas || thisHas && otherHas && header.sameAs(s.header));
            thisHas = hasEntries();
            otherHas = s.hasEntries();
            b = b && (!thisHas && !otherHas || thisHas && otherHas && entries.isEqualTo(s.entries));
        }
        return b;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void write(Protocol out) throws ProtocolException {
        validate();
        out.writeStructBegin(structDesc);
        if (header != null) {
            // The child writes its own struct, including its stop marker, inside this field frame,
            // mirroring the nested read in read.
            out.writeFieldBegin(headerDesc);
            header.write(out);
            out.writeFieldEnd();
        }
        if (entries != null) {
            out.writeFieldBegin(entriesDesc);
            entries.write(out);
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            if (header != null) {
                // Each child fills a fresh JSONObject, which is then nested under that
                // descriptor's name.
                JSONObject headerJson = new JSONObject();
                header.toJson(headerJson);
                jsonObject.put(headerDesc.getName(), headerJson);
            }
            if (entries != null) {
                JSONObject entriesJson = new JSONObject();
                entries.toJson(entriesJson);
                jsonObject.put(entriesDesc.getName(), entriesJson);
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    public boolean hasEntries() {
        return entries != null;
    }
}
