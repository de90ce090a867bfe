/*
 * Keeps a table of string keys mapped to TagList values, and converts it to and from a binary
 * field protocol and JSON. The table is a single nullable field. Null means absent, and an absent
 * table is left out of both outputs. An empty table is still written. read and fromJson each build
 * a fresh table that replaces the old one, while putEntry adds to the existing table. Equality
 * first checks that both sides agree on whether the table is present, then compares the whole
 * table.
 */
package com.app.util;

import org.json.JSONObject;

public class FieldMap implements Codec {
    private static final StructDesc structDesc = new StructDesc("");
    /**
     * Field id 1 with type code 13, the code that read handles with readMapBegin. Its getName()
     * also supplies the JSON key used by toJson and fromJson.
     */
    public static final FieldDesc entriesDesc = new FieldDesc("AB74179A0640E157A8C5AB4E27B04EE1", (byte) 13, (short) 1, ProtocolSchema.getInstance());

    /**
     * Null until read, fromJson or putEntry sets it. Because it is a Hashtable, a null key or
     * value throws NullPointerException.
     */
    private java.util.Hashtable entries;

    public void validate() throws ProtocolException {
    }

    public boolean hasEntries() {
        return entries != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof FieldMap && isEqualTo((FieldMap)obj);
    }

    public int getEntryCount() {
        // A null table counts as 0 entries, so this method cannot tell an absent table from an
        // empty one; hasEntries can.
        return entries == null ? 0 : entries.size();
    }

    @Override
    public void read(Protocol in) throws ProtocolException {
        in.readStructBegin();
        // Loops until the type-0 marker, so fields may come in any order. Unknown ids are consumed
        // by skip instead of breaking the parse.
        while (true) {
            FieldDesc field = in.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1: {
                    if (field.type == 13) {
                        MapHeader header = in.readMapBegin();
                        // A negative count is rejected before anything is allocated. A count of 0
                        // yields an empty table that is not null, so hasEntries reports true.
                        if (header.size < 0) {
                            throw new ProtocolException(new IllegalArgumentException("Negative map size: " + header.size));
                        }
                        // A fresh table replaces any earlier one, so a second id-1 field wins
                        // outright. Within one map, a repeated key keeps the last value read.
                        entries = new java.util.Hashtable();
                        for (int i = 0; i < header.size; i++) {
                            String key = in.readString();
                            TagList value = new TagList();
                            value.read(in);
                            entries.put(key, value);
                        }
                        in.readMapEnd();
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

    public void putEntry(String key, TagList value) {
        // The table is created lazily, so after the first call hasEntries is true even if nothing
        // was ever read.
        if (entries == null) {
            entries = new java.util.Hashtable();
        }
        entries.put(key, value);
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            // A missing key leaves the current table as it is. If the value is not a JSON object,
            // optJSONObject returns null, the length call throws, and the catch below wraps that
            // as ProtocolException.
            if (jsonObject.has(entriesDesc.getName())) {
                JSONObject entriesJson = jsonObject.optJSONObject(entriesDesc.getName());
                // Doubling the key count keeps the table under Hashtable's 0.75 load factor, so no
                // rehash is needed: 6 keys give capacity 12, which is half full.
                entries = new java.util.Hashtable(entriesJson.length() * 2);
                for (java.util.Iterator keys = entriesJson.keys(); keys.hasNext();) {
                    String key = (String) keys.next();
                    TagList value = new TagList();
                    value.fromJson(entriesJson.optJSONObject(key));
                    entries.put(key, value);
                }
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    public boolean isEqualTo(FieldMap s) {
        boolean thisHas;
        boolean b = s != null;
        if (b) {
            thisHas = hasEntries();
            boolean otherHas = s.hasEntries();
            // Equal when both tables are absent, or both are present and Hashtable.equals finds
            // the same keys with equal values. One present (even empty) and one absent are
            // unequal.
            b = b && (!thisHas && !otherHas || thisHas && otherHas && entries.equals(s.entries));
        }
        return b;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public java.util.Hashtable getEntries() {
        return entries;
    }

    @Override
    public void write(Protocol out) throws ProtocolException {
        validate();
        out.writeStructBegin(structDesc);
        if (entries != null) {
            out.writeFieldBegin(entriesDesc);
            // Declares string keys (11, read with readString), struct values (12) and the entry
            // count before any entry is written.
            out.writeMapBegin(new MapHeader((byte)11, (byte)12, entries.size()));
            // Hashtable enumeration order is unspecified, so the same table may be written with
            // its entries in a different order.
            java.util.Enumeration keys = entries.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                out.writeString(key);
                TagList value = (TagList) entries.get(key);
                value.write(out);
            }
            out.writeMapEnd();
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            if (entries != null) {
                JSONObject entriesJson = new JSONObject();
                java.util.Enumeration keys = entries.keys();
                while (keys.hasMoreElements()) {
                    String key = (String) keys.nextElement();
                    TagList value = (TagList) entries.get(key);
                    JSONObject valueJson = new JSONObject();
                    value.toJson(valueJson);
                    entriesJson.put(key, valueJson);
                }
                jsonObject.put(entriesDesc.getName(), entriesJson);
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }
}
