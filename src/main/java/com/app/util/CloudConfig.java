/*
 * Models a record of sixteen data fields, fifteen strings and one boolean, that can be carried
 * over a ProtocolChannel or a JSONObject. Each field has a static FieldDescriptor with a numeric
 * id from 1 to 16 and a type code: 11 for the strings and 2 for the boolean. read dispatches on
 * that id and code, and write emits the same descriptors in id order. The JSON methods use each
 * descriptor's getName() as the key. A string counts as present when it is non-null, which drives
 * the has methods, the skips in write and writeJson, and fieldsEqual; the boolean has no null
 * state, so it is always written and always compared.
 */
package com.app.util;

import org.json.JSONObject;

public class CloudConfig implements ProtocolStruct {
    /**
     * Descriptor passed to writeStructBegin at the start of write; it is assigned last in the
     * static block.
     */
    private static final StructDescriptor emptyStruct;
    /**
     * Descriptor for id 1 with type code 11, which read pairs with readString. It is initialised
     * here rather than in the static block, but Java runs static initialisers in source order, so
     * it is ready before the block builds the other fifteen descriptors.
     */
    public static final FieldDescriptor nameKey = new FieldDescriptor("9A339D4C0A12FE3084C1F91234F405CB", (byte)11, (short)1, ConfigSchema.getInstance());
    /**
     * Assigned in the static block below. Each descriptor's id must match a case label in read, or
     * read skips that field when it arrives.
     */
    public static final FieldDescriptor labelKey; 
    public static final FieldDescriptor summaryKey;
    public static final FieldDescriptor urlKey;
    public static final FieldDescriptor iconUrlKey;
    public static final FieldDescriptor typeKey;
    public static final FieldDescriptor colorKey;
    public static final FieldDescriptor extraKey;
    public static final FieldDescriptor dateKey;
    public static final FieldDescriptor enabledKey;
    public static final FieldDescriptor payloadKey;
    public static final FieldDescriptor extraInfoKey;
    public static final FieldDescriptor messageKey;
    public static final FieldDescriptor linkKey;
    public static final FieldDescriptor footerKey;
    public static final FieldDescriptor flagKey;
    /**
     * A null string means the field is absent: write and writeJson omit it, and fieldsEqual treats
     * two nulls as equal.
     */
    private String type;
    private String label;
    private String color;
    private String name;
    private String summary;
    private String extra;
    private String dateText;
    /**
     * Defaults to false and has no absent state, so an instance that never received it still
     * writes false.
     */
    private boolean enabled;
    private String payload;
    private String extraInfo;
    private String url;
    private String message;
    private String link;
    private String iconUrl;
    private String footer;
    private String flag;
    /**
     * Slot 0 is written by setIsset; read and readJson pass true whenever they take in enabled.
     */
    private boolean[] issetFlags = new boolean[1];

    public boolean hasExtraInfo() {
        return this.extraInfo != null;
    }

    /**
     * Getters return the stored reference as is, which is null when the field was never set or
     * read.
     */
    public String getExtra() {
        return this.extra;
    }

    public boolean hasIconUrl() {
        return this.iconUrl != null;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getMessage() {
        return this.message;
    }

    public String getLabel() {
        return this.label;
    }

    public String getDateText() {
        return this.dateText;
    }

    public boolean hasDateText() {
        return this.dateText != null;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public String getPayload() {
        return this.payload;
    }

    public String getSummary() {
        return this.summary;
    }

    public boolean hasMessage() {
        return this.message != null;
    }

    public String getLink() {
        return this.link;
    }

    public boolean hasLink() {
        return this.link != null;
    }

    public String getFooter() {
        return this.footer;
    }

    /**
     * Returns false for null or for any object that is not a CloudConfig; otherwise fieldsEqual
     * does the field-by-field comparison.
     */
    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof CloudConfig ? this.fieldsEqual((CloudConfig)other) : false;
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Fills this instance from a channel. It reads a struct start, then field headers until one
     * has type code 0, at which point it reads the struct end, runs validate and returns. Nothing
     * is reset first, so fields absent from the stream keep whatever values the instance already
     * held.
     */
    @Override
    public void read(ProtocolChannel ch) throws ProtocolException {
        ch.readStructBegin();

        while(true) {
            // Each pass reads one field header. The header's id and type pick the branch below,
            // and readFieldEnd closes the field before the next header is read.
            FieldDescriptor fd = ch.readFieldBegin();
            // Type code 0 ends the field list, matching the writeFieldStop call that write emits
            // after the last field.
            if(fd.type == 0) {
                ch.readStructEnd();
                this.validate();
                return;
            }

            switch(fd.id) {
            // A known id with an unexpected type code is skipped rather than failing. For example,
            // id 1 arriving with code 2 goes to ProtocolSkipper, and name keeps its prior value.
            case 1:
                if(fd.type == 11) {
                    this.name = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 2:
                if(fd.type == 11) {
                    this.label = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 3:
                if(fd.type == 11) {
                    this.summary = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 4:
                if(fd.type == 11) {
                    this.url = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 5:
                if(fd.type == 11) {
                    this.iconUrl = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 6:
                if(fd.type == 11) {
                    this.type = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 7:
                if(fd.type == 11) {
                    this.color = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 8:
                if(fd.type == 11) {
                    this.extra = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 9:
                if(fd.type == 11) {
                    this.dateText = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 10:
                // Id 10 is the only boolean field, so it alone checks for code 2. Taking in the
                // value also marks it through setIsset.
                if(fd.type == 2) {
                    this.enabled = ch.readBool();
                    this.setIsset(true);
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 11:
                if(fd.type == 11) {
                    this.payload = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 12:
                if(fd.type == 11) {
                    this.extraInfo = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 13:
                if(fd.type == 11) {
                    this.message = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 14:
                if(fd.type == 11) {
                    this.link = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 15:
                if(fd.type == 11) {
                    this.footer = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            case 16:
                if(fd.type == 11) {
                    this.flag = ch.readString();
                } else {
                    ProtocolSkipper.skip(ch, fd.type);
                }
                break;
            // Ids outside 1 to 16 are skipped by their type code, so a stream carrying extra
            // fields still parses.
            default:
                ProtocolSkipper.skip(ch, fd.type);
            }

            // Runs after every branch, skips included, so the channel stays on field boundaries.
            ch.readFieldEnd();
        }
    }

    /**
     * Copies each key that the JSONObject contains into its field, using the descriptors'
     * getName() values as keys. Missing keys leave their fields untouched, so a partial object
     * overwrites only the fields it names.
     */
    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        this.validate();

        try {
            if(json.has(nameKey.getName())) {
                this.name = json.optString(nameKey.getName());
            }

            if(json.has(labelKey.getName())) {
                this.label = json.optString(labelKey.getName());
            }

            if(json.has(summaryKey.getName())) {
                this.summary = json.optString(summaryKey.getName());
            }

            if(json.has(urlKey.getName())) {
                this.url = json.optString(urlKey.getName());
            }

            if(json.has(iconUrlKey.getName())) {
                this.iconUrl = json.optString(iconUrlKey.getName());
            }

            if(json.has(typeKey.getName())) {
                this.type = json.optString(typeKey.getName());
            }

            if(json.has(colorKey.getName())) {
                this.color = json.optString(colorKey.getName());
            }

            if(json.has(extraKey.getName())) {
                this.extra = json.optString(extraKey.getName());
            }

            if(json.has(dateKey.getName())) {
                this.dateText = json.optString(dateKey.getName());
            }

            if(json.has(enabledKey.getName())) {
                // As in read, taking in enabled also calls setIsset(true).
                this.enabled = json.optBoolean(enabledKey.getName());
                this.setIsset(true);
            }

            if(json.has(payloadKey.getName())) {
                this.payload = json.optString(payloadKey.getName());
            }

            if(json.has(extraInfoKey.getName())) {
                this.extraInfo = json.optString(extraInfoKey.getName());
            }

            if(json.has(messageKey.getName())) {
                this.message = json.optString(messageKey.getName());
            }

            if(json.has(linkKey.getName())) {
                this.link = json.optString(linkKey.getName());
            }

            if(json.has(footerKey.getName())) {
                this.footer = json.optString(footerKey.getName());
            }

            if(json.has(flagKey.getName())) {
                this.flag = json.optString(flagKey.getName());
            }

        } catch (Exception e) {
            // Any exception from the JSON calls is wrapped in ProtocolException, so callers handle
            // the same exception type as for read.
            throw new ProtocolException(e);
        }
    }

    /**
     * Records in slot 0 of issetFlags whether enabled was supplied; the enabled value itself is
     * not changed.
     */
    public void setIsset(boolean isset) {
        this.issetFlags[0] = isset;
    }

    /**
     * Compares the fields in id order and returns false at the first difference; a null argument
     * gives false. For each string, two nulls match, one null does not, and two non-nulls must be
     * equal by String.equals. For example, name null on both sides passes, while "a" against null
     * fails. issetFlags is not compared.
     */
    public boolean fieldsEqual(CloudConfig other) {
        boolean eq = false;
        if(other != null) {
            boolean this_present_name = this.hasName();
            boolean that_present_name = other.hasName();
            // True when at least one side has the field and the two sides are not both present
            // with equal values.
            if((this_present_name || that_present_name) && (!this_present_name || !that_present_name || !this.name.equals(other.name))) {
                return false;
            }

            boolean this_present_label = this.hasLabel();
            boolean that_present_label = other.hasLabel();
            if((this_present_label || that_present_label) && (!this_present_label || !that_present_label || !this.label.equals(other.label))) {
                return false;
            }

            boolean this_present_summary = this.hasSummary();
            boolean that_present_summary = other.hasSummary();
            if((this_present_summary || that_present_summary) && (!this_present_summary || !that_present_summary || !this.summary.equals(other.summary))) {
                return false;
            }

            boolean this_present_url = this.hasUrl();
            boolean that_present_url = other.hasUrl();
            if((this_present_url || that_present_url) && (!this_present_url || !that_present_url || !this.url.equals(other.url))) {
                return false;
            }

            boolean this_present_iconUrl = this.hasIconUrl();
            boolean that_present_iconUrl = other.hasIconUrl();
            if((this_present_iconUrl || that_present_iconUrl) && (!this_present_iconUrl || !that_present_iconUrl || !this.iconUrl.equals(other.iconUrl))) {
                return false;
            }

            boolean this_present_type = this.hasType();
            boolean that_present_type = other.hasType();
            if((this_present_type || that_present_type) && (!this_present_type || !that_present_type || !this.type.equals(other.type))) {
                return false;
            }

            boolean this_present_color = this.hasColor();
            boolean that_present_color = other.hasColor();
            if((this_present_color || that_present_color) && (!this_present_color || !that_present_color || !this.color.equals(other.color))) {
                return false;
            }

            boolean this_present_extra = this.hasExtra();
            boolean that_present_extra = other.hasExtra();
            if((this_present_extra || that_present_extra) && (!this_present_extra || !that_present_extra || !this.extra.equals(other.extra))) {
                return false;
            }

            boolean this_present_dateText = this.hasDateText();
            boolean that_present_dateText = other.hasDateText();
            if((this_present_dateText || that_present_dateText) && (!this_present_dateText || !that_present_dateText || !this.dateText.equals(other.dateText))) {
                return false;
            }

            // Both presence flags are fixed to true, so this branch always runs and enabled must
            // match exactly. A default false and an explicitly read false therefore compare equal.
            boolean this_present_enabled = true;
            boolean that_present_enabled = true;
            if(this_present_enabled || that_present_enabled) {
                if(!this_present_enabled || !that_present_enabled) {
                    return false;
                }

                if(this.enabled != other.enabled) {
                    return false;
                }
            }

            boolean this_present_payload = this.hasPayload();
            boolean that_present_payload = other.hasPayload();
            if((this_present_payload || that_present_payload) && (!this_present_payload || !that_present_payload || !this.payload.equals(other.payload))) {
                return false;
            }

            boolean this_present_extraInfo = this.hasExtraInfo();
            boolean that_present_extraInfo = other.hasExtraInfo();
            if((this_present_extraInfo || that_present_extraInfo) && (!this_present_extraInfo || !that_present_extraInfo || !this.extraInfo.equals(other.extraInfo))) {
                return false;
            }

            boolean this_present_message = this.hasMessage();
            boolean that_present_message = other.hasMessage();
            if((this_present_message || that_present_message) && (!this_present_message || !that_present_message || !this.message.equals(other.message))) {
                return false;
            }

            boolean this_present_link = this.hasLink();
            boolean that_present_link = other.hasLink();
            if((this_present_link || that_present_link) && (!this_present_link || !that_present_link || !this.link.equals(other.link))) {
                return false;
            }

            boolean this_present_footer = this.hasFooter();
            boolean that_present_footer = other.hasFooter();
            if((this_present_footer || that_present_footer) && (!this_present_footer || !that_present_footer || !this.footer.equals(other.footer))) {
                return false;
            }

            boolean this_present_flag = this.hasFlag();
            boolean that_present_flag = other.hasFlag();
            if((this_present_flag || that_present_flag) && (!this_present_flag || !that_present_flag || !this.flag.equals(other.flag))) {
                return false;
            }

            // Reached only when all sixteen fields have matched.
            eq = true;
        }

        return eq;
    }

    public boolean hasFooter() {
        return this.footer != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean hasPayload() {
        return this.payload != null;
    }

    public boolean hasFlag() {
        return this.flag != null;
    }

    public void validate() throws ProtocolException {
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean hasColor() {
        return this.color != null;
    }

    public String getColor() {
        return this.color;
    }

    /**
     * Writes the struct with fields in id order from 1 to 16, skipping null strings, then writes a
     * stop marker and the struct end. read accepts the ids in any order, but this fixed order
     * keeps the output stable.
     */
    @Override
    public void write(ProtocolChannel ch) throws ProtocolException {
        this.validate();
        ch.writeStructBegin(emptyStruct);
        // Each present field is framed by writeFieldBegin with its descriptor, then the value,
        // then writeFieldEnd. The descriptor carries the id and type code that read dispatches on.
        if(this.name != null) {
            ch.writeFieldBegin(nameKey);
            ch.writeString(this.name);
            ch.writeFieldEnd();
        }

        if(this.label != null) {
            ch.writeFieldBegin(labelKey);
            ch.writeString(this.label);
            ch.writeFieldEnd();
        }

        if(this.summary != null) {
            ch.writeFieldBegin(summaryKey);
            ch.writeString(this.summary);
            ch.writeFieldEnd();
        }

        if(this.url != null) {
            ch.writeFieldBegin(urlKey);
            ch.writeString(this.url);
            ch.writeFieldEnd();
        }

        if(this.iconUrl != null) {
            ch.writeFieldBegin(iconUrlKey);
            ch.writeString(this.iconUrl);
            ch.writeFieldEnd();
        }

        if(this.type != null) {
            ch.writeFieldBegin(typeKey);
            ch.writeString(this.type);
            ch.writeFieldEnd();
        }

        if(this.color != null) {
            ch.writeFieldBegin(colorKey);
            ch.writeString(this.color);
            ch.writeFieldEnd();
        }

        if(this.extra != null) {
            ch.writeFieldBegin(extraKey);
            ch.writeString(this.extra);
            ch.writeFieldEnd();
        }

        if(this.dateText != null) {
            ch.writeFieldBegin(dateKey);
            ch.writeString(this.dateText);
            ch.writeFieldEnd();
        }

        // Written unconditionally because a boolean cannot be null, so the output always contains
        // id 10.
        ch.writeFieldBegin(enabledKey);
        ch.writeBool(this.enabled);
        ch.writeFieldEnd();
        if(this.payload != null) {
            ch.writeFieldBegin(payloadKey);
            ch.writeString(this.payload);
            ch.writeFieldEnd();
        }

        if(this.extraInfo != null) {
            ch.writeFieldBegin(extraInfoKey);
            ch.writeString(this.extraInfo);
            ch.writeFieldEnd();
        }

        if(this.message != null) {
            ch.writeFieldBegin(messageKey);
            ch.writeString(this.message);
            ch.writeFieldEnd();
        }

        if(this.link != null) {
            ch.writeFieldBegin(linkKey);
            ch.writeString(this.link);
            ch.writeFieldEnd();
        }

        if(this.footer != null) {
            ch.writeFieldBegin(footerKey);
            ch.writeString(this.footer);
            ch.writeFieldEnd();
        }

        if(this.flag != null) {
            ch.writeFieldBegin(flagKey);
            ch.writeString(this.flag);
            ch.writeFieldEnd();
        }

        // read treats this marker as type code 0 and ends its loop on it; without the marker, read
        // would not find the end of the field list.
        ch.writeFieldStop();
        ch.writeStructEnd();
    }

    /**
     * Puts each non-null string under its descriptor's name and always puts enabled as a Boolean.
     * put replaces existing keys with the same names in the passed JSONObject, and other keys are
     * left in place.
     */
    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        this.validate();

        try {
            if(this.name != null) {
                String value = this.name;
                json.put(nameKey.getName(), value);
            }

            if(this.label != null) {
                String value = this.label;
                json.put(labelKey.getName(), value);
            }

            if(this.summary != null) {
                String value = this.summary;
                json.put(summaryKey.getName(), value);
            }

            if(this.url != null) {
                String value = this.url;
                json.put(urlKey.getName(), value);
            }

            if(this.iconUrl != null) {
                String value = this.iconUrl;
                json.put(iconUrlKey.getName(), value);
            }

            if(this.type != null) {
                String value = this.type;
                json.put(typeKey.getName(), value);
            }

            if(this.color != null) {
                String value = this.color;
                json.put(colorKey.getName(), value);
            }

            if(this.extra != null) {
                String value = this.extra;
                json.put(extraKey.getName(), value);
            }

            if(this.dateText != null) {
                String value = this.dateText;
                json.put(dateKey.getName(), value);
            }

            // Boxed so that put stores a Boolean, which readJson reads back with optBoolean.
            Boolean enabledValue = Boolean.valueOf(this.enabled);
            json.put(enabledKey.getName(), enabledValue);
            if(this.payload != null) {
                String value = this.payload;
                json.put(payloadKey.getName(), value);
            }

            if(this.extraInfo != null) {
                String value = this.extraInfo;
                json.put(extraInfoKey.getName(), value);
            }

            if(this.message != null) {
                String value = this.message;
                json.put(messageKey.getName(), value);
            }

            if(this.link != null) {
                String value = this.link;
                json.put(linkKey.getName(), value);
            }

            if(this.footer != null) {
                String value = this.footer;
                json.put(footerKey.getName(), value);
            }

            if(this.flag != null) {
                String value = this.flag;
                json.put(flagKey.getName(), value);
            }

        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasExtra() {
        return this.extra != null;
    }

    static {
        // Ids 2 to 16 match the case labels in read, and the type codes match the reads there: 11
        // pairs with readString and 2, used only by enabledKey, pairs with readBool. Every
        // descriptor shares the single instance returned by ConfigSchema.getInstance().
        labelKey = new FieldDescriptor("3CDF95A362192C4157C1E47581985B0C", (byte)11, (short)2, ConfigSchema.getInstance());
        summaryKey = new FieldDescriptor("10CC665D1EC757E3A8FA84D9BE38683B", (byte)11, (short)3, ConfigSchema.getInstance());
        urlKey = new FieldDescriptor("6575C22214CE99BCF3236EABEB256764", (byte)11, (short)4, ConfigSchema.getInstance());
        iconUrlKey = new FieldDescriptor("0605B185C5B7340F935D24650A5C2640", (byte)11, (short)5, ConfigSchema.getInstance());
        typeKey = new FieldDescriptor("005A0DB58ABB54218E9D601E3D3661AC", (byte)11, (short)6, ConfigSchema.getInstance());
        colorKey = new FieldDescriptor("F286AD83A499C1EFF0801A9A5B24F005", (byte)11, (short)7, ConfigSchema.getInstance());
        extraKey = new FieldDescriptor("8508DA22BE6A6B04C922E3DEA38037FC", (byte)11, (short)8, ConfigSchema.getInstance());
        dateKey = new FieldDescriptor("EEDD2C5D4BC72D78133BBD520BA19443", (byte)11, (short)9, ConfigSchema.getInstance());
        enabledKey = new FieldDescriptor("A3F0A202B95079166DC83AD7E7D57569", (byte)2, (short)10, ConfigSchema.getInstance());
        payloadKey = new FieldDescriptor("E7443694BF9CB29982F0584FC318C3F2", (byte)11, (short)11, ConfigSchema.getInstance());
        extraInfoKey = new FieldDescriptor("1244D277AF3A43A3FB2BC1B2A1302CD1", (byte)11, (short)12, ConfigSchema.getInstance());
        messageKey = new FieldDescriptor("8D54183B0EDA2282378B7EE009170076", (byte)11, (short)13, ConfigSchema.getInstance());
        linkKey = new FieldDescriptor("5740F6D8CBA8E2AA98F69AF2BD78B2B3", (byte)11, (short)14, ConfigSchema.getInstance());
        footerKey = new FieldDescriptor("937320FFBC363E04776A023BEA14750D", (byte)11, (short)15, ConfigSchema.getInstance());
        flagKey = new FieldDescriptor("3E48BDA92FF263B446A5C41F9D0A2633", (byte)11, (short)16, ConfigSchema.getInstance());
        emptyStruct = new StructDescriptor("");
    }
}
