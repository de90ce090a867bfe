/*
 * Holds six optional string attributes plus an int priority and a long timestamp, and converts
 * them to and from the binary field protocol and JSON. A string is absent when null and is written
 * only when set. The two numbers are always written, so an unset one travels as 0. A two-slot
 * flags array records whether priority and timestamp were given, through their setters, read or
 * fromJson. Equality compares each string by presence and value, and the two numbers by value
 * alone.
 */
package com.app.util;

import org.json.JSONObject;

public class RecordInfo implements Codec {
    private static final StructDesc structDesc = new StructDesc("");
    /**
     * Ids 1 to 6 all use type code 11, which read decodes with readString.
     */
    public static final FieldDesc nameDesc = new FieldDesc("9FF956A1206EE6CA741A312D2770AE9C", (byte) 11, (short) 1, ProtocolSchema.getInstance());
    public static final FieldDesc kindDesc = new FieldDesc("600561D8437DE92A6B1C7DF8420FC1CD", (byte) 11, (short) 2, ProtocolSchema.getInstance());
    public static final FieldDesc ownerDesc = new FieldDesc("5AE85726EC1A371391A4EE9E2CCCDD05", (byte) 11, (short) 3, ProtocolSchema.getInstance());
    public static final FieldDesc sourceDesc = new FieldDesc("1D2FFA60412059AF610517F2A624A7F4", (byte) 11, (short) 4, ProtocolSchema.getInstance());
    public static final FieldDesc targetDesc = new FieldDesc("E02543A5E7CBA006C2809F2899E99FD4", (byte) 11, (short) 5, ProtocolSchema.getInstance());
    public static final FieldDesc labelDesc = new FieldDesc("03F16007AFF9E633C7F1CC78F8657CF0", (byte) 11, (short) 6, ProtocolSchema.getInstance());
    /**
     * Id 7 uses type code 8, which read decodes with readI32.
     */
    public static final FieldDesc priorityDesc = new FieldDesc("B3178DD41E78509CA7BD1CD7FEEF689C4B26CBF059FC7193E611CA335543E1A5", (byte) 8, (short) 7, ProtocolSchema.getInstance());
    /**
     * Id 8 uses type code 10, which read decodes with readI64.
     */
    public static final FieldDesc timestampDesc = new FieldDesc("7C6BFD6F03EB56B5941E0830DC4CBA11", (byte) 10, (short) 8, ProtocolSchema.getInstance());

    private String name;
    private String kind;
    private String owner;
    private String source;
    private String target;
    private String label;
    /**
     * Defaults to 0. write emits it even when it was never set, so the receiver gets 0 rather than
     * an absent field.
     */
    private int priority;
    private long timestamp;
    /**
     * Slot 0 marks priority as set and slot 1 marks timestamp; both start false.
     */
    private boolean[] flags = new boolean[2];

    public void setSource(String source) {
        this.source = source;
    }

    public boolean hasSource() {
        return source != null;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public boolean hasOwner() {
        return owner != null;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean hasLabel() {
        return label != null;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean hasTarget() {
        return target != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof RecordInfo && isEqualTo((RecordInfo)obj);
    }

    public void setPriority(int priority) {
        this.priority = priority;
        // Marking the flag here matches what read and fromJson do when they take the value from
        // input.
        setPriorityFlag(true);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        setTimestampFlag(true);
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
            // Each id is accepted only with its expected type code. A mismatched type is skipped,
            // so the field keeps its previous value, and for priority and timestamp the flag is
            // left as it was.
            switch (field.id) {
                case 1: {
                    if (field.type == 11) {
                        name = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                }
                case 2: {
                    if (field.type == 11) {
                        kind = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                }
                case 3: {
                    if (field.type == 11) {
                        owner = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                }
                case 4: {
                    if (field.type == 11) {
                        source = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                }
                case 5: {
                    if (field.type == 11) {
                        target = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                }
                case 6: {
                    if (field.type == 11) {
                        label = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                }
                case 7: {
                    if (field.type == 8) {
                        priority = in.readI32();
                        setPriorityFlag(true);
                    } else {
                        ProtocolUtil.skip(in, field.type);
                    }
                    break;
                }
                case 8: {
                    if (field.type == 10) {
                        timestamp = in.readI64();
                        setTimestampFlag(true);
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

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            // Each key is checked with has(), so keys missing from the JSON leave current values
            // unchanged. optString returns a non-string value in string form, for example 42
            // becomes "42", instead of failing.
            if (jsonObject.has(nameDesc.getName())) {
                name = jsonObject.optString(nameDesc.getName());
            }
            if (jsonObject.has(kindDesc.getName())) {
                kind = jsonObject.optString(kindDesc.getName());
            }
            if (jsonObject.has(ownerDesc.getName())) {
                owner = jsonObject.optString(ownerDesc.getName());
            }
            if (jsonObject.has(sourceDesc.getName())) {
                source = jsonObject.optString(sourceDesc.getName());
            }
            if (jsonObject.has(targetDesc.getName())) {
                target = jsonObject.optString(targetDesc.getName());
            }
            if (jsonObject.has(labelDesc.getName())) {
                label = jsonObject.optString(labelDesc.getName());
            }
            if (jsonObject.has(priorityDesc.getName())) {
                // optInt falls back to 0 when the value cannot be read as a number, yet the flag
                // is still set, so a malformed priority becomes a set 0. optLong below behaves the
                // same way for the timestamp.
                priority = jsonObject.optInt(priorityDesc.getName());
                setPriorityFlag(true);
            }
            if (jsonObject.has(timestampDesc.getName())) {
                timestamp = jsonObject.optLong(timestampDesc.getName());
                setTimestampFlag(true);
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    public void setPriorityFlag(boolean value) {
        flags[0] = value;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean isEqualTo(RecordInfo s) {
        boolean thisHas;
        boolean b = s != null;
        if (b) {
            thisHas = hasName();
            boolean otherHas = s.hasName();
            // Each string matches when both are null or both are equal. For example, name "a"
            // against null is unequal.
            b = b && (!thisHas && !otherHas || thisHas && otherHas && name.equals(s.name));
            thisHas = hasKind();
            otherHas = s.hasKind();
            b = b && (!thisHas && !otherHas || thisHas && otherHas && kind.equals(s.kind));
            thisHas = hasOwner();
            otherHas = s.hasOwner();
            b = b && (!thisHas && !otherHas || thisHas && otherHas && owner.equals(s.owner));
            thisHas = hasSource();
            otherHas = s.hasSource();
            b = b && (!thisHas && !otherHas || thisHas && otherHas && source.equals(s.source));
            thisHas = hasTarget();
            otherHas = s.hasTarget();
            b = b && (!thisHas && !otherHas || thisHas && otherHas && target.equals(s.target));
            thisHas = hasLabel();
            otherHas = s.hasLabel();
            b = b && (!thisHas && !otherHas || thisHas && otherHas && label.equals(s.label));
            // The numbers are compared by value only, without the flags, so a priority that was
            // never set equals one explicitly set to 0.
            b = b && priority == s.priority;
            b = b && timestamp == s.timestamp;
        }
        return b;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void validate() throws ProtocolException {
    }

    @Override
    public void write(Protocol out) throws ProtocolException {
        validate();
        out.writeStructBegin(structDesc);
        // A null string writes no field, so a reader keeps its own null for it.
        if (name != null) {
            out.writeFieldBegin(nameDesc);
            out.writeString(name);
            out.writeFieldEnd();
        }
        if (kind != null) {
            out.writeFieldBegin(kindDesc);
            out.writeString(kind);
            out.writeFieldEnd();
        }
        if (owner != null) {
            out.writeFieldBegin(ownerDesc);
            out.writeString(owner);
            out.writeFieldEnd();
        }
        if (source != null) {
            out.writeFieldBegin(sourceDesc);
            out.writeString(source);
            out.writeFieldEnd();
        }
        if (target != null) {
            out.writeFieldBegin(targetDesc);
            out.writeString(target);
            out.writeFieldEnd();
        }
        if (label != null) {
            out.writeFieldBegin(labelDesc);
            out.writeString(label);
            out.writeFieldEnd();
        }
        // Priority and timestamp are written whatever the flags say, so a round trip through read
        // sets both flags on the receiving side.
        out.writeFieldBegin(priorityDesc);
        out.writeI32(priority);
        out.writeFieldEnd();
        out.writeFieldBegin(timestampDesc);
        out.writeI64(timestamp);
        out.writeFieldEnd();
        out.writeFieldStop();
        out.writeStructEnd();
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    @Override
    public void toJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            if (name != null) {
                // A null string leaves its key out, so fromJson on the result keeps that field as
                // it was.
                jsonObject.put(nameDesc.getName(), name);
            }
            if (kind != null) {
                jsonObject.put(kindDesc.getName(), kind);
            }
            if (owner != null) {
                jsonObject.put(ownerDesc.getName(), owner);
            }
            if (source != null) {
                jsonObject.put(sourceDesc.getName(), source);
            }
            if (target != null) {
                jsonObject.put(targetDesc.getName(), target);
            }
            if (label != null) {
                jsonObject.put(labelDesc.getName(), label);
            }
            // JSON likewise always carries both numbers.
            jsonObject.put(priorityDesc.getName(), priority);
            jsonObject.put(timestampDesc.getName(), timestamp);
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    public void setTimestampFlag(boolean value) {
        flags[1] = value;
    }

    public boolean hasKind() {
        return kind != null;
    }
}
