/*
 * Holds four numbers (a 64-bit window id, a 64-bit start time and end time, and a 32-bit count)
 * and converts them both ways: to and from a field-tagged ProtocolChannel stream, and to and from
 * a JSONObject keyed by the descriptors' names. write always emits all four fields and then a stop
 * marker. read loops over tagged fields until it meets that marker, so output from write reads
 * back into an equal record. Each field that read or readJson accepts also sets its slot in
 * presenceFlags, but equality compares only the four values.
 */
package com.app.util;

import org.json.JSONObject;

public class LongRangeRecord implements Codec {
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * Each descriptor pairs a wire type code with a field id. read switches on the id (1 to 4) and
     * keeps a value only when the incoming type code matches the one declared here: 10 for the
     * fields moved with readI64 and writeI64, and 8 for the count moved with readI32 and writeI32.
     */
    public static final FieldDesc FIELD_WINDOW_ID = new FieldDesc("9FE63D0C0A3F55419D5ADD579CE967E6", (byte) 10, (short) 1, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_START_TIME = new FieldDesc("E2C191AFB4B1D177104CC491B1877D85", (byte) 10, (short) 2, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_END_TIME = new FieldDesc("35D39D154A493ECE093FC81AA4C5C5FB", (byte) 10, (short) 3, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_COUNT = new FieldDesc("B047945EAA7EA449AC912A5F11B54431", (byte) 8, (short) 4, ProtocolSchema.getInstance());

    // Marks which fields were explicitly set
    private boolean[] presenceFlags = new boolean[4];
    /**
     * All four values stay 0 until the full constructor, read or readJson assigns them.
     */
    private long windowId;
    private long startTime;
    private long endTime;
    private int count;

    public LongRangeRecord() {
    }

    /**
     * Slots 0 to 3 of presenceFlags follow the order window id, start time, end time, count. These
     * setters only change a flag and never touch the value itself.
     */
    public void setWindowIdSet(boolean value) {
        this.presenceFlags[0] = value;
    }

    public void setStartTimeSet(boolean value) {
        this.presenceFlags[1] = value;
    }

    public void setEndTimeSet(boolean value) {
        this.presenceFlags[2] = value;
    }

    public void setCountSet(boolean value) {
        this.presenceFlags[3] = value;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test already rejects null, so the extra null check only returns early. A
        // subclass instance passes the test and is compared field by field.
        return other != null && other instanceof LongRangeRecord && this.isEqualTo((LongRangeRecord) other);
    }

    @Override
    public int hashCode() {
        // Every instance returns the same constant, so two records that are equal always produce
        // equal hash codes.
        return 0;
    }

    /**
     * Compares the values in declaration order and returns at the first difference. Because flags
     * are ignored, a record from the no-argument constructor equals new LongRangeRecord(0, 0, 0,
     * 0).
     */
    public boolean isEqualTo(LongRangeRecord other) {
        if (other == null) {
            return false;
        } else if (this.windowId != other.windowId) {
            return false;
        } else if (this.startTime != other.startTime) {
            return false;
        } else if (this.endTime != other.endTime) {
            return false;
        } else {
            return this.count == other.count;
        }
    }

    /**
     * Every value is assigned together with its flag, so all four slots of presenceFlags end up
     * true.
     */
    public LongRangeRecord(long windowId, long startTime, long endTime, int count) {
        this();
        this.windowId = windowId;
        this.setWindowIdSet(true);
        this.startTime = startTime;
        this.setStartTimeSet(true);
        this.endTime = endTime;
        this.setEndTimeSet(true);
        this.count = count;
        this.setCountSet(true);
    }

    public void validate() throws ProtocolException {
    }

    @Override
    public void write(ProtocolChannel channel) throws ProtocolException {
        this.validate();
        channel.writeStructBegin(STRUCT_DESC);
        // Each field is written whether or not its presence flag is set, and each is framed by
        // writeFieldBegin and writeFieldEnd in id order 1 to 4.
        channel.writeFieldBegin(FIELD_WINDOW_ID);
        channel.writeI64(this.windowId);
        channel.writeFieldEnd();
        channel.writeFieldBegin(FIELD_START_TIME);
        channel.writeI64(this.startTime);
        channel.writeFieldEnd();
        channel.writeFieldBegin(FIELD_END_TIME);
        channel.writeI64(this.endTime);
        channel.writeFieldEnd();
        channel.writeFieldBegin(FIELD_COUNT);
        channel.writeI32(this.count);
        channel.writeFieldEnd();
        // read stops its loop when readFieldBegin reports type code 0; this stop marker is what
        // ends the struct for a reader.
        channel.writeFieldStop();
        channel.writeStructEnd();
    }

    @Override
    public void read(ProtocolChannel channel) throws ProtocolException {
        // Fields may arrive in any order, and any of them may be missing. A missing field keeps
        // both its current value and its flag, so reading into a reused record can leave older
        // values beside new ones.
        channel.readStructBegin();

        while (true) {
            FieldDesc field = channel.readFieldBegin();
            if (field.type == 0) {
                channel.readStructEnd();
                this.validate();
                return;
            }

            // Example: id 2 with type 10 sets startTime. The same id with type 8 goes to
            // ProtocolUtil.skip and leaves startTime unchanged. Unknown ids are skipped the same
            // way.
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.windowId = channel.readI64();
                        this.setWindowIdSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10) {
                        this.startTime = channel.readI64();
                        this.setStartTimeSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 10) {
                        this.endTime = channel.readI64();
                        this.setEndTimeSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.count = channel.readI32();
                        this.setCountSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(channel, field.type);
            }

            // Every field is closed here, whether it was stored or skipped, before the next
            // readFieldBegin.
            channel.readFieldEnd();
        }
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws ProtocolException {
        this.validate();

        try {
            // Each primitive is boxed before put, and its key is the string returned by the
            // descriptor's getName(). readJson uses the same keys, so this output read back
            // restores all four values.
            Long windowIdValue = this.windowId;
            jsonObject.put(FIELD_WINDOW_ID.getName(), windowIdValue);
            Long startTimeValue = this.startTime;
            jsonObject.put(FIELD_START_TIME.getName(), startTimeValue);
            Long endTimeValue = this.endTime;
            jsonObject.put(FIELD_END_TIME.getName(), endTimeValue);
            Integer countValue = this.count;
            jsonObject.put(FIELD_COUNT.getName(), countValue);
        } catch (Exception e) {
            // Any exception raised while filling the JSONObject is rethrown wrapped in
            // ProtocolException, so callers handle a single exception type.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void readJson(JSONObject jsonObject) throws ProtocolException {
        this.validate();

        try {
            // A key is applied only when present. optLong and optInt also parse numeric text, and
            // they give 0 for a value that cannot be read as a number, so a key holding text such
            // as "abc" sets the field to 0 and still marks it present.
            if (jsonObject.has(FIELD_WINDOW_ID.getName())) {
                this.windowId = jsonObject.optLong(FIELD_WINDOW_ID.getName());
                this.setWindowIdSet(true);
            }

            if (jsonObject.has(FIELD_START_TIME.getName())) {
                this.startTime = jsonObject.optLong(FIELD_START_TIME.getName());
                this.setStartTimeSet(true);
            }

            if (jsonObject.has(FIELD_END_TIME.getName())) {
                this.endTime = jsonObject.optLong(FIELD_END_TIME.getName());
                this.setEndTimeSet(true);
            }

            if (jsonObject.has(FIELD_COUNT.getName())) {
                this.count = jsonObject.optInt(FIELD_COUNT.getName());
                this.setCountSet(true);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
}
