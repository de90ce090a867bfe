/*
 * Carries a sync configuration and converts it to and from a field-tagged ProtocolChannel stream
 * and a JSONObject. It holds four numeric limits with built-in defaults, six optional nested
 * StringLists sections, and three boolean switches. The numbers and switches are always emitted,
 * while a section is emitted only when it is non-null, so null is how an absent section is
 * represented, and the has... methods report exactly that. read and readJson overwrite only what
 * their input contains, leaving everything else at defaults or earlier values, and record each
 * primitive they set in presenceFlags. Equality covers every value but never the flags.
 */
package com.app.util;

import org.json.JSONObject;

public class SyncSettings implements Codec {
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * Wire ids fall into groups. Ids 1 to 4 are the numbers (type 10 for the duration, 8 for the
     * three ints). Ids 10 to 15 are the nested sections (type 12, encoded by StringLists itself).
     * Ids 30, 31 and 40 are the switches (type 2). read's switch must pair each id with the same
     * type code, or that field is skipped.
     */
    public static final FieldDesc FIELD_DURATION = new FieldDesc("7B891B20A97E57530D105EEC3F903E44", (byte) 10, (short) 1, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_LIMIT = new FieldDesc("5228BB83832FEBD8B46D9386DD5FF1C39C691F8DCC487227FE9345C20B770636", (byte) 8, (short) 2, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_BATCH_SIZE = new FieldDesc("0E07A6DC069E225B629E0E00CA2225C041A8F03EA38FC4FC6DACCC3F09492867", (byte) 8, (short) 3, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_RETRY_COUNT = new FieldDesc("A0F723989F35FEDDBCEFBD8900385E3203834B211CA94B930644F12E3465C98D", (byte) 8, (short) 4, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_NETWORK_POLICY = new FieldDesc("3BD7EDA2A8C6400B8DAD940E30456C53", (byte) 12, (short) 10, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_ALARM = new FieldDesc("281B2EE0194F04B9B3B2A1D1F93D68056CC7D4ABD6DAC232B4F31BA24B4BAD51", (byte) 12, (short) 11, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_BACKOFF = new FieldDesc("93CB93283CD0278A4777FB82844BFB75", (byte) 12, (short) 12, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_SCHEDULE = new FieldDesc("2955C4D4DA590EC83AD554CC66A44ABC", (byte) 12, (short) 13, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_RULES = new FieldDesc("9701A6F0062243E886B9F2EB8D28483A", (byte) 12, (short) 14, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_LIMITS = new FieldDesc("8D087166B9C58B3169473C27A0DAB714", (byte) 12, (short) 15, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_ENABLED = new FieldDesc("89A412DA8D01C65E2082CB061E1814E3", (byte) 2, (short) 30, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_VERBOSE = new FieldDesc("BBBF27CFBD4D27E63A2B4B50D04ACD7708AD85A51655DAC25C0A389F7D677035", (byte) 2, (short) 31, ProtocolSchema.getInstance());
    public static final FieldDesc FIELD_DEBUG = new FieldDesc("5A6AE8CB36555EE19B6692B8286AE3B4", (byte) 2, (short) 40, ProtocolSchema.getInstance());

    // Marks which primitive fields were explicitly set
    private boolean[] presenceFlags = new boolean[7];
    /**
     * These initial values are what a reader keeps whenever the input omits a field. 86400000 ms
     * is 24 × 60 × 60 × 1000, one day. The limit, batch size and retry count start at 100, 100 and
     * 20.
     */
    private long durationMs = 86400000;
    private int limit = 100;
    private int batchSize = 100;
    private int retryCount = 20;
    /**
     * The six sections start null. A null section is left out by write and writeJson and is
     * treated as absent by isEqualTo.
     */
    private StringLists networkPolicy;
    private StringLists alarm;
    private StringLists backoff;
    private StringLists schedule;
    private StringLists rules;
    private StringLists limits;
    /**
     * The switches default to false. Unlike the sections, they have no absent state, because write
     * and writeJson always emit them.
     */
    private boolean enabled = false;
    private boolean verbose = false;
    private boolean debug = false;

    public SyncSettings() {
    }

    /**
     * Slots 0 to 6 of presenceFlags map to duration, limit, batch size, retry count, enabled,
     * verbose and debug. The sections have no slot because null already records their absence.
     */
    public void setDurationSet(boolean value) {
        this.presenceFlags[0] = value;
    }

    public void setLimitSet(boolean value) {
        this.presenceFlags[1] = value;
    }

    public void setBatchSizeSet(boolean value) {
        this.presenceFlags[2] = value;
    }

    public void setRetryCountSet(boolean value) {
        this.presenceFlags[3] = value;
    }

    public void setEnabledSet(boolean value) {
        this.presenceFlags[4] = value;
    }

    public void setVerboseSet(boolean value) {
        this.presenceFlags[5] = value;
    }

    public void setDebugSet(boolean value) {
        this.presenceFlags[6] = value;
    }

    /**
     * Each getter returns the stored value, which is the initializer default if nothing has
     * assigned the field.
     */
    public int getBatchSize() {
        return this.batchSize;
    }

    public int getLimit() {
        return this.limit;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isDebug() {
        return this.debug;
    }

    /**
     * Each has... method tests for non-null, the same check write and writeJson use to decide
     * whether a section is emitted.
     */
    public boolean hasSchedule() {
        return this.schedule != null;
    }

    public boolean hasRules() {
        return this.rules != null;
    }

    public boolean hasLimits() {
        return this.limits != null;
    }

    public boolean hasNetworkPolicy() {
        return this.networkPolicy != null;
    }

    public boolean hasBackoff() {
        return this.backoff != null;
    }

    public boolean hasAlarm() {
        return this.alarm != null;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof SyncSettings && this.isEqualTo((SyncSettings) other);
    }

    @Override
    public int hashCode() {
        // Every instance returns one constant, so equal settings always share a hash code.
        return 0;
    }

    /**
     * Compares the four numbers first, then the six sections, then the three switches, and returns
     * false at the first mismatch.
     */
    public boolean isEqualTo(SyncSettings other) {
        if (other == null) {
            return false;
        } else if (this.durationMs != other.durationMs) {
            return false;
        } else if (this.limit != other.limit) {
            return false;
        } else if (this.batchSize != other.batchSize) {
            return false;
        } else if (this.retryCount != other.retryCount) {
            return false;
        } else {
            boolean networkPolicySet = this.hasNetworkPolicy();
            boolean otherNetworkPolicySet = other.hasNetworkPolicy();
            // This test is skipped when both sections are null. It returns false when exactly one
            // side has the section, or when both have it and StringLists.isEqualTo reports a
            // difference. Example: this side null and the other set gives (false || true) && (true
            // || ...), which is true, so the records differ. Because of the short-circuit,
            // isEqualTo is only called with both sides non-null.
            if ((networkPolicySet || otherNetworkPolicySet) && (!networkPolicySet || !otherNetworkPolicySet || !this.networkPolicy.isEqualTo(other.networkPolicy))) {
                return false;
            } else {
                boolean alarmSet = this.hasAlarm();
                boolean otherAlarmSet = other.hasAlarm();
                // The same three-way rule applies to alarm and, in turn, to the four sections
                // below it.
                if ((alarmSet || otherAlarmSet) && (!alarmSet || !otherAlarmSet || !this.alarm.isEqualTo(other.alarm))) {
                    return false;
                } else {
                    boolean backoffSet = this.hasBackoff();
                    boolean otherBackoffSet = other.hasBackoff();
                    if ((backoffSet || otherBackoffSet) && (!backoffSet || !otherBackoffSet || !this.backoff.isEqualTo(other.backoff))) {
                        return false;
                    } else {
                        boolean scheduleSet = this.hasSchedule();
                        boolean otherScheduleSet = other.hasSchedule();
                        if ((scheduleSet || otherScheduleSet) && (!scheduleSet || !otherScheduleSet || !this.schedule.isEqualTo(other.schedule))) {
                            return false;
                        } else {
                            boolean rulesSet = this.hasRules();
                            boolean otherRulesSet = other.hasRules();
                            if ((rulesSet || otherRulesSet) && (!rulesSet || !otherRulesSet || !this.rules.isEqualTo(other.rules))) {
                                return false;
                            } else {
                                boolean limitsSet = this.hasLimits();
                                boolean otherLimitsSet = other.hasLimits();
                                if ((limitsSet || otherLimitsSet) && (!limitsSet || !otherLimitsSet || !this.limits.isEqualTo(other.limits))) {
                                    return false;
                                } else if (this.enabled != other.enabled) {
                                    return false;
                                } else if (this.verbose != other.verbose) {
                                    return false;
                                } else {
                                    return this.debug == other.debug;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void validate() throws ProtocolException {
    }

    @Override
    public void write(ProtocolChannel channel) throws ProtocolException {
        this.validate();
        channel.writeStructBegin(STRUCT_DESC);
        // The four numbers are always written, in id order, each framed by writeFieldBegin and
        // writeFieldEnd.
        channel.writeFieldBegin(FIELD_DURATION);
        channel.writeI64(this.durationMs);
        channel.writeFieldEnd();
        channel.writeFieldBegin(FIELD_LIMIT);
        channel.writeI32(this.limit);
        channel.writeFieldEnd();
        channel.writeFieldBegin(FIELD_BATCH_SIZE);
        channel.writeI32(this.batchSize);
        channel.writeFieldEnd();
        channel.writeFieldBegin(FIELD_RETRY_COUNT);
        channel.writeI32(this.retryCount);
        channel.writeFieldEnd();
        // A null section writes nothing at all, not even a field header, so a reader never sees
        // the id and keeps whatever it already holds for that section.
        if (this.networkPolicy != null) {
            channel.writeFieldBegin(FIELD_NETWORK_POLICY);
            // The section's own write emits its contents between this field's begin and end calls,
            // matching the type code 12 in its descriptor.
            this.networkPolicy.write(channel);
            channel.writeFieldEnd();
        }

        if (this.alarm != null) {
            channel.writeFieldBegin(FIELD_ALARM);
            this.alarm.write(channel);
            channel.writeFieldEnd();
        }

        if (this.backoff != null) {
            channel.writeFieldBegin(FIELD_BACKOFF);
            this.backoff.write(channel);
            channel.writeFieldEnd();
        }

        if (this.schedule != null) {
            channel.writeFieldBegin(FIELD_SCHEDULE);
            this.schedule.write(channel);
            channel.writeFieldEnd();
        }

        if (this.rules != null) {
            channel.writeFieldBegin(FIELD_RULES);
            this.rules.write(channel);
            channel.writeFieldEnd();
        }

        if (this.limits != null) {
            channel.writeFieldBegin(FIELD_LIMITS);
            this.limits.write(channel);
            channel.writeFieldEnd();
        }

        // All three switches are written unconditionally, whatever their value or flag.
        channel.writeFieldBegin(FIELD_ENABLED);
        channel.writeBool(this.enabled);
        channel.writeFieldEnd();
        channel.writeFieldBegin(FIELD_VERBOSE);
        channel.writeBool(this.verbose);
        channel.writeFieldEnd();
        channel.writeFieldBegin(FIELD_DEBUG);
        channel.writeBool(this.debug);
        channel.writeFieldEnd();
        // A reader sees the stop marker as type code 0, which ends read's loop.
        channel.writeFieldStop();
        channel.writeStructEnd();
    }

    @Override
    public void read(ProtocolChannel channel) throws ProtocolException {
        // Ids may come in any order. An id that appears twice overwrites the earlier value, and
        // any field the input lacks keeps its default or earlier value.
        channel.readStructBegin();

        while (true) {
            FieldDesc field = channel.readFieldBegin();
            if (field.type == 0) {
                channel.readStructEnd();
                this.validate();
                return;
            }

            switch (field.id) {
                case 1:
                    // Only type code 10 is accepted for the duration. A 32-bit value under id 1
                    // would be skipped, and durationMs would keep its current value.
                    if (field.type == 10) {
                        this.durationMs = channel.readI64();
                        this.setDurationSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        this.limit = channel.readI32();
                        this.setLimitSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 8) {
                        this.batchSize = channel.readI32();
                        this.setBatchSizeSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.retryCount = channel.readI32();
                        this.setRetryCountSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 12) {
                        // A fresh StringLists is built for each occurrence instead of reading into
                        // the existing one, so no content from an earlier section carries over.
                        // Sections never touch presenceFlags.
                        this.networkPolicy = new StringLists();
                        this.networkPolicy.read(channel);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 12) {
                        this.alarm = new StringLists();
                        this.alarm.read(channel);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 12) {
                        this.backoff = new StringLists();
                        this.backoff.read(channel);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 12) {
                        this.schedule = new StringLists();
                        this.schedule.read(channel);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 12) {
                        this.rules = new StringLists();
                        this.rules.read(channel);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 12) {
                        this.limits = new StringLists();
                        this.limits.read(channel);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 30:
                    // The switches are stored only from type code 2 fields, the code paired with
                    // readBool and writeBool.
                    if (field.type == 2) {
                        this.enabled = channel.readBool();
                        this.setEnabledSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 31:
                    if (field.type == 2) {
                        this.verbose = channel.readBool();
                        this.setVerboseSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                case 40:
                    if (field.type == 2) {
                        this.debug = channel.readBool();
                        this.setDebugSet(true);
                    } else {
                        ProtocolUtil.skip(channel, field.type);
                    }
                    break;
                // Unknown ids are skipped by type, which lets the stream carry fields this class
                // does not handle.
                default:
                    ProtocolUtil.skip(channel, field.type);
            }

            // Every field is closed here, whether it was stored or skipped.
            channel.readFieldEnd();
        }
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws ProtocolException {
        this.validate();

        try {
            // Emits the same fields as write: numbers and switches always, and each non-null
            // section as its own JSONObject filled by StringLists.writeJson. Every key comes from
            // the descriptor's getName().
            Long duration = this.durationMs;
            jsonObject.put(FIELD_DURATION.getName(), duration);
            Integer limitValue = this.limit;
            jsonObject.put(FIELD_LIMIT.getName(), limitValue);
            Integer batchSizeValue = this.batchSize;
            jsonObject.put(FIELD_BATCH_SIZE.getName(), batchSizeValue);
            Integer retryCountValue = this.retryCount;
            jsonObject.put(FIELD_RETRY_COUNT.getName(), retryCountValue);
            if (this.networkPolicy != null) {
                JSONObject networkPolicyJson = new JSONObject();
                this.networkPolicy.writeJson(networkPolicyJson);
                jsonObject.put(FIELD_NETWORK_POLICY.getName(), networkPolicyJson);
            }

            if (this.alarm != null) {
                JSONObject alarmJson = new JSONObject();
                this.alarm.writeJson(alarmJson);
                jsonObject.put(FIELD_ALARM.getName(), alarmJson);
            }

            if (this.backoff != null) {
                JSONObject backoffJson = new JSONObject();
                this.backoff.writeJson(backoffJson);
                jsonObject.put(FIELD_BACKOFF.getName(), backoffJson);
            }

            if (this.schedule != null) {
                JSONObject scheduleJson = new JSONObject();
                this.schedule.writeJson(scheduleJson);
                jsonObject.put(FIELD_SCHEDULE.getName(), scheduleJson);
            }

            if (this.rules != null) {
                JSONObject rulesJson = new JSONObject();
                this.rules.writeJson(rulesJson);
                jsonObject.put(FIELD_RULES.getName(), rulesJson);
            }

            if (this.limits != null) {
                JSONObject limitsJson = new JSONObject();
                this.limits.writeJson(limitsJson);
                jsonObject.put(FIELD_LIMITS.getName(), limitsJson);
            }

            Boolean enabledValue = this.enabled;
            jsonObject.put(FIELD_ENABLED.getName(), enabledValue);
            Boolean verboseValue = this.verbose;
            jsonObject.put(FIELD_VERBOSE.getName(), verboseValue);
            Boolean debugValue = this.debug;
            jsonObject.put(FIELD_DEBUG.getName(), debugValue);
        } catch (Exception e) {
            // Any exception from JSONObject or from a section's writeJson is rethrown wrapped in
            // ProtocolException.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void readJson(JSONObject jsonObject) throws ProtocolException {
        this.validate();

        try {
            // Each key is applied only if present. For example, an object holding only the limit
            // key with value 5 yields limit 5, while duration, batch size and retry count stay
            // 86400000, 100 and 20.
            if (jsonObject.has(FIELD_DURATION.getName())) {
                // optLong and optInt parse numbers or numeric text and give 0 for anything else,
                // so a present but unreadable value sets 0 and still marks the field present.
                this.durationMs = jsonObject.optLong(FIELD_DURATION.getName());
                this.setDurationSet(true);
            }

            if (jsonObject.has(FIELD_LIMIT.getName())) {
                this.limit = jsonObject.optInt(FIELD_LIMIT.getName());
                this.setLimitSet(true);
            }

            if (jsonObject.has(FIELD_BATCH_SIZE.getName())) {
                this.batchSize = jsonObject.optInt(FIELD_BATCH_SIZE.getName());
                this.setBatchSizeSet(true);
            }

            if (jsonObject.has(FIELD_RETRY_COUNT.getName())) {
                this.retryCount = jsonObject.optInt(FIELD_RETRY_COUNT.getName());
                this.setRetryCountSet(true);
            }

            if (jsonObject.has(FIELD_NETWORK_POLICY.getName())) {
                this.networkPolicy = new StringLists();
                // optJSONObject returns null when the key holds something other than a JSON
                // object, and that null is passed straight to StringLists.readJson. The section
                // field is made non-null before its contents are read.
                this.networkPolicy.readJson(jsonObject.optJSONObject(FIELD_NETWORK_POLICY.getName()));
            }

            if (jsonObject.has(FIELD_ALARM.getName())) {
                this.alarm = new StringLists();
                this.alarm.readJson(jsonObject.optJSONObject(FIELD_ALARM.getName()));
            }

            if (jsonObject.has(FIELD_BACKOFF.getName())) {
                this.backoff = new StringLists();
                this.backoff.readJson(jsonObject.optJSONObject(FIELD_BACKOFF.getName()));
            }

            if (jsonObject.has(FIELD_SCHEDULE.getName())) {
                this.schedule = new StringLists();
                this.schedule.readJson(jsonObject.optJSONObject(FIELD_SCHEDULE.getName()));
            }

            if (jsonObject.has(FIELD_RULES.getName())) {
                this.rules = new StringLists();
                this.rules.readJson(jsonObject.optJSONObject(FIELD_RULES.getName()));
            }

            if (jsonObject.has(FIELD_LIMITS.getName())) {
                this.limits = new StringLists();
                this.limits.readJson(jsonObject.optJSONObject(FIELD_LIMITS.getName()));
            }

            if (jsonObject.has(FIELD_ENABLED.getName())) {
                // optBoolean accepts a JSON boolean or the text true or false in any case, and
                // gives false for other values. A present but unreadable key therefore sets the
                // switch to false and still marks it present.
                this.enabled = jsonObject.optBoolean(FIELD_ENABLED.getName());
                this.setEnabledSet(true);
            }

            if (jsonObject.has(FIELD_VERBOSE.getName())) {
                this.verbose = jsonObject.optBoolean(FIELD_VERBOSE.getName());
                this.setVerboseSet(true);
            }

            if (jsonObject.has(FIELD_DEBUG.getName())) {
                this.debug = jsonObject.optBoolean(FIELD_DEBUG.getName());
                this.setDebugSet(true);
            }
        } catch (Exception e) {
            // Catching Exception also catches a ProtocolException from a section's readJson, so
            // that error arrives wrapped inside a new ProtocolException.
            throw new ProtocolException(e);
        }
    }
}
