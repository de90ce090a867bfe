/*
 * Holds one record of nineteen numbered fields and converts it to and from two forms. read and
 * write handle a field stream through a Protocol. readFromJson and writeToJson handle a JSONObject
 * keyed by each FieldDesc's name. Every field has a FieldDesc constant that fixes its id and type
 * code, so read, write and the JSON methods stay in step. String fields count as present only when
 * non-null, and that rule drives the has methods, both writers and isEqualTo. Primitive fields are
 * always emitted, and their setters and readers also raise a flag in fieldSet.
 */
package com.app.util;

import org.json.JSONObject;

public class SyncRecord4 implements Codec {
    private String sign;
    public String getSign() { return sign; }
    private int count;
    public int getCount() { return count; }
    private long timestamp;
    public long getTimestamp() { return timestamp; }
    /**
     * Each mark method sets or clears one slot of fieldSet; the index each field uses is listed
     * above the fieldSet array.
     */
    public void markStatusSet(boolean flag) { fieldSet[9] = flag; }
    public void setCount(int value) {
        this.count = value;
        markCountSet(true);
    }
    private String token;
    /**
     * String setters raise no flag; setting null makes hasToken false and drops the token from
     * write and writeToJson.
     */
    public void setToken(String value) { this.token = value; }
    public void markExpirySet(boolean flag) { fieldSet[3] = flag; }
    /**
     * Presence means non-null only, so an empty string counts as present and is still written and
     * compared.
     */
    public boolean hasData() {
        return data != null;
    }
    public boolean hasTitle() {
        return title != null;
    }
    public boolean hasSign() {
        return sign != null;
    }
    private String data;
    public String getData() { return data; }
    public void setOffset(int value) {
        this.offset = value;
        markOffsetSet(true);
    }
    public void setSize(long value) {
        this.size = value;
        markSizeSet(true);
    }
    public void setExtra(String value) { this.extra = value; }
    public void markTimestampSet(boolean flag) { fieldSet[2] = flag; }
    /**
     * Status starts at -1 rather than 0, so a record that never receives it reads, writes and
     * compares as -1.
     */
    private int status = -1;
    public int getStatus() { return status; }
    private String title;
    public String getTitle() { return title; }
    public void setStatus(int value) {
        this.status = value;
        markStatusSet(true);
    }
    public void setAuthor(String value) { this.author = value; }
    public void markSizeSet(boolean flag) { fieldSet[5] = flag; }
    public boolean hasExtra() {
        return extra != null;
    }
    public String getToken() { return token; }
    public void markCountSet(boolean flag) { fieldSet[7] = flag; }
    private String author;
    public String getAuthor() { return author; }
    private String extra;
    public String getExtra() { return extra; }
    public void setLimit(int value) {
        this.limit = value;
        markLimitSet(true);
    }
    public void setTitle(String value) { this.title = value; }
    public void markLevelSet(boolean flag) { fieldSet[4] = flag; }
    private int version;
    public int getVersion() { return version; }
    /**
     * Runs at the end of read and at the start of write, readFromJson and writeToJson. Its body is
     * empty, so as shown it never throws.
     */
    public void validate() throws ProtocolException {
    }
    /**
     * instanceof already rejects null and other classes; all field comparison is left to
     * isEqualTo.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SyncRecord4)) {
            return false;
        }
        return isEqualTo((SyncRecord4) o);
    }

    private long expiry;
    public long getExpiry() { return expiry; }
    public void markVersionSet(boolean flag) { fieldSet[10] = flag; }
    private String message;
    public String getMessage() { return message; }
    /**
     * Stores type and raises fieldSet[1] through markTokenSet, the same slot that read and
     * readFromJson raise for type.
     */
    public void setType(int value) {
        this.type = value;
        markTokenSet(true);
    }
    public void setTimestamp(long value) {
        this.timestamp = value;
        markTimestampSet(true);
    }
    /**
     * Reads fields in whatever order the stream gives them until a field of type 0 arrives. Fields
     * absent from the stream keep their current values, since nothing is reset first. Example: id
     * 12 with type 8 reads an int into count and raises fieldSet[7]. Id 12 with type 11 is
     * skipped, and count keeps its old value.
     */
    @Override
    public void read(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        while (true) {
            final FieldDesc field = protocol.readFieldBegin();
            // a field of type 0 marks the end of the struct
            if (field.type == 0) break;
            switch (field.id) {
            case 1:
                // Throughout this switch, type 8 pairs with readI32, type 10 with readI64 and type
                // 11 with readString. A known id that arrives with any other type is skipped
                // rather than read into the wrong field.
                if (field.type == 8) {
                    code = protocol.readI32();
                    markCodeSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 2:
                if (field.type == 11) {
                    // String cases store the value with no fieldSet flag; presence for strings is
                    // only non-null.
                    message = protocol.readString();
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 3:
                if (field.type == 11) {
                    data = protocol.readString();
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 4:
                if (field.type == 11) {
                    extra = protocol.readString();
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 5:
                if (field.type == 8) {
                    type = protocol.readI32();
                    markTokenSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 6:
                if (field.type == 11) {
                    token = protocol.readString();
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 7:
                if (field.type == 10) {
                    timestamp = protocol.readI64();
                    markTimestampSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 8:
                if (field.type == 10) {
                    expiry = protocol.readI64();
                    markExpirySet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 9:
                if (field.type == 8) {
                    level = protocol.readI32();
                    markLevelSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 10:
                if (field.type == 10) {
                    size = protocol.readI64();
                    markSizeSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 11:
                if (field.type == 8) {
                    offset = protocol.readI32();
                    markOffsetSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 12:
                if (field.type == 8) {
                    count = protocol.readI32();
                    markCountSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 13:
                if (field.type == 8) {
                    limit = protocol.readI32();
                    markLimitSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 14:
                if (field.type == 8) {
                    status = protocol.readI32();
                    markStatusSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 15:
                if (field.type == 11) {
                    title = protocol.readString();
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 16:
                if (field.type == 11) {
                    author = protocol.readString();
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 17:
                if (field.type == 11) {
                    url = protocol.readString();
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 18:
                if (field.type == 11) {
                    sign = protocol.readString();
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 19:
                if (field.type == 8) {
                    version = protocol.readI32();
                    markVersionSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            // Ids outside 1 to 19 are skipped whatever their type, so a stream with extra fields
            // still parses.
            default:
                ProtocolUtil.skip(protocol, field.type);
                break;
            }
            // Runs after every field, whether read or skipped, so each readFieldBegin in the loop
            // has a matching readFieldEnd.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Validation runs only after the whole struct, including readStructEnd, has been consumed.
        validate();
    }
    public void setMessage(String value) { this.message = value; }
    @Override
    public void readFromJson(JSONObject jsonobj) throws ProtocolException {
        validate();
        try {
            // The has check comes before each opt call because opt returns a default (0 or an
            // empty string) for a missing key. Without it, absent keys would overwrite fields and
            // raise their flags.
            if (jsonobj.has(CODE_FIELD.getName())) {
                code = jsonobj.optInt(CODE_FIELD.getName());
                markCodeSet(true);
            }
            if (jsonobj.has(MESSAGE_FIELD.getName())) {
                message = jsonobj.optString(MESSAGE_FIELD.getName());
            }
            if (jsonobj.has(DATA_FIELD.getName())) {
                data = jsonobj.optString(DATA_FIELD.getName());
            }
            if (jsonobj.has(EXTRA_FIELD.getName())) {
                extra = jsonobj.optString(EXTRA_FIELD.getName());
            }
            // Reading type raises fieldSet[1], as setType and read do.
            if (jsonobj.has(TYPE_FIELD.getName())) {
                type = jsonobj.optInt(TYPE_FIELD.getName());
                markTokenSet(true);
            }
            if (jsonobj.has(TOKEN_FIELD.getName())) {
                token = jsonobj.optString(TOKEN_FIELD.getName());
            }
            if (jsonobj.has(TIMESTAMP_FIELD.getName())) {
                timestamp = jsonobj.optLong(TIMESTAMP_FIELD.getName());
                markTimestampSet(true);
            }
            if (jsonobj.has(EXPIRY_FIELD.getName())) {
                expiry = jsonobj.optLong(EXPIRY_FIELD.getName());
                markExpirySet(true);
            }
            if (jsonobj.has(LEVEL_FIELD.getName())) {
                level = jsonobj.optInt(LEVEL_FIELD.getName());
                markLevelSet(true);
            }
            if (jsonobj.has(SIZE_FIELD.getName())) {
                size = jsonobj.optLong(SIZE_FIELD.getName());
                markSizeSet(true);
            }
            if (jsonobj.has(OFFSET_FIELD.getName())) {
                offset = jsonobj.optInt(OFFSET_FIELD.getName());
                markOffsetSet(true);
            }
            if (jsonobj.has(COUNT_FIELD.getName())) {
                count = jsonobj.optInt(COUNT_FIELD.getName());
                markCountSet(true);
            }
            if (jsonobj.has(LIMIT_FIELD.getName())) {
                limit = jsonobj.optInt(LIMIT_FIELD.getName());
                markLimitSet(true);
            }
            if (jsonobj.has(STATUS_FIELD.getName())) {
                status = jsonobj.optInt(STATUS_FIELD.getName());
                markStatusSet(true);
            }
            if (jsonobj.has(TITLE_FIELD.getName())) {
                title = jsonobj.optString(TITLE_FIELD.getName());
            }
            if (jsonobj.has(AUTHOR_FIELD.getName())) {
                author = jsonobj.optString(AUTHOR_FIELD.getName());
            }
            if (jsonobj.has(URL_FIELD.getName())) {
                url = jsonobj.optString(URL_FIELD.getName());
            }
            if (jsonobj.has(SIGN_FIELD.getName())) {
                sign = jsonobj.optString(SIGN_FIELD.getName());
            }
            if (jsonobj.has(VERSION_FIELD.getName())) {
                version = jsonobj.optInt(VERSION_FIELD.getName());
                markVersionSet(true);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
    public void markCodeSet(boolean flag) { fieldSet[0] = flag; }
    private int code;
    /**
     * The struct descriptor that write passes to writeStructBegin.
     */
    private static final StructDesc EMPTY_STRUCT = new StructDesc("");
    /**
     * Each FieldDesc holds the JSON key returned by getName, a type code and a field id, all under
     * ProtocolSchema2.getInstance(). The type code and id must match the matching case in read.
     * For example, CODE_FIELD is type 8 with id 1, and case 1 accepts only type 8 through readI32.
     */
    public static final FieldDesc CODE_FIELD = new FieldDesc("5F5A5DED0C7B5FCFE61DB130257FBCB0", (byte) 8, (short)1, ProtocolSchema2.getInstance());
    /**
     * Primitives are compared with == and strings by presence and then equals. Null and ""
     * therefore differ, while two nulls match. fieldSet is not compared: a record whose count was
     * set to 0 equals one whose count was never set.
     */
    public boolean isEqualTo(SyncRecord4 r) {
        if (r == null || code != r.code) {
            return false;
        }

        boolean mine, other;

        mine = hasMessage();
        other = r.hasMessage();
        // Returns false when exactly one side has the string. Because the not-mine and not-other
        // tests come first, this.message is dereferenced only when both values are non-null.
        if (mine || other) {
            if (!mine || !other || !this.message.equals(r.message)) {
                return false;
            }
        }

        mine = hasData();
        other = r.hasData();
        if (mine || other) {
            if (!mine || !other || !this.data.equals(r.data)) {
                return false;
            }
        }

        mine = hasExtra();
        other = r.hasExtra();
        if (mine || other) {
            if (!mine || !other || !this.extra.equals(r.extra)) {
                return false;
            }
        }

        if (type != r.type) {
            return false;
        }

        mine = hasToken();
        other = r.hasToken();
        if (mine || other) {
            if (!mine || !other || !this.token.equals(r.token)) {
                return false;
            }
        }

        // All eight numeric fields are compared in one step, and any single difference makes the
        // records unequal.
        if (timestamp != r.timestamp
                || expiry != r.expiry
                || level != r.level
                || size != r.size
                || offset != r.offset
                || count != r.count
                || limit != r.limit
                || status != r.status) {
            return false;
        }

        mine = hasTitle();
        other = r.hasTitle();
        if (mine || other) {
            if (!mine || !other || !this.title.equals(r.title)) {
                return false;
            }
        }

        mine = hasAuthor();
        other = r.hasAuthor();
        if (mine || other) {
            if (!mine || !other || !this.author.equals(r.author)) {
                return false;
            }
        }

        mine = hasUrl();
        other = r.hasUrl();
        if (mine || other) {
            if (!mine || !other || !this.url.equals(r.url)) {
                return false;
            }
        }

        mine = hasSign();
        other = r.hasSign();
        if (mine || other) {
            if (!mine || !other || !this.sign.equals(r.sign)) {
                return false;
            }
        }

        if (version != r.version) {
            return false;
        }

        return true;
    }
    @Override
    public int hashCode() {
        int code = 0;
        return code;
    }
    public boolean hasAuthor() {
        return author != null;
    }
    public boolean hasUrl() {
        return url != null;
    }
    private String url;
    public void markLimitSet(boolean flag) { fieldSet[8] = flag; }
    public static final FieldDesc MESSAGE_FIELD = new FieldDesc("B18F7946D4D9CB9449825F8E96D5E435", (byte) 11, (short)2, ProtocolSchema2.getInstance());
    public boolean hasToken() {
        return token != null;
    }
    private int type;
    public int getType() { return type; }
    public static final FieldDesc DATA_FIELD = new FieldDesc("5FF309E2E0C18B3EE086F4E77269A946", (byte) 11, (short)3, ProtocolSchema2.getInstance());
    public static final FieldDesc EXTRA_FIELD = new FieldDesc("7A237F1D7C4D8E2DC13C34E115DB5B63", (byte) 11, (short)4, ProtocolSchema2.getInstance());
    public static final FieldDesc TYPE_FIELD = new FieldDesc("A3144A59126ABFCCF71A68F422070F76", (byte) 8, (short)5, ProtocolSchema2.getInstance());
    public static final FieldDesc TOKEN_FIELD = new FieldDesc("837DA7E7F3496AF3ADAE81491DAE2786", (byte) 11, (short)6, ProtocolSchema2.getInstance());
    public static final FieldDesc TIMESTAMP_FIELD = new FieldDesc("939F1CBC2CA50106390C8C3FCD530E7A", (byte) 10, (short)7, ProtocolSchema2.getInstance());
    public static final FieldDesc EXPIRY_FIELD = new FieldDesc("47D004AB4E9157A51D72B61E95C53D03", (byte) 10, (short)8, ProtocolSchema2.getInstance());
    public static final FieldDesc LEVEL_FIELD = new FieldDesc("2B2B05897EEF1A326DF36222C0C21815", (byte) 8, (short)9, ProtocolSchema2.getInstance());
    public static final FieldDesc SIZE_FIELD = new FieldDesc("963CD75A453D8402932F8829432B58F4", (byte) 10, (short)10, ProtocolSchema2.getInstance());
    public static final FieldDesc OFFSET_FIELD = new FieldDesc("8F2B4BAFD46A706895EBE97DCDBD417A", (byte) 8, (short)11, ProtocolSchema2.getInstance());
    public static final FieldDesc COUNT_FIELD = new FieldDesc("4F5A36EFA9CDBA8A780C11C0EDF50D77", (byte) 8, (short)12, ProtocolSchema2.getInstance());
    public static final FieldDesc LIMIT_FIELD = new FieldDesc("C53CFC5791FF3C96C00DAB336FC8259C", (byte) 8, (short)13, ProtocolSchema2.getInstance());
    public static final FieldDesc STATUS_FIELD = new FieldDesc("ACF410937FF5CC694D2F8C937F9E2231", (byte) 8, (short)14, ProtocolSchema2.getInstance());
    public static final FieldDesc TITLE_FIELD = new FieldDesc("8827F822800203ED7EF181E45A9AE531", (byte) 11, (short)15, ProtocolSchema2.getInstance());
    public static final FieldDesc AUTHOR_FIELD = new FieldDesc("135CEC30E8EE7605A1534DC2C7F7118B", (byte) 11, (short)16, ProtocolSchema2.getInstance());
    public static final FieldDesc URL_FIELD = new FieldDesc("4814C62206270DDCE2579E4CF6CC06C0", (byte) 11, (short)17, ProtocolSchema2.getInstance());
    public static final FieldDesc SIGN_FIELD = new FieldDesc("FA7EAE9D563E086ACA1093BE85D4F5F4", (byte) 11, (short)18, ProtocolSchema2.getInstance());
    public static final FieldDesc VERSION_FIELD = new FieldDesc("67C3B21C5EE96A2760BE9A6E6289E0FA", (byte) 8, (short)19, ProtocolSchema2.getInstance());
    public void setLevel(int value) {
        this.level = value;
        markLevelSet(true);
    }
    public void setExpiry(long value) {
        this.expiry = value;
        markExpirySet(true);
    }
    /**
     * Writes fields in id order 1 to 19. Every primitive is written whether or not its fieldSet
     * flag is raised; strings are written only when non-null. Example: a new record written with
     * nothing set emits code 0, type 0, level -1, status -1 and the other numbers as 0, with no
     * string fields.
     */
    @Override
    public void write(Protocol protocol) throws ProtocolException {
        validate();
        protocol.writeStructBegin(EMPTY_STRUCT);
        protocol.writeFieldBegin(CODE_FIELD);
        protocol.writeI32(code);
        protocol.writeFieldEnd();
        if (message != null) {
            protocol.writeFieldBegin(MESSAGE_FIELD);
            protocol.writeString(message);
            protocol.writeFieldEnd();
        }
        if (data != null) {
            protocol.writeFieldBegin(DATA_FIELD);
            protocol.writeString(data);
            protocol.writeFieldEnd();
        }
        if (extra != null) {
            protocol.writeFieldBegin(EXTRA_FIELD);
            protocol.writeString(extra);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(TYPE_FIELD);
        protocol.writeI32(type);
        protocol.writeFieldEnd();
        if (token != null) {
            protocol.writeFieldBegin(TOKEN_FIELD);
            protocol.writeString(token);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(TIMESTAMP_FIELD);
        protocol.writeI64(timestamp);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(EXPIRY_FIELD);
        protocol.writeI64(expiry);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(LEVEL_FIELD);
        protocol.writeI32(level);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(SIZE_FIELD);
        protocol.writeI64(size);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(OFFSET_FIELD);
        protocol.writeI32(offset);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(COUNT_FIELD);
        protocol.writeI32(count);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(LIMIT_FIELD);
        protocol.writeI32(limit);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(STATUS_FIELD);
        protocol.writeI32(status);
        protocol.writeFieldEnd();
        if (title != null) {
            protocol.writeFieldBegin(TITLE_FIELD);
            protocol.writeString(title);
            protocol.writeFieldEnd();
        }
        if (author != null) {
            protocol.writeFieldBegin(AUTHOR_FIELD);
            protocol.writeString(author);
            protocol.writeFieldEnd();
        }
        if (url != null) {
            protocol.writeFieldBegin(URL_FIELD);
            protocol.writeString(url);
            protocol.writeFieldEnd();
        }
        if (sign != null) {
            protocol.writeFieldBegin(SIGN_FIELD);
            protocol.writeString(sign);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(VERSION_FIELD);
        protocol.writeI32(version);
        protocol.writeFieldEnd();
        // The field stop goes after the last field and before writeStructEnd.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
    /**
     * Like the other string setters, this raises no flag and changes only what hasData reports.
     */
    public void setData(String value) { this.data = value; }
    // which primitive fields have been assigned
    private boolean[] fieldSet = new boolean[11];
    /**
     * Follows the same presence rules as write: every primitive key is always put, and string keys
     * only when non-null. put replaces an existing key of the same name, but an omitted string
     * leaves any earlier value for that key in jsonobj untouched.
     */
    @Override
    public void writeToJson(JSONObject jsonobj) throws ProtocolException {
        validate();
        try {
            jsonobj.put(CODE_FIELD.getName(), code);
            if (this.message != null) {
                jsonobj.put(MESSAGE_FIELD.getName(), this.message);
            }
            if (this.data != null) {
                jsonobj.put(DATA_FIELD.getName(), this.data);
            }
            if (this.extra != null) {
                jsonobj.put(EXTRA_FIELD.getName(), this.extra);
            }
            jsonobj.put(TYPE_FIELD.getName(), this.type);
            if (this.token != null) {
                jsonobj.put(TOKEN_FIELD.getName(), this.token);
            }
            jsonobj.put(TIMESTAMP_FIELD.getName(), this.timestamp);
            jsonobj.put(EXPIRY_FIELD.getName(), this.expiry);
            jsonobj.put(LEVEL_FIELD.getName(), this.level);
            jsonobj.put(SIZE_FIELD.getName(), this.size);
            jsonobj.put(OFFSET_FIELD.getName(), this.offset);
            jsonobj.put(COUNT_FIELD.getName(), this.count);
            jsonobj.put(LIMIT_FIELD.getName(), this.limit);
            jsonobj.put(STATUS_FIELD.getName(), this.status);
            if (this.title != null) {
                jsonobj.put(TITLE_FIELD.getName(), this.title);
            }
            if (this.author != null) {
                jsonobj.put(AUTHOR_FIELD.getName(), this.author);
            }
            if (this.url != null) {
                jsonobj.put(URL_FIELD.getName(), this.url);
            }
            if (this.sign != null) {
                jsonobj.put(SIGN_FIELD.getName(), this.sign);
            }
            jsonobj.put(VERSION_FIELD.getName(), this.version);
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
    /**
     * Sets fieldSet[1], the slot used by type. setType, read case 5 and readFromJson call it,
     * while the token paths raise no flag.
     */
    public void markTokenSet(boolean flag) { fieldSet[1] = flag; }
    public boolean hasMessage() {
        return message != null;
    }
    public int getLevel() { return level; }
    public int getLimit() { return limit; }
    private int limit;
    /**
     * A 64-bit field, carried with type code 10 through readI64 and writeI64.
     */
    private long size;
    public void setVersion(int value) {
        this.version = value;
        markVersionSet(true);
    }
    public void setSign(String value) { this.sign = value; }
    /**
     * Sets fieldSet[6]; setOffset, read case 11 and readFromJson call it.
     */
    public void markOffsetSet(boolean flag) { fieldSet[6] = flag; }
    private int offset;
    public int getOffset() { return offset; }
    /**
     * Like status, level starts at -1, so an unset level is written, put into JSON and compared as
     * -1.
     */
    private int level = -1;
    public long getSize() { return size; }
}
