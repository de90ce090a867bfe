/*
 * Holds a 32-bit window id, a 64-bit start time and end time, and a 32-bit count, and converts
 * them to and from a tagged ProtocolChannel stream and a JSONObject. write always sends all four
 * fields followed by a stop marker. read takes fields in any order until it sees that marker and
 * skips anything it does not recognise. Unlike LongRangeRecord in the same package, the window id
 * here is an int, sent under type code 8 and read from JSON with optInt.
 */
package com.app.util;

import org.json.JSONObject;

public class RangeRecord implements Codec {
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * The window id is declared with type code 8, the code paired with writeI32 and readI32 below.
     * A window id sent as a 64-bit field (type 10) would therefore fall into the skip branch of
     * read rather than being stored.
     */
    public static final FieldDesc FIELD_WINDOW_ID = new FieldDesc("E1442FB33AC12FA624C9595031C52B27", (byte) 8, (short) 1, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_START_TIME = new FieldDesc("D7D780C374ED63D70717DE5341F79E0D", (byte) 10, (short) 2, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_END_TIME = new FieldDesc("3F50E32C00B5C5A13D7F8B89405B3322", (byte) 10, (short) 3, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_COUNT = new FieldDesc("A10A062FED9AA617B7BC009D1DF4A29D", (byte) 8, (short) 4, ProtocolSchema.getInstance());

    // Marks which fields were explicitly set
    private boolean[] presenceFlags = new boolean[4];
    /**
     * All values start at 0 and change only through the full constructor, read or readJson.
     */
    private int windowId;
    private long startTime;
    private long endTime;
    private int count;

    public RangeRecord() {
    }

    /**
     * Slots 0 to 3 of presenceFlags map to window id, start time, end time and count, in that
     * order. Each setter changes only its flag.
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
        return other != null && other instanceof RangeRecord && this.isEqualTo((RangeRecord) other);
    }

    @Override
    public int hashCode() {
        // A single constant for all instances keeps hashCode consistent with equals whatever the
        // field values are.
        return 0;
    }

    /**
     * Returns false at the first differing value, checked in the order window id, start, end,
     * count. Presence flags play no part, so an unset record equals one built with four zeros.
     */
    public boolean isEqualTo(RangeRecord other) {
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
     * Each assignment is followed by its flag setter, leaving every slot of presenceFlags true.
     */
    public RangeRecord(int windowId, long startTime, long endTime, int count) {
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
        // All four fields are written unconditionally in id order, each between writeFieldBegin
        // and writeFieldEnd, and the window id goes out through writeI32.
        channel.writeFieldBegin(FIELD_WINDOW_ID);
        channel.writeI32(this.windowId);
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
        // The stop marker comes back to a reader as type code 0, which is the exit condition of
        // read's loop.
        channel.writeFieldStop();
        channel.writeStructEnd();
    }

    @Override
    public void read(ProtocolChannel channel) throws ProtocolException {
        // A field absent from the stream keeps its prior value and flag, so reusing an instance
        // for a second read can mix values from both inputs.
        channel.readStructBegin();

        while (true) {
            FieldDesc field = channel.readFieldBegin();
            if (field.type == 0) {
                channel.readStructEnd();
                this.validate();
                return;
            }

            // A field is stored only when both its id and its type code match. For example, id 1
            // with type 8 sets windowId, but id 1 with type 10 is passed to ProtocolUtil.skip. Ids
            // outside 1 to 4 are skipped as well.
            switch (field.id) {
                case 1:
                    if (field.type == 8) {
                        this.windowId = channel.readI32();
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

            // Skipped and stored fields alike are closed here before the loop asks for the next
            // field.
            channel.readFieldEnd();
        }
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws ProtocolException {
        this.validate();

        try {
            // Values are boxed before put. Keys come from each descriptor's getName(), the same
            // keys readJson looks up.
            Integer windowIdValue = this.windowId;
            jsonObject.put(FIELD_WINDOW_ID.getName(), windowIdValue);
            Long startTimeValue = this.startTime;
            jsonObject.put(FIELD_START_TIME.getName(), startTimeValue);
            Long endTimeValue = this.endTime;
            jsonObject.put(FIELD_END_TIME.getName(), endTimeValue);
            Integer countValue = this.count;
            jsonObject.put(FIELD_COUNT.getName(), countValue);
        } catch (Exception e) {
            // Any failure while building the JSON is rethrown wrapped in ProtocolException.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void readJson(JSONObject jsonObject) throws ProtocolException {
        this.validate();

        try {
            // Only present keys are applied. optInt and optLong accept numbers or numeric text and
            // give 0 when a value cannot be read as a number, so such a key still sets the field
            // and marks it present.
            if (jsonObject.has(FIELD_WINDOW_ID.getName())) {
                this.windowId = jsonObject.optInt(FIELD_WINDOW_ID.getName());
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
