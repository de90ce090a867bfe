/*
 * Holds seventeen settings, each with a built-in default, and moves them between a field-based
 * binary channel and JSON. Each setting has a public FieldDescriptor giving its key name, wire
 * type code and id. mergeFrom and fromJson read values into the fields and mark each one in
 * fieldSet. writeTo and toJson emit every field whatever fieldSet holds. Equality is by value
 * through sameAs, and all descriptors share the single ConfigHolder instance created when the
 * class loads.
 */
package com.app.util;

import org.json.JSONObject;

public class AppConfig implements ProtocolStruct {

    /**
     * Struct descriptor passed to writeStructBegin in writeTo; mergeFrom never consults it and
     * matches fields by id instead.
     */
    private static final StructDescriptor descriptor = new StructDescriptor("");
    /**
     * Each descriptor pairs a key name with a type code and a field id from 1 to 17. The type code
     * matches the read call mergeFrom makes: 2 with readBool, 8 with readInt and 10 with readLong.
     * The id is one above the field's fieldSet index. Calling ConfigHolder.getInstance here builds
     * that singleton when AppConfig is first loaded; if its constructor fails, every descriptor
     * receives null.
     */
    public static final FieldDescriptor enabledKey = new FieldDescriptor("2C7440D03A1AD2132472A6E2D0555713", (byte) 2, (short) 1, ConfigHolder.getInstance());
    public static final FieldDescriptor retryLimitKey = new FieldDescriptor("30C36CB001B6F3C97ECDD4CE2B6B2411", (byte) 8, (short) 2, ConfigHolder.getInstance());
    public static final FieldDescriptor minRetriesKey = new FieldDescriptor("4EEE9F298F7D8F860197182DC3C387BD", (byte) 8, (short) 3, ConfigHolder.getInstance());
    public static final FieldDescriptor maxRetriesKey = new FieldDescriptor("6023E6C6AE14691C7DD53795E074AC0B", (byte) 8, (short) 4, ConfigHolder.getInstance());
    public static final FieldDescriptor batchSizeKey = new FieldDescriptor("66C215744FBC18F908059D99B6243E26", (byte) 8, (short) 5, ConfigHolder.getInstance());
    public static final FieldDescriptor timeoutMsKey = new FieldDescriptor("EA8BE276067AD7E2E1B33D690CB4BCD5", (byte) 8, (short) 6, ConfigHolder.getInstance());
    public static final FieldDescriptor refreshSecondsKey = new FieldDescriptor("8219FD9A852C960B47FEA685D4695143", (byte) 8, (short) 7, ConfigHolder.getInstance());
    public static final FieldDescriptor thresholdKey = new FieldDescriptor("4997809BBE3C530D5FEBEA697EA44A9E", (byte) 8, (short) 8, ConfigHolder.getInstance());
    public static final FieldDescriptor quotaPercentKey = new FieldDescriptor("D97F92DADD1ECC2D5A0FAC40056FB648", (byte) 8, (short) 9, ConfigHolder.getInstance());
    public static final FieldDescriptor windowCountKey = new FieldDescriptor("B760F12AC626AA5260EA999A7E367A43", (byte) 8, (short) 10, ConfigHolder.getInstance());
    public static final FieldDescriptor weightKey = new FieldDescriptor("B13182508C383175551C66AE59950B8C", (byte) 8, (short) 11, ConfigHolder.getInstance());
    /**
     * From id 12 the type code is 10, read and written with readLong and writeLong, so these four
     * fields hold long values.
     */
    public static final FieldDescriptor shortTtlKey = new FieldDescriptor("596140ADD4EB014EE30873A614A000C0", (byte) 10, (short) 12, ConfigHolder.getInstance());
    public static final FieldDescriptor midTtlKey = new FieldDescriptor("8CF74A4EEC21735264923AE1EC614752", (byte) 10, (short) 13, ConfigHolder.getInstance());
    public static final FieldDescriptor longTtlKey = new FieldDescriptor("395F618B5C486A1D96ECD7372842D0DC146BD66F8AC12F9A517159D1AEA2ACBB", (byte) 10, (short) 14, ConfigHolder.getInstance());
    public static final FieldDescriptor maxAgeKey = new FieldDescriptor("026B9FB96D020FD15DF81226BDE5073F170F352524CB660AE8DB41C877B55482", (byte) 10, (short) 15, ConfigHolder.getInstance());
    /**
     * Ids 16 and 17 return to type code 2, the same boolean code used by id 1.
     */
    public static final FieldDescriptor flagAKey = new FieldDescriptor("F186BFC0A40ADDEE6B3D9AAEF7D1EBBA381823A60A35A2AA0ACBBB55C02D5CA9", (byte) 2, (short) 16, ConfigHolder.getInstance());
    public static final FieldDescriptor flagBKey = new FieldDescriptor("56FE8641EFC09BB82898D9EB1C615992D35B9DE96339C43090FF1E2476A698BE", (byte) 2, (short) 17, ConfigHolder.getInstance());

    /**
     * One presence flag per field, indexed by id minus 1 (enabled at 0, flagB at 16). Adding a
     * field means growing this array and keeping that offset in its setter. Only the setters write
     * it, and neither sameAs nor the writers look at it.
     */
    private boolean[] fieldSet = new boolean[17];
    /**
     * These defaults stand until mergeFrom or fromJson replaces them; a new instance reports them
     * through the getters while every fieldSet flag is still false.
     */
    private boolean enabled = true;
    private int retryLimit = 120;
    private int minRetries = 3;
    private int maxRetries = 3;
    private int batchSize = 5;
    private int timeoutMs = 500;
    private int refreshSeconds = 60;
    private int threshold = 35;
    private int quotaPercent = 55;
    private int windowCount = 5;
    private int weight = 2;
    private long shortTtl = 43200;
    private long midTtl = 172800;
    private long longTtl = 172800;
    private long maxAge = 172800;
    private boolean flagA = false;
    private boolean flagB = true;

    /**
     * Each setXxx(boolean) only marks or clears the presence flag and leaves the value alone. For
     * example, setMaxAge(true) stores true at index 14 (id 15), while maxAge stays 172800 unless a
     * read changed it.
     */
    public void setMaxAge(boolean isSet) {
        this.fieldSet[14] = isSet;
    }

    public int getWindowCount() {
        return this.windowCount;
    }

    public void setWindowCount(boolean isSet) {
        this.fieldSet[9] = isSet;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public void setMaxRetries(boolean isSet) {
        this.fieldSet[3] = isSet;
    }

    public int getMinRetries() {
        return this.minRetries;
    }

    public void setMinRetries(boolean isSet) {
        this.fieldSet[2] = isSet;
    }

    public void setFlagB(boolean isSet) {
        this.fieldSet[16] = isSet;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    public void setTimeoutMs(boolean isSet) {
        this.fieldSet[5] = isSet;
    }

    public int getThreshold() {
        return this.threshold;
    }

    public void setThreshold(boolean isSet) {
        this.fieldSet[7] = isSet;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public void setBatchSize(boolean isSet) {
        this.fieldSet[4] = isSet;
    }

    /**
     * Delegates to sameAs, so two instances are equal when all 17 values match even if their
     * fieldSet flags differ. The instanceof check also lets a subclass instance equal an
     * AppConfig.
     */
    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof AppConfig ? this.sameAs((AppConfig)other) : false;
    }

    public void validate() throws ProtocolException {
    }

    public void setWeight(boolean isSet) {
        this.fieldSet[10] = isSet;
    }

    /**
     * Reads one struct from the channel field by field until a field of type 0 arrives, then ends
     * the struct and runs validate. Fields absent from the stream keep what the object already
     * held, so this merges onto defaults or onto an earlier read. A repeated id leaves the last
     * value read.
     */
    @Override
    public void mergeFrom(ProtocolChannel channel) throws ProtocolException {
        channel.readStructBegin();
        while(true) {
            // The type-0 stop check comes before any id lookup, so the id carried by the stop
            // field is never examined.
            FieldDescriptor field = channel.readFieldBegin();
            if (field.type == 0) {
                channel.readStructEnd();
                this.validate();
                return;
            }

            // A value is taken only when both id and type match. For example, id 4 with type 8
            // sets maxRetries and fieldSet[3], while id 4 with type 10 is skipped and maxRetries
            // stays 3. ProtocolSkipper consumes a skipped field's payload so the next
            // readFieldBegin starts at the following field.
            switch(field.id) {
                case 1:
                    if (field.type == 2) {
                        this.enabled = channel.readBool();
                        this.setEnabled(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        this.retryLimit = channel.readInt();
                        this.setRetryLimit(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 8) {
                        this.minRetries = channel.readInt();
                        this.setMinRetries(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.maxRetries = channel.readInt();
                        this.setMaxRetries(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 8) {
                        this.batchSize = channel.readInt();
                        this.setBatchSize(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        this.timeoutMs = channel.readInt();
                        this.setTimeoutMs(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 8) {
                        this.refreshSeconds = channel.readInt();
                        this.setRefreshSeconds(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 8) {
                        this.threshold = channel.readInt();
                        this.setThreshold(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 8) {
                        this.quotaPercent = channel.readInt();
                        this.setQuotaPercent(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 8) {
                        this.windowCount = channel.readInt();
                        this.setWindowCount(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 8) {
                        this.weight = channel.readInt();
                        this.setWeight(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 10) {
                        this.shortTtl = channel.readLong();
                        this.setShortTtl(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 10) {
                        this.midTtl = channel.readLong();
                        this.setMidTtl(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 10) {
                        this.longTtl = channel.readLong();
                        this.setLongTtl(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 10) {
                        this.maxAge = channel.readLong();
                        this.setMaxAge(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 16:
                    if (field.type == 2) {
                        this.flagA = channel.readBool();
                        this.setFlagA(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                case 17:
                    if (field.type == 2) {
                        this.flagB = channel.readBool();
                        this.setFlagB(true);
                    } else {
                        ProtocolSkipper.skip(channel, field.type);
                    }
                    break;
                // Ids outside 1 to 17 are consumed and dropped, so a stream carrying fields
                // unknown here still parses.
                default:
                    ProtocolSkipper.skip(channel, field.type);
            }

            // Runs after every field, whether taken or skipped, closing each readFieldBegin before
            // the next one is issued.
            channel.readFieldEnd();
        }
    }

    /**
     * Merges values from a JSON object keyed by each descriptor's getName, running validate before
     * any value is read. Only keys that are present change a field and mark it; missing keys leave
     * both value and flag as they were. The org.json opt* getters return 0, 0L or false, rather
     * than failing, for a present value that cannot be read as the type, and that field is still
     * marked. For example, "abc" under the batch size key sets batchSize to 0.
     */
    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        this.validate();

        try {
            if (json.has(enabledKey.getName())) {
                this.enabled = json.optBoolean(enabledKey.getName());
                this.setEnabled(true);
            }

            if (json.has(retryLimitKey.getName())) {
                this.retryLimit = json.optInt(retryLimitKey.getName());
                this.setRetryLimit(true);
            }

            if (json.has(minRetriesKey.getName())) {
                this.minRetries = json.optInt(minRetriesKey.getName());
                this.setMinRetries(true);
            }

            if (json.has(maxRetriesKey.getName())) {
                this.maxRetries = json.optInt(maxRetriesKey.getName());
                this.setMaxRetries(true);
            }

            if (json.has(batchSizeKey.getName())) {
                this.batchSize = json.optInt(batchSizeKey.getName());
                this.setBatchSize(true);
            }

            if (json.has(timeoutMsKey.getName())) {
                this.timeoutMs = json.optInt(timeoutMsKey.getName());
                this.setTimeoutMs(true);
            }

            if (json.has(refreshSecondsKey.getName())) {
                this.refreshSeconds = json.optInt(refreshSecondsKey.getName());
                this.setRefreshSeconds(true);
            }

            if (json.has(thresholdKey.getName())) {
                this.threshold = json.optInt(thresholdKey.getName());
                this.setThreshold(true);
            }

            if (json.has(quotaPercentKey.getName())) {
                this.quotaPercent = json.optInt(quotaPercentKey.getName());
                this.setQuotaPercent(true);
            }

            if (json.has(windowCountKey.getName())) {
                this.windowCount = json.optInt(windowCountKey.getName());
                this.setWindowCount(true);
            }

            if (json.has(weightKey.getName())) {
                this.weight = json.optInt(weightKey.getName());
                this.setWeight(true);
            }

            if (json.has(shortTtlKey.getName())) {
                this.shortTtl = json.optLong(shortTtlKey.getName());
                this.setShortTtl(true);
            }

            if (json.has(midTtlKey.getName())) {
                this.midTtl = json.optLong(midTtlKey.getName());
                this.setMidTtl(true);
            }

            if (json.has(longTtlKey.getName())) {
                this.longTtl = json.optLong(longTtlKey.getName());
                this.setLongTtl(true);
            }

            if (json.has(maxAgeKey.getName())) {
                this.maxAge = json.optLong(maxAgeKey.getName());
                this.setMaxAge(true);
            }

            if (json.has(flagAKey.getName())) {
                this.flagA = json.optBoolean(flagAKey.getName());
                this.setFlagA(true);
            }

            if (json.has(flagBKey.getName())) {
                this.flagB = json.optBoolean(flagBKey.getName());
                this.setFlagB(true);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    public void setEnabled(boolean isSet) {
        this.fieldSet[0] = isSet;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    /**
     * As PopConfig's glob rule, the fields are the card rules: shown at all, seconds between two
     * cards, cards a day (first day, first three days, later), and the battery %, memory % and
     * CPU °C at which a card is due.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * These named getters read existing fields rather than separate ones. This one returns
     * retryLimit (id 2, default 120), the same value as getRetryLimit, and getDailyLimit below
     * returns batchSize (default 5).
     */
    public int getIntervalSeconds() {
        return this.retryLimit;
    }

    public int getFirstDayLimit() {
        return this.minRetries;
    }

    public int getFirstThreeDaysLimit() {
        return this.maxRetries;
    }

    public int getDailyLimit() {
        return this.batchSize;
    }

    /**
     * Returns threshold, the id 8 field with default 35, the same value as getThreshold.
     */
    public int getBatteryThreshold() {
        return this.threshold;
    }

    /**
     * Returns quotaPercent, the id 9 field with default 55, the same value as getQuotaPercent.
     */
    public int getMemoryThreshold() {
        return this.quotaPercent;
    }

    /**
     * Returns refreshSeconds, the id 7 field with default 60, the same value as getRefreshSeconds.
     */
    public int getTemperatureThreshold() {
        return this.refreshSeconds;
    }

    /**
     * Compares all 17 values with == and ignores fieldSet; a null argument gives false instead of
     * an exception.
     */
    public boolean sameAs(AppConfig cmp) {
        return cmp == null ? false : this.enabled == cmp.enabled && this.retryLimit == cmp.retryLimit && this.minRetries == cmp.minRetries && this.maxRetries == cmp.maxRetries && this.batchSize == cmp.batchSize && this.timeoutMs == cmp.timeoutMs && this.refreshSeconds == cmp.refreshSeconds && this.threshold == cmp.threshold && this.quotaPercent == cmp.quotaPercent && this.windowCount == cmp.windowCount && this.weight == cmp.weight && this.shortTtl == cmp.shortTtl && this.midTtl == cmp.midTtl && this.longTtl == cmp.longTtl && this.maxAge == cmp.maxAge && this.flagA == cmp.flagA && this.flagB == cmp.flagB;
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals because any
     * two equal instances share it.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public int getQuotaPercent() {
        return this.quotaPercent;
    }

    public void setQuotaPercent(boolean isSet) {
        this.fieldSet[8] = isSet;
    }

    public int getRefreshSeconds() {
        return this.refreshSeconds;
    }

    public void setRefreshSeconds(boolean isSet) {
        this.fieldSet[6] = isSet;
    }

    public void setLongTtl(boolean isSet) {
        this.fieldSet[13] = isSet;
    }

    public void setMidTtl(boolean isSet) {
        this.fieldSet[12] = isSet;
    }

    public int getRetryLimit() {
        return this.retryLimit;
    }

    /**
     * Validates, then writes all 17 fields in ascending id order regardless of fieldSet, so a
     * field that was never read goes out with its default. writeFieldStop closes the field list
     * before writeStructEnd, mirroring mergeFrom, which stops at a type-0 field and only then
     * calls readStructEnd.
     */
    @Override
    public void writeTo(ProtocolChannel channel) throws ProtocolException {
        this.validate();
        channel.writeStructBegin(descriptor);
        // Each write call must match its descriptor's type code (writeBool for 2, writeInt for 8,
        // writeLong for 10), the same pairing mergeFrom checks when reading it back.
        channel.writeFieldBegin(enabledKey);
        channel.writeBool(this.enabled);
        channel.writeFieldEnd();
        channel.writeFieldBegin(retryLimitKey);
        channel.writeInt(this.retryLimit);
        channel.writeFieldEnd();
        channel.writeFieldBegin(minRetriesKey);
        channel.writeInt(this.minRetries);
        channel.writeFieldEnd();
        channel.writeFieldBegin(maxRetriesKey);
        channel.writeInt(this.maxRetries);
        channel.writeFieldEnd();
        channel.writeFieldBegin(batchSizeKey);
        channel.writeInt(this.batchSize);
        channel.writeFieldEnd();
        channel.writeFieldBegin(timeoutMsKey);
        channel.writeInt(this.timeoutMs);
        channel.writeFieldEnd();
        channel.writeFieldBegin(refreshSecondsKey);
        channel.writeInt(this.refreshSeconds);
        channel.writeFieldEnd();
        channel.writeFieldBegin(thresholdKey);
        channel.writeInt(this.threshold);
        channel.writeFieldEnd();
        channel.writeFieldBegin(quotaPercentKey);
        channel.writeInt(this.quotaPercent);
        channel.writeFieldEnd();
        channel.writeFieldBegin(windowCountKey);
        channel.writeInt(this.windowCount);
        channel.writeFieldEnd();
        channel.writeFieldBegin(weightKey);
        channel.writeInt(this.weight);
        channel.writeFieldEnd();
        channel.writeFieldBegin(shortTtlKey);
        channel.writeLong(this.shortTtl);
        channel.writeFieldEnd();
        channel.writeFieldBegin(midTtlKey);
        channel.writeLong(this.midTtl);
        channel.writeFieldEnd();
        channel.writeFieldBegin(longTtlKey);
        channel.writeLong(this.longTtl);
        channel.writeFieldEnd();
        channel.writeFieldBegin(maxAgeKey);
        channel.writeLong(this.maxAge);
        channel.writeFieldEnd();
        channel.writeFieldBegin(flagAKey);
        channel.writeBool(this.flagA);
        channel.writeFieldEnd();
        channel.writeFieldBegin(flagBKey);
        channel.writeBool(this.flagB);
        channel.writeFieldEnd();
        channel.writeFieldStop();
        channel.writeStructEnd();
    }

    /**
     * Validates, then puts every field under its descriptor name whatever fieldSet holds. The
     * caller's object is filled in place, and org.json's put replaces any key it already had.
     */
    @Override
    public void toJson(JSONObject json) throws ProtocolException {
        this.validate();

        try {
            // Keys and types line up with fromJson, which reads these same names back with
            // optBoolean, optInt and optLong, so a toJson then fromJson round trip keeps every
            // value.
            Boolean enabledValue = this.enabled;
            json.put(enabledKey.getName(), enabledValue);
            Integer retryLimitValue = this.retryLimit;
            json.put(retryLimitKey.getName(), retryLimitValue);
            Integer minRetriesValue = this.minRetries;
            json.put(minRetriesKey.getName(), minRetriesValue);
            Integer maxRetriesValue = this.maxRetries;
            json.put(maxRetriesKey.getName(), maxRetriesValue);
            Integer batchSizeValue = this.batchSize;
            json.put(batchSizeKey.getName(), batchSizeValue);
            Integer timeoutMsValue = this.timeoutMs;
            json.put(timeoutMsKey.getName(), timeoutMsValue);
            Integer refreshSecondsValue = this.refreshSeconds;
            json.put(refreshSecondsKey.getName(), refreshSecondsValue);
            Integer thresholdValue = this.threshold;
            json.put(thresholdKey.getName(), thresholdValue);
            Integer quotaPercentValue = this.quotaPercent;
            json.put(quotaPercentKey.getName(), quotaPercentValue);
            Integer windowCountValue = this.windowCount;
            json.put(windowCountKey.getName(), windowCountValue);
            Integer weightValue = this.weight;
            json.put(weightKey.getName(), weightValue);
            Long shortTtlValue = this.shortTtl;
            json.put(shortTtlKey.getName(), shortTtlValue);
            Long midTtlValue = this.midTtl;
            json.put(midTtlKey.getName(), midTtlValue);
            Long longTtlValue = this.longTtl;
            json.put(longTtlKey.getName(), longTtlValue);
            Long maxAgeValue = this.maxAge;
            json.put(maxAgeKey.getName(), maxAgeValue);
            Boolean flagAValue = this.flagA;
            json.put(flagAKey.getName(), flagAValue);
            Boolean flagBValue = this.flagB;
            json.put(flagBKey.getName(), flagBValue);
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    public void setRetryLimit(boolean isSet) {
        this.fieldSet[1] = isSet;
    }

    public void setShortTtl(boolean isSet) {
        this.fieldSet[11] = isSet;
    }

    /**
     * Index 15 for id 16; flagB's index 16 is the last slot of the 17-entry array.
     */
    public void setFlagA(boolean isSet) {
        this.fieldSet[15] = isSet;
    }
}
