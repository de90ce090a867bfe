/*
 * Holds two optional ordered lists of strings and converts them to and from the binary field
 * protocol and JSON arrays. Each list is a Vector that is null when absent. An absent list is left
 * out of both outputs, while an empty list is written with zero length. read and fromJson rebuild
 * a list whenever its field appears and keep element order. write and toJson emit elements in
 * Vector order. Equality checks that each list is present on both sides or absent on both, then
 * compares element by element in order.
 */
package com.app.util;

import org.json.JSONArray;
import org.json.JSONObject;

public class StringLists implements Codec {
    private static final StructDesc structDesc = new StructDesc("");
    /**
     * Field id 1, type code 15, which read handles with readListBegin; its elements are strings
     * (11).
     */
    public static final FieldDesc namesDesc = new FieldDesc("07D0E0975FE9D2ACD0663419257B8A60", (byte) 15, (short) 1, ProtocolSchema.getInstance());
    /**
     * Field id 2, with the same list-of-strings shape as the names field.
     */
    public static final FieldDesc tagsDesc = new FieldDesc("E9910E86AA016948EC23EEB9FB8AF5E7", (byte) 15, (short) 2, ProtocolSchema.getInstance());

    /**
     * Null means absent. write and toJson cast each element to String, so a non-String element
     * raises ClassCastException there.
     */
    private java.util.Vector names;
    private java.util.Vector tags;

    public void validate() throws ProtocolException {
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof StringLists && isEqualTo((StringLists)obj);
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
                    // A wrong type under id 1 is skipped, so names is left unchanged.
                    if (field.type == 15) {
                        ListHeader header = in.readListBegin();
                        // A negative count is rejected before allocation. A count of 0 gives an
                        // empty list that is not null, which hasNames reports as present.
                        if (header.size < 0) {
                            throw new ProtocolException(new IllegalArgumentException("Negative list size: " + header.size));
                        }
                        // A fresh Vector replaces any earlier one, so a repeated id-1 field keeps
                        // only the last list.
                        names = new java.util.Vector();
                        for (int i = 0; i < header.size; i++) {
                            String name = in.readString();
                            names.addElement(name);
                        }
                        in.readListEnd();
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                }
                case 2: {
                    if (field.type == 15) {
                        ListHeader header = in.readListBegin();
                        // The same rules as for names apply: a negative count throws, 0 gives an
                        // empty but present list, and a repeated id-2 field replaces the earlier
                        // list.
                        if (header.size < 0) {
                            throw new ProtocolException(new IllegalArgumentException("Negative list size: " + header.size));
                        }
                        tags = new java.util.Vector();
                        for (int i = 0; i < header.size; i++) {
                            String tag = in.readString();
                            tags.addElement(tag);
                        }
                        in.readListEnd();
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
            if (jsonObject.has(namesDesc.getName())) {
                // If the value is not an array, optJSONArray returns null, the length call throws,
                // and the catch below wraps that as ProtocolException.
                JSONArray jsonArray = jsonObject.optJSONArray(namesDesc.getName());
                names = new java.util.Vector(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString returns a non-string element in string form, for example 7 becomes
                    // "7".
                    String name = jsonArray.optString(i);
                    names.addElement(name);
                }
            }
            if (jsonObject.has(tagsDesc.getName())) {
                JSONArray jsonArray = jsonObject.optJSONArray(tagsDesc.getName());
                tags = new java.util.Vector(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    String tag = jsonArray.optString(i);
                    tags.addElement(tag);
                }
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    public boolean hasNames() {
        return names != null;
    }

    public boolean isEqualTo(StringLists s) {
        boolean thisHas;
        boolean b = s != null;
        if (b) {
            thisHas = hasNames();
            boolean otherHas = s.hasNames();
            // Vector.equals compares the sizes and then each position with equals, so ["a","b"]
            // and ["b","a"] are unequal.
            b = b && (!thisHas && !otherHas || thisHas && otherHas && names.equals(s.names));
            thisHas = hasTags();
            otherHas = s.hasTags();
            b = b && (!thisHas && !otherHas || thisHas && otherHas && tags.equals(s.tags));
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
        if (names != null) {
            out.writeFieldBegin(namesDesc);
            // The header carries the element type and a count taken from size() before the
            // elements are enumerated, so a reader knows how many strings follow.
            out.writeListBegin(new ListHeader((byte)11, names.size()));
            java.util.Enumeration elements = names.elements();
            while (elements.hasMoreElements()) {
                String name = (String) elements.nextElement();
                out.writeString(name);
            }
            out.writeListEnd();
            out.writeFieldEnd();
        }
        if (tags != null) {
            // The tags list is written exactly like names; a null list writes no field, and an
            // empty one writes a zero-length list.
            out.writeFieldBegin(tagsDesc);
            out.writeListBegin(new ListHeader((byte)11, tags.size()));
            java.util.Enumeration elements = tags.elements();
            while (elements.hasMoreElements()) {
                String tag = (String) elements.nextElement();
                out.writeString(tag);
            }
            out.writeListEnd();
            out.writeFieldEnd();
        }
        // The stop marker is written even when both lists are absent, giving an empty struct that
        // read accepts.
        out.writeFieldStop();
        out.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            if (names != null) {
                JSONArray jsonArray = new JSONArray();
                java.util.Enumeration elements = names.elements();
                while (elements.hasMoreElements()) {
                    String name = (String) elements.nextElement();
                    jsonArray.put(name);
                }
                // An absent list writes no key, so fromJson on the result leaves that list as it
                // was.
                jsonObject.put(namesDesc.getName(), jsonArray);
            }
            if (tags != null) {
                JSONArray jsonArray = new JSONArray();
                java.util.Enumeration elements = tags.elements();
                while (elements.hasMoreElements()) {
                    String tag = (String) elements.nextElement();
                    jsonArray.put(tag);
                }
                jsonObject.put(tagsDesc.getName(), jsonArray);
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    public boolean hasTags() {
        return tags != null;
    }
}
