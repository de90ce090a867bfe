/*
 * Holds one flat record of 33 fields, 19 strings plus 14 ints and longs, and converts it to and
 * from two forms: a stream of tagged fields through ProtocolChannel and an org.json JSONObject.
 * Each field has a static FieldDescriptor. Its id and type code are what write(ProtocolChannel)
 * emits and read(ProtocolChannel) switches on, and its getName() gives the key the JSON pair uses.
 * A string counts as present when it is non-null; primitives are always emitted, and a 14-slot
 * flag array records which of them a setter or a reader assigned. Each of the four conversion
 * methods calls validate(), and equals() hands its work to sameFieldsAs().
 */
package com.app.util;

import org.json.JSONObject;

/**
 * Each field lives in several places that must agree: its descriptor, its member, both write
 * methods, both read methods and sameFieldsAs. A primitive field also owns one setFlags slot and
 * one mark method. If a field's id, type code or key changes in one place but not in the others,
 * write and read no longer round-trip it.
 */
public class DataRecord implements ProtocolStruct {
    /**
     * Passed to writeStructBegin in write(ProtocolChannel) and used nowhere else in this class;
     * read(ProtocolChannel) calls readStructBegin without it.
     */
    private static final StructDescriptor structSpec = new StructDescriptor("");

    /**
     * The short is the field id. Ids run 1 to 33 in the order write() emits them, and each must
     * equal the case label read() uses for the same member. The byte is the type code read()
     * requires for that id. Across the class, 11 goes with readString/writeString, 8 with
     * readInt/writeInt and 10 with readLong/writeLong, so changing a member's Java type means
     * changing its code here too.
     */
    public static final FieldDescriptor titleField = new FieldDescriptor("351EC5CFC91E714CC9242A0DB1E87B61", (byte) 11, (short) 1, ProtocolSchema.getInstance());
    /**
     * Code 8 matches the int member count; if a header for id 2 arrives with any other code, case
     * 2 of read() takes the skip branch.
     */
    public static final FieldDescriptor countField = new FieldDescriptor("00A581EE9286F3A939635594E08A994E", (byte) 8, (short) 2, ProtocolSchema.getInstance());
    public static final FieldDescriptor ownerField = new FieldDescriptor("5B1E373FDB5020A5F8F486D24774E9CE", (byte) 11, (short) 3, ProtocolSchema.getInstance());
    public static final FieldDescriptor regionField = new FieldDescriptor("F2B9AA03FC5CA8486E0DBF80D60B31AB", (byte) 11, (short) 4, ProtocolSchema.getInstance());
    /**
     * The long members, which carry code 10, are createdAt, updatedAt, expiresAt, startTime,
     * endTime, durationMs and version; the seven int members carry code 8.
     */
    public static final FieldDescriptor createdAtField = new FieldDescriptor("A3EB7C547D83AF3F71676EA6E8F031C3", (byte) 10, (short) 5, ProtocolSchema.getInstance());
    public static final FieldDescriptor updatedAtField = new FieldDescriptor("BF9954EBBAB151F88355C24334722BE5", (byte) 10, (short) 6, ProtocolSchema.getInstance());
    public static final FieldDescriptor emailField = new FieldDescriptor("E0595F45351F180FEB9AFA44BF91F57A", (byte) 11, (short) 7, ProtocolSchema.getInstance());
    public static final FieldDescriptor phoneField = new FieldDescriptor("1624452E4328513A413CF6EF59C1183B", (byte) 11, (short) 8, ProtocolSchema.getInstance());
    public static final FieldDescriptor addressField = new FieldDescriptor("EE440473E331E808C14E7923D43C2F7D7B1FC88A71ABD3DE4EF121DD3CB546CD", (byte) 11, (short) 9, ProtocolSchema.getInstance());
    public static final FieldDescriptor cityField = new FieldDescriptor("D45BD5457CC067706B5952E5A4117051", (byte) 11, (short) 10, ProtocolSchema.getInstance());
    public static final FieldDescriptor expiresAtField = new FieldDescriptor("5C57672BF07104D527FB42BABA76DCE3", (byte) 10, (short) 11, ProtocolSchema.getInstance());
    public static final FieldDescriptor notesField = new FieldDescriptor("B047945EAA7EA449AC912A5F11B54431", (byte) 11, (short) 12, ProtocolSchema.getInstance());
    public static final FieldDescriptor startTimeField = new FieldDescriptor("244460949DDFF6054070A0936E9FD943", (byte) 10, (short) 13, ProtocolSchema.getInstance());
    public static final FieldDescriptor endTimeField = new FieldDescriptor("360C01F75001609341BE6858E7F58531", (byte) 10, (short) 14, ProtocolSchema.getInstance());
    /**
     * Belongs to the member durationMs and to markDurationSet, flag slot 6; the three names differ
     * but refer to one field.
     */
    public static final FieldDescriptor durationField = new FieldDescriptor("141E75E25858A2AADD29B557893AF73B", (byte) 10, (short) 15, ProtocolSchema.getInstance());
    public static final FieldDescriptor summaryField = new FieldDescriptor("3516111957606CE9447CD0AA17FE3456", (byte) 11, (short) 16, ProtocolSchema.getInstance());
    public static final FieldDescriptor codeField = new FieldDescriptor("451D786771D09A3EF82A11132B66D5FC", (byte) 11, (short) 17, ProtocolSchema.getInstance());
    public static final FieldDescriptor priorityField = new FieldDescriptor("F00C2061D100004D23136EE82B69C77C", (byte) 8, (short) 18, ProtocolSchema.getInstance());
    public static final FieldDescriptor categoryField = new FieldDescriptor("F6F0858805CA14B20D0F885F73B82925", (byte) 11, (short) 19, ProtocolSchema.getInstance());
    public static final FieldDescriptor labelField = new FieldDescriptor("F3A61ECAC389F497B13509B4F51867EB", (byte) 11, (short) 20, ProtocolSchema.getInstance());
    public static final FieldDescriptor rankField = new FieldDescriptor("2A31919FC7C04F17090E9531E886B30F", (byte) 8, (short) 21, ProtocolSchema.getInstance());
    public static final FieldDescriptor tokenField = new FieldDescriptor("19E03D443EDBFB5D907B68CD1543FB23", (byte) 11, (short) 22, ProtocolSchema.getInstance());
    public static final FieldDescriptor levelField = new FieldDescriptor("ED60B5FB8E55F7B2D7CF84EC2FF339AE", (byte) 8, (short) 23, ProtocolSchema.getInstance());
    public static final FieldDescriptor hostField = new FieldDescriptor("9149EB740A7ED6145660E1CD2347DF2D", (byte) 11, (short) 24, ProtocolSchema.getInstance());
    public static final FieldDescriptor pathField = new FieldDescriptor("F733297E983F5A695F57DC711D69D2713BC033EED67DC50FC435060DC29E9301", (byte) 11, (short) 25, ProtocolSchema.getInstance());
    /**
     * Pairs with the member retryCount and flag slot 10.
     */
    public static final FieldDescriptor retryField = new FieldDescriptor("A32B41039B1F0B5DFC3D02B443CC4337", (byte) 8, (short) 26, ProtocolSchema.getInstance());
    public static final FieldDescriptor modeField = new FieldDescriptor("4725E12CDEF398AC59FAEF01074146EE", (byte) 11, (short) 27, ProtocolSchema.getInstance());
    public static final FieldDescriptor versionField = new FieldDescriptor("7C6BFD6F03EB56B5941E0830DC4CBA11", (byte) 10, (short) 28, ProtocolSchema.getInstance());
    public static final FieldDescriptor hintField = new FieldDescriptor("0EE56D3AE8A9023652A331D2254E71CA", (byte) 11, (short) 29, ProtocolSchema.getInstance());
    public static final FieldDescriptor weightField = new FieldDescriptor("9440195418481BB1D090D39F5668608E", (byte) 8, (short) 30, ProtocolSchema.getInstance());
    public static final FieldDescriptor aliasField = new FieldDescriptor("85B9AD2F34CDC271B4E3DE6E930D6B75", (byte) 11, (short) 31, ProtocolSchema.getInstance());
    public static final FieldDescriptor limitField = new FieldDescriptor("2D72E4785161CFE759853DA6F5A77512", (byte) 8, (short) 32, ProtocolSchema.getInstance());
    /**
     * Id 33 is the highest id with a case in read(). An incoming id with no case label, such as
     * 34, falls to the default branch and is skipped, so a new field needs a case there as well as
     * a descriptor here.
     */
    public static final FieldDescriptor extraField = new FieldDescriptor("DA7D3F9968835389B31B9AB4D8A7C7BB", (byte) 11, (short) 33, ProtocolSchema.getInstance());

    /**
     * For string members null means absent: the hasX methods test for null, both writers leave the
     * field out, and sameFieldsAs treats two nulls as equal.
     */
    private String title;
    /**
     * Primitive members have no absent state of their own. They start at 0 and are always written;
     * whether they were assigned is tracked separately in setFlags.
     */
    private int count;
    private String owner;
    private String region;
    private long createdAt;
    private long updatedAt;
    private String email;
    private String phone;
    private String address;
    private String city;
    private long expiresAt;
    private String notes;
    private long startTime;
    private long endTime;
    /**
     * Serialized under durationField (id 15), not under a descriptor named after the member.
     */
    private long durationMs;
    private String summary;
    private String code;
    private int priority;
    private String category;
    private String label;
    private int rank;
    private String token;
    private int level;
    /**
     * Within this class, host and path are assigned only by read(ProtocolChannel) and
     * read(JSONObject).
     */
    private String host;
    private String path;
    /**
     * Serialized under retryField (id 26) and tracked by flag slot 10.
     */
    private int retryCount;
    private String mode;
    /**
     * A long, written with writeLong and read under type code 10, unlike the int members around
     * it.
     */
    private long version;
    private String hint;
    private int weight;
    private String alias;
    private int limit;
    private String extra;

    // One flag per primitive field, recording whether it was explicitly set
    private boolean[] setFlags = new boolean[14];

    /**
     * Passing null makes the title absent: hasTitle() becomes false and both writers omit it.
     * String setters touch no flag.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the value, then raises setFlags[0]. The flag stays true even when the value assigned
     * is the default 0, and the flag is the only thing that tells an explicit 0 apart from an
     * untouched count.
     */
    public void setCount(int count) {
        this.count = count;
        markCountSet(true);
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Raises setFlags[1]. Every primitive setter follows this store-then-mark order and only ever
     * passes true.
     */
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        markCreatedAtSet(true);
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        markUpdatedAtSet(true);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
        markExpiresAtSet(true);
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        markStartTimeSet(true);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        markEndTimeSet(true);
    }

    /**
     * Marks through markDurationSet, slot 6.
     */
    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
        markDurationSet(true);
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        markPrioritySet(true);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRank(int rank) {
        this.rank = rank;
        markRankSet(true);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLevel(int level) {
        this.level = level;
        markLevelSet(true);
    }

    /**
     * Marks slot 10.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        markRetryCountSet(true);
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Marks slot 11 for the long version.
     */
    public void setVersion(long version) {
        this.version = version;
        markVersionSet(true);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setWeight(int weight) {
        this.weight = weight;
        markWeightSet(true);
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Marks slot 13, the last of the array's 14 slots.
     */
    public void setLimit(int limit) {
        this.limit = limit;
        markLimitSet(true);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Each mark method owns one fixed slot: count 0, createdAt 1, updatedAt 2, expiresAt 3,
     * startTime 4, endTime 5, duration 6, priority 7, rank 8, level 9, retryCount 10, version 11,
     * weight 12, limit 13. Passing false clears the flag but does not reset the member, so both
     * writers still emit its value.
     */
    public void markCountSet(boolean value) {
        this.setFlags[0] = value;
    }

    public void markCreatedAtSet(boolean value) {
        this.setFlags[1] = value;
    }

    public void markUpdatedAtSet(boolean value) {
        this.setFlags[2] = value;
    }

    public void markExpiresAtSet(boolean value) {
        this.setFlags[3] = value;
    }

    public void markStartTimeSet(boolean value) {
        this.setFlags[4] = value;
    }

    public void markEndTimeSet(boolean value) {
        this.setFlags[5] = value;
    }

    public void markDurationSet(boolean value) {
        this.setFlags[6] = value;
    }

    public void markPrioritySet(boolean value) {
        this.setFlags[7] = value;
    }

    public void markRankSet(boolean value) {
        this.setFlags[8] = value;
    }

    public void markLevelSet(boolean value) {
        this.setFlags[9] = value;
    }

    public void markRetryCountSet(boolean value) {
        this.setFlags[10] = value;
    }

    public void markVersionSet(boolean value) {
        this.setFlags[11] = value;
    }

    public void markWeightSet(boolean value) {
        this.setFlags[12] = value;
    }

    /**
     * Slot 13 is the highest index setFlags can hold. A fifteenth primitive needs the array in its
     * declaration enlarged, or its mark method throws ArrayIndexOutOfBoundsException.
     */
    public void markLimitSet(boolean value) {
        this.setFlags[13] = value;
    }

    /**
     * Presence is simply non-null, so any assigned string counts as present whatever its length.
     * Only string members have has methods; for primitives, presence lives in setFlags.
     */
    public boolean hasTitle() {
        return title != null;
    }

    public boolean hasOwner() {
        return owner != null;
    }

    public boolean hasRegion() {
        return region != null;
    }

    public boolean hasEmail() {
        return email != null;
    }

    public boolean hasPhone() {
        return phone != null;
    }

    public boolean hasAddress() {
        return address != null;
    }

    public boolean hasCity() {
        return city != null;
    }

    public boolean hasNotes() {
        return notes != null;
    }

    public boolean hasSummary() {
        return summary != null;
    }

    public boolean hasCode() {
        return code != null;
    }

    public boolean hasCategory() {
        return category != null;
    }

    public boolean hasLabel() {
        return label != null;
    }

    public boolean hasToken() {
        return token != null;
    }

    public boolean hasHost() {
        return host != null;
    }

    public boolean hasPath() {
        return path != null;
    }

    public boolean hasMode() {
        return mode != null;
    }

    public boolean hasHint() {
        return hint != null;
    }

    public boolean hasAlias() {
        return alias != null;
    }

    public boolean hasExtra() {
        return extra != null;
    }

    @Override
    public void write(ProtocolChannel protocolChannel) throws ProtocolException {
        // Runs before writeStructBegin, so if validate() throws, nothing has reached the channel.
        validate();
        protocolChannel.writeStructBegin(structSpec);
        // A null string is left out of the stream entirely, so a reader that already holds a value
        // for this id keeps that value rather than receiving a null.
        if (this.title != null) {
            protocolChannel.writeFieldBegin(titleField);
            protocolChannel.writeString(this.title);
            protocolChannel.writeFieldEnd();
        }
        // Primitives are written whatever their flag says. Example: a fresh record writes count as
        // 0; read() on the receiving side stores 0 and raises flag 0. When the stream arrives
        // intact, all 14 flags on the receiving record end up true.
        protocolChannel.writeFieldBegin(countField);
        protocolChannel.writeInt(this.count);
        protocolChannel.writeFieldEnd();
        if (this.owner != null) {
            protocolChannel.writeFieldBegin(ownerField);
            protocolChannel.writeString(this.owner);
            protocolChannel.writeFieldEnd();
        }
        if (this.region != null) {
            protocolChannel.writeFieldBegin(regionField);
            protocolChannel.writeString(this.region);
            protocolChannel.writeFieldEnd();
        }
        // Fields go out in ascending id order, here 5 then 6. read() does not depend on this
        // order, since it dispatches on each header's id.
        protocolChannel.writeFieldBegin(createdAtField);
        protocolChannel.writeLong(this.createdAt);
        protocolChannel.writeFieldEnd();
        protocolChannel.writeFieldBegin(updatedAtField);
        protocolChannel.writeLong(this.updatedAt);
        protocolChannel.writeFieldEnd();
        if (this.email != null) {
            protocolChannel.writeFieldBegin(emailField);
            protocolChannel.writeString(this.email);
            protocolChannel.writeFieldEnd();
        }
        if (this.phone != null) {
            protocolChannel.writeFieldBegin(phoneField);
            protocolChannel.writeString(this.phone);
            protocolChannel.writeFieldEnd();
        }
        if (this.address != null) {
            protocolChannel.writeFieldBegin(addressField);
            protocolChannel.writeString(this.address);
            protocolChannel.writeFieldEnd();
        }
        if (this.city != null) {
            protocolChannel.writeFieldBegin(cityField);
            protocolChannel.writeString(this.city);
            protocolChannel.writeFieldEnd();
        }
        protocolChannel.writeFieldBegin(expiresAtField);
        protocolChannel.writeLong(this.expiresAt);
        protocolChannel.writeFieldEnd();
        if (this.notes != null) {
            protocolChannel.writeFieldBegin(notesField);
            protocolChannel.writeString(this.notes);
            protocolChannel.writeFieldEnd();
        }
        // The three long fields with ids 13 to 15 are written back to back with no presence test.
        protocolChannel.writeFieldBegin(startTimeField);
        protocolChannel.writeLong(this.startTime);
        protocolChannel.writeFieldEnd();
        protocolChannel.writeFieldBegin(endTimeField);
        protocolChannel.writeLong(this.endTime);
        protocolChannel.writeFieldEnd();
        // durationMs goes out under durationField with writeLong, matching code 10 in that
        // descriptor.
        protocolChannel.writeFieldBegin(durationField);
        protocolChannel.writeLong(this.durationMs);
        protocolChannel.writeFieldEnd();
        if (this.summary != null) {
            protocolChannel.writeFieldBegin(summaryField);
            protocolChannel.writeString(this.summary);
            protocolChannel.writeFieldEnd();
        }
        if (this.code != null) {
            protocolChannel.writeFieldBegin(codeField);
            protocolChannel.writeString(this.code);
            protocolChannel.writeFieldEnd();
        }
        protocolChannel.writeFieldBegin(priorityField);
        protocolChannel.writeInt(this.priority);
        protocolChannel.writeFieldEnd();
        if (this.category != null) {
            protocolChannel.writeFieldBegin(categoryField);
            protocolChannel.writeString(this.category);
            protocolChannel.writeFieldEnd();
        }
        if (this.label != null) {
            protocolChannel.writeFieldBegin(labelField);
            protocolChannel.writeString(this.label);
            protocolChannel.writeFieldEnd();
        }
        protocolChannel.writeFieldBegin(rankField);
        protocolChannel.writeInt(this.rank);
        protocolChannel.writeFieldEnd();
        if (this.token != null) {
            protocolChannel.writeFieldBegin(tokenField);
            protocolChannel.writeString(this.token);
            protocolChannel.writeFieldEnd();
        }
        protocolChannel.writeFieldBegin(levelField);
        protocolChannel.writeInt(this.level);
        protocolChannel.writeFieldEnd();
        if (this.host != null) {
            protocolChannel.writeFieldBegin(hostField);
            protocolChannel.writeString(this.host);
            protocolChannel.writeFieldEnd();
        }
        if (this.path != null) {
            protocolChannel.writeFieldBegin(pathField);
            protocolChannel.writeString(this.path);
            protocolChannel.writeFieldEnd();
        }
        protocolChannel.writeFieldBegin(retryField);
        protocolChannel.writeInt(this.retryCount);
        protocolChannel.writeFieldEnd();
        if (this.mode != null) {
            protocolChannel.writeFieldBegin(modeField);
            protocolChannel.writeString(this.mode);
            protocolChannel.writeFieldEnd();
        }
        // version is written with writeLong to match type code 10 in versionField; the int members
        // nearby use writeInt.
        protocolChannel.writeFieldBegin(versionField);
        protocolChannel.writeLong(this.version);
        protocolChannel.writeFieldEnd();
        if (this.hint != null) {
            protocolChannel.writeFieldBegin(hintField);
            protocolChannel.writeString(this.hint);
            protocolChannel.writeFieldEnd();
        }
        protocolChannel.writeFieldBegin(weightField);
        protocolChannel.writeInt(this.weight);
        protocolChannel.writeFieldEnd();
        if (this.alias != null) {
            protocolChannel.writeFieldBegin(aliasField);
            protocolChannel.writeString(this.alias);
            protocolChannel.writeFieldEnd();
        }
        protocolChannel.writeFieldBegin(limitField);
        protocolChannel.writeInt(this.limit);
        protocolChannel.writeFieldEnd();
        if (this.extra != null) {
            protocolChannel.writeFieldBegin(extraField);
            protocolChannel.writeString(this.extra);
            protocolChannel.writeFieldEnd();
        }
        // Closes the field list. read() keeps looping until it meets a header of type 0, so this
        // call must come after the last field and before writeStructEnd.
        protocolChannel.writeFieldStop();
        protocolChannel.writeStructEnd();
    }

    @Override
    public void read(ProtocolChannel protocolChannel) throws ProtocolException {
        protocolChannel.readStructBegin();
        while (true) {
            // Each header supplies the id the switch dispatches on and the type code compared with
            // the member's expected code.
            FieldDescriptor field = protocolChannel.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            // fields with an unknown id or unexpected type are skipped
            switch (field.id) {
                case 1:
                    // The type test keeps a value from being read with the wrong reader. On a
                    // mismatch, skip is driven by the type actually received, and the member keeps
                    // its old value.
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.title = protocolChannel.readString();
                        break;
                    }
                // Example: a header with id 2 and type 11 fails this test, so skip runs for type
                // 11, count keeps its previous value and setFlags[0] is not raised.
                case 2:
                    if (field.type != 8) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        // The flag is raised only after readInt returns, so if the read throws,
                        // slot 0 stays as it was.
                        this.count = protocolChannel.readInt();
                        markCountSet(true);
                        break;
                    }
                case 3:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.owner = protocolChannel.readString();
                        break;
                    }
                case 4:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.region = protocolChannel.readString();
                        break;
                    }
                case 5:
                    if (field.type != 10) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.createdAt = protocolChannel.readLong();
                        markCreatedAtSet(true);
                        break;
                    }
                case 6:
                    if (field.type != 10) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.updatedAt = protocolChannel.readLong();
                        markUpdatedAtSet(true);
                        break;
                    }
                case 7:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.email = protocolChannel.readString();
                        break;
                    }
                case 8:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.phone = protocolChannel.readString();
                        break;
                    }
                case 9:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.address = protocolChannel.readString();
                        break;
                    }
                case 10:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.city = protocolChannel.readString();
                        break;
                    }
                case 11:
                    if (field.type != 10) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        // Like every long case, a match on type 10 both stores and marks; the mark
                        // call must name this member's own slot, here 3.
                        this.expiresAt = protocolChannel.readLong();
                        markExpiresAtSet(true);
                        break;
                    }
                case 12:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.notes = protocolChannel.readString();
                        break;
                    }
                case 13:
                    if (field.type != 10) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.startTime = protocolChannel.readLong();
                        markStartTimeSet(true);
                        break;
                    }
                case 14:
                    if (field.type != 10) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.endTime = protocolChannel.readLong();
                        markEndTimeSet(true);
                        break;
                    }
                case 15:
                    if (field.type != 10) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.durationMs = protocolChannel.readLong();
                        markDurationSet(true);
                        break;
                    }
                case 16:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.summary = protocolChannel.readString();
                        break;
                    }
                case 17:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.code = protocolChannel.readString();
                        break;
                    }
                case 18:
                    if (field.type != 8) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.priority = protocolChannel.readInt();
                        markPrioritySet(true);
                        break;
                    }
                case 19:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.category = protocolChannel.readString();
                        break;
                    }
                case 20:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.label = protocolChannel.readString();
                        break;
                    }
                case 21:
                    if (field.type != 8) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.rank = protocolChannel.readInt();
                        markRankSet(true);
                        break;
                    }
                case 22:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.token = protocolChannel.readString();
                        break;
                    }
                case 23:
                    if (field.type != 8) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.level = protocolChannel.readInt();
                        markLevelSet(true);
                        break;
                    }
                case 24:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        // host, id 24, is one of the two members assigned only here and in
                        // read(JSONObject).
                        this.host = protocolChannel.readString();
                        break;
                    }
                case 25:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.path = protocolChannel.readString();
                        break;
                    }
                case 26:
                    if (field.type != 8) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.retryCount = protocolChannel.readInt();
                        markRetryCountSet(true);
                        break;
                    }
                case 27:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.mode = protocolChannel.readString();
                        break;
                    }
                case 28:
                    if (field.type != 10) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.version = protocolChannel.readLong();
                        markVersionSet(true);
                        break;
                    }
                case 29:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.hint = protocolChannel.readString();
                        break;
                    }
                case 30:
                    if (field.type != 8) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.weight = protocolChannel.readInt();
                        markWeightSet(true);
                        break;
                    }
                case 31:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.alias = protocolChannel.readString();
                        break;
                    }
                case 32:
                    if (field.type != 8) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.limit = protocolChannel.readInt();
                        markLimitSet(true);
                        break;
                    }
                case 33:
                    if (field.type != 11) {
                        ProtocolSkipper.skip(protocolChannel, field.type);
                        break;
                    } else {
                        this.extra = protocolChannel.readString();
                        break;
                    }
                // Any id outside 1 to 33 lands here, whatever its type.
                default:
                    ProtocolSkipper.skip(protocolChannel, field.type);
                    break;
            }
            // Called after every handled or skipped field, but not after the type 0 header,
            // because the break above leaves the loop first.
            protocolChannel.readFieldEnd();
        }
        protocolChannel.readStructEnd();
        // validate() sees the merged state; if it throws, the members keep the values already
        // read.
        validate();
    }

    @Override
    public void write(JSONObject jsonObject) throws ProtocolException {
        // As in the channel writer, validate() runs before any key is put.
        validate();
        // Any exception raised while filling the object, such as a JSONException from put, is
        // rethrown wrapped in ProtocolException, so callers handle a single exception type. Keys
        // put before the failure stay in the object.
        try {
            if (this.title != null) {
                String title = this.title;
                jsonObject.put(titleField.getName(), title);
            }
            // Primitives are boxed and put unconditionally, so a JSON object written from a fresh
            // record holds all 14 numeric keys with value 0.
            Integer count = Integer.valueOf(this.count);
            jsonObject.put(countField.getName(), count);
            if (this.owner != null) {
                String owner = this.owner;
                jsonObject.put(ownerField.getName(), owner);
            }
            if (this.region != null) {
                String region = this.region;
                jsonObject.put(regionField.getName(), region);
            }
            // Longs are boxed as Long, so the full 64-bit value reaches the JSONObject.
            Long createdAt = Long.valueOf(this.createdAt);
            jsonObject.put(createdAtField.getName(), createdAt);
            Long updatedAt = Long.valueOf(this.updatedAt);
            jsonObject.put(updatedAtField.getName(), updatedAt);
            if (this.email != null) {
                String email = this.email;
                jsonObject.put(emailField.getName(), email);
            }
            if (this.phone != null) {
                String phone = this.phone;
                jsonObject.put(phoneField.getName(), phone);
            }
            if (this.address != null) {
                String address = this.address;
                jsonObject.put(addressField.getName(), address);
            }
            if (this.city != null) {
                String city = this.city;
                jsonObject.put(cityField.getName(), city);
            }
            Long expiresAt = Long.valueOf(this.expiresAt);
            jsonObject.put(expiresAtField.getName(), expiresAt);
            if (this.notes != null) {
                String notes = this.notes;
                jsonObject.put(notesField.getName(), notes);
            }
            Long startTime = Long.valueOf(this.startTime);
            jsonObject.put(startTimeField.getName(), startTime);
            Long endTime = Long.valueOf(this.endTime);
            jsonObject.put(endTimeField.getName(), endTime);
            Long durationMs = Long.valueOf(this.durationMs);
            jsonObject.put(durationField.getName(), durationMs);
            if (this.summary != null) {
                String summary = this.summary;
                jsonObject.put(summaryField.getName(), summary);
            }
            if (this.code != null) {
                String code = this.code;
                jsonObject.put(codeField.getName(), code);
            }
            Integer priority = Integer.valueOf(this.priority);
            jsonObject.put(priorityField.getName(), priority);
            if (this.category != null) {
                String category = this.category;
                jsonObject.put(categoryField.getName(), category);
            }
            if (this.label != null) {
                String label = this.label;
                jsonObject.put(labelField.getName(), label);
            }
            Integer rank = Integer.valueOf(this.rank);
            jsonObject.put(rankField.getName(), rank);
            if (this.token != null) {
                String token = this.token;
                jsonObject.put(tokenField.getName(), token);
            }
            Integer level = Integer.valueOf(this.level);
            jsonObject.put(levelField.getName(), level);
            if (this.host != null) {
                String host = this.host;
                jsonObject.put(hostField.getName(), host);
            }
            if (this.path != null) {
                String path = this.path;
                jsonObject.put(pathField.getName(), path);
            }
            Integer retryCount = Integer.valueOf(this.retryCount);
            jsonObject.put(retryField.getName(), retryCount);
            if (this.mode != null) {
                String mode = this.mode;
                jsonObject.put(modeField.getName(), mode);
            }
            Long version = Long.valueOf(this.version);
            jsonObject.put(versionField.getName(), version);
            if (this.hint != null) {
                String hint = this.hint;
                jsonObject.put(hintField.getName(), hint);
            }
            Integer weight = Integer.valueOf(this.weight);
            jsonObject.put(weightField.getName(), weight);
            if (this.alias != null) {
                String alias = this.alias;
                jsonObject.put(aliasField.getName(), alias);
            }
            Integer limit = Integer.valueOf(this.limit);
            jsonObject.put(limitField.getName(), limit);
            // extra, id 33, is the last key written. read(JSONObject) looks each key up by name,
            // so key order has no effect on it.
            if (this.extra != null) {
                String extra = this.extra;
                jsonObject.put(extraField.getName(), extra);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            if (jsonObject.has(titleField.getName())) {
                // optString turns a non-string value into its text form, so the number 42 under
                // this key becomes the string "42".
                this.title = jsonObject.optString(titleField.getName());
            }
            if (jsonObject.has(countField.getName())) {
                // optInt does not throw on an unreadable value; it yields 0, and the flag is still
                // raised because has() already returned true. Example: a count key holding "abc"
                // leaves count at 0 with setFlags[0] true, while 7.9 becomes 7.
                this.count = jsonObject.optInt(countField.getName());
                markCountSet(true);
            }
            if (jsonObject.has(ownerField.getName())) {
                this.owner = jsonObject.optString(ownerField.getName());
            }
            if (jsonObject.has(regionField.getName())) {
                this.region = jsonObject.optString(regionField.getName());
            }
            if (jsonObject.has(createdAtField.getName())) {
                // optLong follows the same rule as optInt: an unreadable value becomes 0 and the
                // flag is still raised.
                this.createdAt = jsonObject.optLong(createdAtField.getName());
                markCreatedAtSet(true);
            }
            if (jsonObject.has(updatedAtField.getName())) {
                this.updatedAt = jsonObject.optLong(updatedAtField.getName());
                markUpdatedAtSet(true);
            }
            if (jsonObject.has(emailField.getName())) {
                this.email = jsonObject.optString(emailField.getName());
            }
            if (jsonObject.has(phoneField.getName())) {
                this.phone = jsonObject.optString(phoneField.getName());
            }
            if (jsonObject.has(addressField.getName())) {
                this.address = jsonObject.optString(addressField.getName());
            }
            if (jsonObject.has(cityField.getName())) {
                this.city = jsonObject.optString(cityField.getName());
            }
            if (jsonObject.has(expiresAtField.getName())) {
                this.expiresAt = jsonObject.optLong(expiresAtField.getName());
                markExpiresAtSet(true);
            }
            if (jsonObject.has(notesField.getName())) {
                this.notes = jsonObject.optString(notesField.getName());
            }
            if (jsonObject.has(startTimeField.getName())) {
                this.startTime = jsonObject.optLong(startTimeField.getName());
                markStartTimeSet(true);
            }
            if (jsonObject.has(endTimeField.getName())) {
                this.endTime = jsonObject.optLong(endTimeField.getName());
                markEndTimeSet(true);
            }
            if (jsonObject.has(durationField.getName())) {
                this.durationMs = jsonObject.optLong(durationField.getName());
                markDurationSet(true);
            }
            if (jsonObject.has(summaryField.getName())) {
                this.summary = jsonObject.optString(summaryField.getName());
            }
            if (jsonObject.has(codeField.getName())) {
                this.code = jsonObject.optString(codeField.getName());
            }
            if (jsonObject.has(priorityField.getName())) {
                this.priority = jsonObject.optInt(priorityField.getName());
                markPrioritySet(true);
            }
            if (jsonObject.has(categoryField.getName())) {
                this.category = jsonObject.optString(categoryField.getName());
            }
            if (jsonObject.has(labelField.getName())) {
                this.label = jsonObject.optString(labelField.getName());
            }
            if (jsonObject.has(rankField.getName())) {
                this.rank = jsonObject.optInt(rankField.getName());
                markRankSet(true);
            }
            if (jsonObject.has(tokenField.getName())) {
                this.token = jsonObject.optString(tokenField.getName());
            }
            if (jsonObject.has(levelField.getName())) {
                this.level = jsonObject.optInt(levelField.getName());
                markLevelSet(true);
            }
            if (jsonObject.has(hostField.getName())) {
                this.host = jsonObject.optString(hostField.getName());
            }
            if (jsonObject.has(pathField.getName())) {
                this.path = jsonObject.optString(pathField.getName());
            }
            if (jsonObject.has(retryField.getName())) {
                this.retryCount = jsonObject.optInt(retryField.getName());
                markRetryCountSet(true);
            }
            if (jsonObject.has(modeField.getName())) {
                this.mode = jsonObject.optString(modeField.getName());
            }
            if (jsonObject.has(versionField.getName())) {
                this.version = jsonObject.optLong(versionField.getName());
                markVersionSet(true);
            }
            if (jsonObject.has(hintField.getName())) {
                this.hint = jsonObject.optString(hintField.getName());
            }
            if (jsonObject.has(weightField.getName())) {
                this.weight = jsonObject.optInt(weightField.getName());
                markWeightSet(true);
            }
            if (jsonObject.has(aliasField.getName())) {
                this.alias = jsonObject.optString(aliasField.getName());
            }
            if (jsonObject.has(limitField.getName())) {
                this.limit = jsonObject.optInt(limitField.getName());
                markLimitSet(true);
            }
            if (jsonObject.has(extraField.getName())) {
                this.extra = jsonObject.optString(extraField.getName());
            }
        } catch (Exception e) {
            // Wraps whatever the lookups threw; members assigned before the failure keep their new
            // values.
            throw new ProtocolException(e);
        }
    }

    /**
     * Has an empty body, so it never throws. It is invoked at the start of both writers and of
     * read(JSONObject), and at the end of read(ProtocolChannel).
     */
    public void validate() throws ProtocolException {
    }

    /**
     * Compares all 33 members in id order and returns false at the first difference. Strings match
     * when both are absent, or both present and equal. Primitives are compared by value alone and
     * setFlags plays no part, so a record with count explicitly set to 0 matches a fresh one.
     */
    public boolean sameFieldsAs(DataRecord dataRecord) {
        // The has test comes first, so equals() is only called on a non-null title, and a null
        // against a non-null value fails without throwing.
        if (dataRecord == null || hasTitle() != dataRecord.hasTitle() || (hasTitle() && !this.title.equals(dataRecord.title))) {
            return false;
        }
        // Each condition chains a primitive check with the next string check; any single true
        // clause makes the records differ.
        if (this.count != dataRecord.count || hasOwner() != dataRecord.hasOwner() || (hasOwner() && !this.owner.equals(dataRecord.owner))) {
            return false;
        }
        if (hasRegion() != dataRecord.hasRegion() || (hasRegion() && !this.region.equals(dataRecord.region))) {
            return false;
        }
        if (this.createdAt != dataRecord.createdAt || this.updatedAt != dataRecord.updatedAt || hasEmail() != dataRecord.hasEmail() || (hasEmail() && !this.email.equals(dataRecord.email))) {
            return false;
        }
        if (hasPhone() != dataRecord.hasPhone() || (hasPhone() && !this.phone.equals(dataRecord.phone))) {
            return false;
        }
        if (hasAddress() != dataRecord.hasAddress() || (hasAddress() && !this.address.equals(dataRecord.address))) {
            return false;
        }
        if (hasCity() != dataRecord.hasCity() || (hasCity() && !this.city.equals(dataRecord.city))) {
            return false;
        }
        if (this.expiresAt != dataRecord.expiresAt || hasNotes() != dataRecord.hasNotes() || (hasNotes() && !this.notes.equals(dataRecord.notes))) {
            return false;
        }
        // startTime, endTime and durationMs are compared together with summary in one test.
        if (this.startTime != dataRecord.startTime || this.endTime != dataRecord.endTime || this.durationMs != dataRecord.durationMs || hasSummary() != dataRecord.hasSummary() || (hasSummary() && !this.summary.equals(dataRecord.summary))) {
            return false;
        }
        if (hasCode() != dataRecord.hasCode() || (hasCode() && !this.code.equals(dataRecord.code))) {
            return false;
        }
        if (this.priority != dataRecord.priority || hasCategory() != dataRecord.hasCategory() || (hasCategory() && !this.category.equals(dataRecord.category))) {
            return false;
        }
        if (hasLabel() != dataRecord.hasLabel() || (hasLabel() && !this.label.equals(dataRecord.label))) {
            return false;
        }
        if (this.rank != dataRecord.rank || hasToken() != dataRecord.hasToken() || (hasToken() && !this.token.equals(dataRecord.token))) {
            return false;
        }
        if (this.level != dataRecord.level || hasHost() != dataRecord.hasHost() || (hasHost() && !this.host.equals(dataRecord.host))) {
            return false;
        }
        if (hasPath() != dataRecord.hasPath() || (hasPath() && !this.path.equals(dataRecord.path))) {
            return false;
        }
        if (this.retryCount != dataRecord.retryCount || hasMode() != dataRecord.hasMode() || (hasMode() && !this.mode.equals(dataRecord.mode))) {
            return false;
        }
        if (this.version != dataRecord.version || hasHint() != dataRecord.hasHint() || (hasHint() && !this.hint.equals(dataRecord.hint))) {
            return false;
        }
        if (this.weight != dataRecord.weight || hasAlias() != dataRecord.hasAlias() || (hasAlias() && !this.alias.equals(dataRecord.alias))) {
            return false;
        }
        // limit and extra, the two highest ids, close the comparison.
        if (this.limit != dataRecord.limit || hasExtra() != dataRecord.hasExtra() || (hasExtra() && !this.extra.equals(dataRecord.extra))) {
            return false;
        }
        // Reached only when every member matched.
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof admits DataRecord and any subclass instance; anything else compares unequal
        // without calling sameFieldsAs.
        if (obj == null || !(obj instanceof DataRecord)) {
            return false;
        }
        return sameFieldsAs((DataRecord) obj);
    }

    @Override
    public int hashCode() {
        // Every record hashes to 0, so records that sameFieldsAs finds equal always share a hash
        // code; the hash depends on no field.
        return 0;
    }
}
