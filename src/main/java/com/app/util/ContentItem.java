/*
 * Holds one record of many numeric and string values plus a Vector of RecordInfo entries, and
 * converts it to and from a field-tagged binary stream through ProtocolChannel and to and from
 * org.json objects. Each value has a FieldDescriptor that gives its wire id and type code. read()
 * dispatches on the id and checks the type before decoding, while write() emits fields in
 * ascending id order and ends with a stop marker that read() waits for. Strings and the entry list
 * count as present when non-null; numeric fields record presence in a shared boolean array, and of
 * those flags only version's decides what is written and compared. validate() runs before write,
 * writeJson and readJson and after read, so a check placed there applies at all four points.
 */
package com.app.util;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the four ProtocolStruct operations: read and write for the binary channel, readJson
 * and writeJson for org.json. No constructor is declared, so a new item starts with every string
 * and the entry list null, every number 0 and every presence flag false. Calling write on a fresh
 * item still emits all numeric fields except version, each as zero, because those fields are
 * written without checking presence.
 */
public class ContentItem implements ProtocolStruct
{
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("");
    /**
     * Wire id 1 with type code 10, the code read() accepts before calling readI64. write() sends
     * this field first and unconditionally. In the JSON methods the same descriptor's getName()
     * supplies the key, so the binary and JSON forms share one descriptor per field.
     */
    public static final FieldDescriptor TIMESTAMP_FIELD = new FieldDescriptor("5A7FC7BB50E8EE0329415B9D824B345B", (byte) 10, (short) 1, ProtocolSchema.getInstance());
    /**
     * Type code 11 marks string fields. read() decodes them with readString only under that code.
     * write() and writeJson() emit them only when non-null, so a string left at null leaves no
     * trace in either output.
     */
    public static final FieldDescriptor TITLE_FIELD = new FieldDescriptor("19E03D443EDBFB5D907B68CD1543FB23", (byte) 11, (short) 101, ProtocolSchema.getInstance());
    public static final FieldDescriptor SUBTITLE_FIELD = new FieldDescriptor("E999881C8155E4FFC7EA30DD67E68344", (byte) 11, (short) 102, ProtocolSchema.getInstance());
    public static final FieldDescriptor URL_FIELD = new FieldDescriptor("98149CAAA5751F5976128BB6E642C6A4", (byte) 11, (short) 103, ProtocolSchema.getInstance());
    /**
     * Type code 8 marks int fields, decoded with readI32 and encoded with writeI32. Like every int
     * field except version, count is written even if setCount was never called, so an unset count
     * travels as 0 and reads back as a set 0.
     */
    public static final FieldDescriptor COUNT_FIELD = new FieldDescriptor("9440195418481BB1D090D39F5668608E", (byte) 8, (short) 104, ProtocolSchema.getInstance());
    public static final FieldDescriptor LABEL_FIELD = new FieldDescriptor("85B9AD2F34CDC271B4E3DE6E930D6B75", (byte) 11, (short) 105, ProtocolSchema.getInstance());
    public static final FieldDescriptor RANK_FIELD = new FieldDescriptor("A32B41039B1F0B5DFC3D02B443CC4337", (byte) 8, (short) 106, ProtocolSchema.getInstance());
    public static final FieldDescriptor SUMMARY_FIELD = new FieldDescriptor("4725E12CDEF398AC59FAEF01074146EE", (byte) 11, (short) 107, ProtocolSchema.getInstance());
    public static final FieldDescriptor START_TIME_FIELD = new FieldDescriptor("BF9954EBBAB151F88355C24334722BE5", (byte) 10, (short) 108, ProtocolSchema.getInstance());
    public static final FieldDescriptor END_TIME_FIELD = new FieldDescriptor("5C57672BF07104D527FB42BABA76DCE3", (byte) 10, (short) 109, ProtocolSchema.getInstance());
    public static final FieldDescriptor NOTE_FIELD = new FieldDescriptor("DA7D3F9968835389B31B9AB4D8A7C7BB", (byte) 11, (short) 110, ProtocolSchema.getInstance());
    /**
     * Ids jump from 110 to 112 here, and later from 133 to 135. A stream field carrying 111 or 134
     * matches no case in read() and is skipped by the default branch.
     */
    public static final FieldDescriptor LEVEL_FIELD = new FieldDescriptor("4EA797D258C4A6AC7F35C2823FBD49E1", (byte) 8, (short) 112, ProtocolSchema.getInstance());
    public static final FieldDescriptor CODE_FIELD = new FieldDescriptor("EE440473E331E808C14E7923D43C2F7D7B1FC88A71ABD3DE4EF121DD3CB546CD", (byte) 11, (short) 113, ProtocolSchema.getInstance());
    public static final FieldDescriptor CREATED_AT_FIELD = new FieldDescriptor("0B7EF992E4F9FDCE7D5EF69628D413D6", (byte) 10, (short) 114, ProtocolSchema.getInstance());
    public static final FieldDescriptor UPDATED_AT_FIELD = new FieldDescriptor("511E1BDF6DDA9691E9D81626AEF1D91A", (byte) 10, (short) 115, ProtocolSchema.getInstance());
    public static final FieldDescriptor OWNER_NAME_FIELD = new FieldDescriptor("351EC5CFC91E714CC9242A0DB1E87B61", (byte) 11, (short) 120, ProtocolSchema.getInstance());
    public static final FieldDescriptor OWNER_ID_FIELD = new FieldDescriptor("2FCA59F8BC07154774649D8BE880BC73", (byte) 11, (short) 121, ProtocolSchema.getInstance());
    public static final FieldDescriptor REGION_FIELD = new FieldDescriptor("0F73F2E2E4E59ECEC3A101F34BEA026B", (byte) 11, (short) 122, ProtocolSchema.getInstance());
    public static final FieldDescriptor ZONE_FIELD = new FieldDescriptor("FBA61F2B6870F05DCDB7F471B6A4891F", (byte) 11, (short) 123, ProtocolSchema.getInstance());
    public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor("E0595F45351F180FEB9AFA44BF91F57A", (byte) 11, (short) 124, ProtocolSchema.getInstance());
    public static final FieldDescriptor TAG_FIELD = new FieldDescriptor("FBD4061879CD81EB387511B29E077C8A", (byte) 11, (short) 125, ProtocolSchema.getInstance());
    public static final FieldDescriptor SCORE_FIELD = new FieldDescriptor("F00C2061D100004D23136EE82B69C77C", (byte) 8, (short) 126, ProtocolSchema.getInstance());
    public static final FieldDescriptor COLOR_FIELD = new FieldDescriptor("F6F0858805CA14B20D0F885F73B82925", (byte) 11, (short) 127, ProtocolSchema.getInstance());
    public static final FieldDescriptor ICON_FIELD = new FieldDescriptor("5B1E373FDB5020A5F8F486D24774E9CE", (byte) 11, (short) 128, ProtocolSchema.getInstance());
    public static final FieldDescriptor IMAGE_FIELD = new FieldDescriptor("3516111957606CE9447CD0AA17FE3456", (byte) 11, (short) 129, ProtocolSchema.getInstance());
    public static final FieldDescriptor LINK_FIELD = new FieldDescriptor("33AB86D008AFD3843A0E01F34EA99306", (byte) 11, (short) 130, ProtocolSchema.getInstance());
    public static final FieldDescriptor WIDTH_FIELD = new FieldDescriptor("D5E8E7D4BF65017CFC387AE597CEC395", (byte) 8, (short) 131, ProtocolSchema.getInstance());
    public static final FieldDescriptor HEIGHT_FIELD = new FieldDescriptor("A4EABD7E7B638D4ACC3B73AB567E8EBF", (byte) 8, (short) 132, ProtocolSchema.getInstance());
    public static final FieldDescriptor DESCRIPTION_FIELD = new FieldDescriptor("B1BEA7C5A798A91652D6FFF1AA94C141", (byte) 11, (short) 133, ProtocolSchema.getInstance());
    public static final FieldDescriptor STATUS_FIELD = new FieldDescriptor("8061BDEB145C9DCC81A0092FCFD96765", (byte) 11, (short) 135, ProtocolSchema.getInstance());
    public static final FieldDescriptor REASON_FIELD = new FieldDescriptor("C647EB51DA6866DDBAA8DCB8D811FB99", (byte) 11, (short) 136, ProtocolSchema.getInstance());
    public static final FieldDescriptor MESSAGE_FIELD = new FieldDescriptor("FA06AF42951EF959E0A07B88F4E163A5", (byte) 11, (short) 137, ProtocolSchema.getInstance());
    public static final FieldDescriptor DETAIL_FIELD = new FieldDescriptor("17BCB753B6B6708DCA2C54BA7EDE476E", (byte) 11, (short) 138, ProtocolSchema.getInstance());
    public static final FieldDescriptor KIND_FIELD = new FieldDescriptor("5673F9AA9DD4E449C0D9B295289B0556", (byte) 11, (short) 139, ProtocolSchema.getInstance());
    /**
     * ALIAS, VERSION and EXTRA use ids 190 to 192 although they are declared between 139 and 140.
     * write() still emits them after website (182) and before flags (200), so the output stays in
     * ascending id order. read() accepts fields in any order.
     */
    public static final FieldDescriptor ALIAS_FIELD = new FieldDescriptor("B774FF111E7F7B9C0743C71AF47C98F2", (byte) 11, (short) 190, ProtocolSchema.getInstance());
    /**
     * Version is the only numeric field whose presence flag gates output and equality. write(),
     * writeJson() and fieldsEqual() all check isVersionSet() before touching the value.
     */
    public static final FieldDescriptor VERSION_FIELD = new FieldDescriptor("C29C4FAA35CBB71FFEE3B0D7912BE90C", (byte) 8, (short) 191, ProtocolSchema.getInstance());
    public static final FieldDescriptor EXTRA_FIELD = new FieldDescriptor("1624452E4328513A413CF6EF59C1183B", (byte) 11, (short) 192, ProtocolSchema.getInstance());
    public static final FieldDescriptor PARENT_ID_FIELD = new FieldDescriptor("EE1A1801638AFCC4C69892F66080B25E", (byte) 11, (short) 140, ProtocolSchema.getInstance());
    public static final FieldDescriptor ROOT_ID_FIELD = new FieldDescriptor("2F9DF60B8A668F98D6D8A7B8BD1F4D6C", (byte) 11, (short) 141, ProtocolSchema.getInstance());
    public static final FieldDescriptor PATH_FIELD = new FieldDescriptor("B796DBD826AD64442D08BC829F2DC733", (byte) 11, (short) 142, ProtocolSchema.getInstance());
    public static final FieldDescriptor REF_FIELD = new FieldDescriptor("64AB6692F979372CB8DAE3F5E2D14D50", (byte) 11, (short) 143, ProtocolSchema.getInstance());
    public static final FieldDescriptor HASH_FIELD = new FieldDescriptor("E5D7B88EED9CEA88AED2C56728261355", (byte) 11, (short) 144, ProtocolSchema.getInstance());
    /**
     * Type code 4 pairs with readDouble and writeDouble. Latitude and longitude are the only
     * double fields, and both are written unconditionally like the int and long fields.
     */
    public static final FieldDescriptor LATITUDE_FIELD = new FieldDescriptor("228AF7BDA1E9FEB20D3362694CE25FFE", (byte) 4, (short) 145, ProtocolSchema.getInstance());
    public static final FieldDescriptor LONGITUDE_FIELD = new FieldDescriptor("BE867F199ACDE0E1D2211F4E69511FAC", (byte) 4, (short) 146, ProtocolSchema.getInstance());
    public static final FieldDescriptor ADDRESS_FIELD = new FieldDescriptor("4D87A06F30E4BE6147C623B85E3E38F4", (byte) 11, (short) 147, ProtocolSchema.getInstance());
    public static final FieldDescriptor PRIORITY_FIELD = new FieldDescriptor("20B678E80F95371042296B4F87518E0A", (byte) 8, (short) 160, ProtocolSchema.getInstance());
    public static final FieldDescriptor PHONE_FIELD = new FieldDescriptor("D45BD5457CC067706B5952E5A4117051", (byte) 11, (short) 161, ProtocolSchema.getInstance());
    public static final FieldDescriptor QUALITY_FIELD = new FieldDescriptor("062F1CA799022E5AAE43DA40AF6473B0", (byte) 8, (short) 162, ProtocolSchema.getInstance());
    public static final FieldDescriptor WEIGHT_FIELD = new FieldDescriptor("BBA6D8108B53D138E03D7F4ACD929D5F", (byte) 8, (short) 163, ProtocolSchema.getInstance());
    public static final FieldDescriptor DEPTH_FIELD = new FieldDescriptor("5021F278E27D936D8A580F9213A571C8", (byte) 8, (short) 164, ProtocolSchema.getInstance());
    public static final FieldDescriptor SPEED_FIELD = new FieldDescriptor("0001555D7FC1482D3F3351D4270E4FD3", (byte) 8, (short) 165, ProtocolSchema.getInstance());
    public static final FieldDescriptor VOLUME_FIELD = new FieldDescriptor("A9A9AB8B5269D3A949A2D5512B006269", (byte) 8, (short) 166, ProtocolSchema.getInstance());
    public static final FieldDescriptor GAIN_FIELD = new FieldDescriptor("2ABE4B6A6D999D4F6E662BC4BDD0981C", (byte) 8, (short) 167, ProtocolSchema.getInstance());
    public static final FieldDescriptor OFFSET_FIELD = new FieldDescriptor("800D939DACD03953CE39E06045C79FF4", (byte) 8, (short) 168, ProtocolSchema.getInstance());
    public static final FieldDescriptor LIMIT_FIELD = new FieldDescriptor("3B91E64FAF4FBA401D72F9F1D707E5E9", (byte) 8, (short) 169, ProtocolSchema.getInstance());
    public static final FieldDescriptor SIZE_FIELD = new FieldDescriptor("2A31919FC7C04F17090E9531E886B30F", (byte) 8, (short) 170, ProtocolSchema.getInstance());
    public static final FieldDescriptor STEP_FIELD = new FieldDescriptor("2D72E4785161CFE759853DA6F5A77512", (byte) 8, (short) 171, ProtocolSchema.getInstance());
    public static final FieldDescriptor FRAME_FIELD = new FieldDescriptor("CED9EB96CC449CF264D3FDDD44F19C03", (byte) 8, (short) 180, ProtocolSchema.getInstance());
    public static final FieldDescriptor EMAIL_FIELD = new FieldDescriptor("A8DD394B7A47C0DB1FDAA110FAFE5FCC", (byte) 11, (short) 181, ProtocolSchema.getInstance());
    public static final FieldDescriptor WEBSITE_FIELD = new FieldDescriptor("5FF89F1415A0BC8A3A693214F9A81FA7", (byte) 11, (short) 182, ProtocolSchema.getInstance());
    /**
     * Id 200 is the highest, so flags is the last value write() emits before the stop marker.
     */
    public static final FieldDescriptor FLAGS_FIELD = new FieldDescriptor("00A581EE9286F3A939635594E08A994E", (byte) 8, (short) 200, ProtocolSchema.getInstance());
    /**
     * Id 21 with type code 15 pairs with readListBegin. The list elements are RecordInfo structs,
     * and write() labels them with element tag 12 in the list header.
     */
    public static final FieldDescriptor ENTRIES_FIELD = new FieldDescriptor("ED0BDF107134A7B896A1224A13A84E29", (byte) 15, (short) 21, ProtocolSchema.getInstance());
    private long timestamp;
    /**
     * Raw Vector that is expected to hold only RecordInfo objects. write() and writeJson() cast
     * each element and throw ClassCastException on anything else. null means absent and omits id
     * 21, while an empty Vector is written as a list of length zero.
     */
    private Vector entries;
    private String title;
    private String subtitle;
    private String url;
    private int count;
    private String label;
    private int rank;
    private String summary;
    private long startTime;
    private long endTime;
    private String note;
    private int level;
    private String code;
    private long createdAt;
    private long updatedAt;
    private String ownerName;
    private String ownerId;
    private String region;
    private String zone;
    private String category;
    private String tag;
    private int score;
    private String color;
    private String icon;
    private String image;
    private String link;
    private int width;
    private int height;
    private String description;
    private String status;
    private String reason;
    private String message;
    private String detail;
    private String kind;
    private String alias;
    private int version;
    private String extra;
    private String parentId;
    private String rootId;
    private String path;
    private String ref;
    private String hash;
    private double latitude;
    private double longitude;
    private String address;
    private int priority;
    private String phone;
    private int quality;
    private int weight;
    private int depth;
    private int speed;
    private int volume;
    private int gain;
    private int offset;
    private int limit;
    private int size;
    private int step;
    private int frame;
    private String email;
    private String website;
    private int flags;
    /**
     * One slot for each numeric field, indices 0 to 26, assigned in the setXPresent methods. For
     * example timestamp uses 0, version 11 and flags 26. Strings and entries have no slot because
     * non-null is their presence test. A new numeric field needs this array enlarged and an unused
     * index, or its setter would throw ArrayIndexOutOfBoundsException.
     */
    private boolean[] presenceFlags = new boolean[27];
    
    /**
     * Assigns the value and marks slot 0. read() and readJson() perform the same two steps, so a
     * timestamp set here, read from a stream or read from JSON leaves identical state.
     */
    public void setTimestamp(long val) {
        this.timestamp = val;
        this.setTimestampPresent(true);
    }
    
    /**
     * Changes only the flag, never the stored value. Calling it with false does not stop write()
     * from sending the timestamp, because write() does not consult this slot.
     */
    public void setTimestampPresent(boolean val) {
        this.presenceFlags[0] = val;
    }
    
    /**
     * Passing null clears the title. After that, hasTitle() turns false, write() and writeJson()
     * omit id 101, and fieldsEqual() treats the title as absent.
     */
    public void setTitle(String val) {
        this.title = val;
    }
    
    /**
     * Presence of a string field is decided by null alone. Any non-null value counts as present
     * and is written, whatever its content.
     */
    public boolean hasTitle() {
        return this.title != null;
    }
    
    public void setSubtitle(String val) {
        this.subtitle = val;
    }
    
    public boolean hasSubtitle() {
        return this.subtitle != null;
    }
    
    public void setUrl(String val) {
        this.url = val;
    }
    
    public boolean hasUrl() {
        return this.url != null;
    }
    
    /**
     * Besides storing the value, marks slot 1. write() emits count whether or not this was called,
     * so the flag has no effect on the output.
     */
    public void setCount(int val) {
        this.count = val;
        this.setCountPresent(true);
    }
    
    public void setCountPresent(boolean val) {
        this.presenceFlags[1] = val;
    }
    
    public void setLabel(String val) {
        this.label = val;
    }
    
    public boolean hasLabel() {
        return this.label != null;
    }
    
    /**
     * Marks slot 2. Rank, like count, is compared in fieldsEqual by value alone, so a rank of 0
     * set here equals a rank never set.
     */
    public void setRank(int val) {
        this.rank = val;
        this.setRankPresent(true);
    }
    
    public void setRankPresent(boolean val) {
        this.presenceFlags[2] = val;
    }
    
    public void setSummary(String val) {
        this.summary = val;
    }
    
    public boolean hasSummary() {
        return this.summary != null;
    }
    
    /**
     * Marks slot 3. The value is an arbitrary long and is stored as given.
     */
    public void setStartTime(long val) {
        this.startTime = val;
        this.setStartTimePresent(true);
    }
    
    public void setStartTimePresent(boolean val) {
        this.presenceFlags[3] = val;
    }
    
    /**
     * Marks slot 4. Nothing in this class compares endTime with startTime, so any pair of values
     * is stored and written as given.
     */
    public void setEndTime(long val) {
        this.endTime = val;
        this.setEndTimePresent(true);
    }
    
    public void setEndTimePresent(boolean val) {
        this.presenceFlags[4] = val;
    }
    
    public void setNote(String val) {
        this.note = val;
    }
    
    public boolean hasNote() {
        return this.note != null;
    }
    
    /**
     * Marks slot 5. Level is written as an int under id 112.
     */
    public void setLevel(int val) {
        this.level = val;
        this.setLevelPresent(true);
    }
    
    public void setLevelPresent(boolean val) {
        this.presenceFlags[5] = val;
    }
    
    public void setCode(String val) {
        this.code = val;
    }
    
    public boolean hasCode() {
        return this.code != null;
    }
    
    /**
     * Marks slot 6. Together with updatedAt (slot 7), this is one of the long fields written with
     * writeI64 after the string code field.
     */
    public void setCreatedAt(long val) {
        this.createdAt = val;
        this.setCreatedAtPresent(true);
    }
    
    public void setCreatedAtPresent(boolean val) {
        this.presenceFlags[6] = val;
    }
    
    public void setUpdatedAt(long val) {
        this.updatedAt = val;
        this.setUpdatedAtPresent(true);
    }
    
    public void setUpdatedAtPresent(boolean val) {
        this.presenceFlags[7] = val;
    }
    
    /**
     * ownerName is one of the string fields with both a setter and a has-test. ownerId, region and
     * zone below are filled only by read() and readJson().
     */
    public void setOwnerName(String val) {
        this.ownerName = val;
    }
    
    public boolean hasOwnerName() {
        return this.ownerName != null;
    }
    
    /**
     * Becomes non-null when read() meets id 121 with type code 11, or when readJson() finds its
     * key.
     */
    public boolean hasOwnerId() {
        return this.ownerId != null;
    }
    
    public boolean hasRegion() {
        return this.region != null;
    }
    
    public boolean hasZone() {
        return this.zone != null;
    }
    
    public void setCategory(String val) {
        this.category = val;
    }
    
    public boolean hasCategory() {
        return this.category != null;
    }
    
    public void setTag(String val) {
        this.tag = val;
    }
    
    public boolean hasTag() {
        return this.tag != null;
    }
    
    /**
     * Marks slot 8. Score is written unconditionally under id 126.
     */
    public void setScore(int val) {
        this.score = val;
        this.setScorePresent(true);
    }
    
    public void setScorePresent(boolean val) {
        this.presenceFlags[8] = val;
    }
    
    public void setColor(String val) {
        this.color = val;
    }
    
    public boolean hasColor() {
        return this.color != null;
    }
    
    public void setIcon(String val) {
        this.icon = val;
    }
    
    public boolean hasIcon() {
        return this.icon != null;
    }
    
    public void setImage(String val) {
        this.image = val;
    }
    
    public boolean hasImage() {
        return this.image != null;
    }
    
    public void setLink(String val) {
        this.link = val;
    }
    
    public boolean hasLink() {
        return this.link != null;
    }
    
    /**
     * Marks slot 9. Width and height (slot 10) are separate ints, and neither is checked against
     * the other or against zero.
     */
    public void setWidth(int val) {
        this.width = val;
        this.setWidthPresent(true);
    }
    
    public void setWidthPresent(boolean val) {
        this.presenceFlags[9] = val;
    }
    
    public void setHeight(int val) {
        this.height = val;
        this.setHeightPresent(true);
    }
    
    public void setHeightPresent(boolean val) {
        this.presenceFlags[10] = val;
    }
    
    public void setDescription(String val) {
        this.description = val;
    }
    
    public boolean hasDescription() {
        return this.description != null;
    }
    
    /**
     * Set by read() from id 135 or by readJson(). Like message and detail, status is never
     * assigned elsewhere in this class.
     */
    public boolean hasStatus() {
        return this.status != null;
    }
    
    public void setReason(String val) {
        this.reason = val;
    }
    
    public boolean hasReason() {
        return this.reason != null;
    }
    
    public boolean hasMessage() {
        return this.message != null;
    }
    
    public boolean hasDetail() {
        return this.detail != null;
    }
    
    public void setKind(String val) {
        this.kind = val;
    }
    
    public boolean hasKind() {
        return this.kind != null;
    }
    
    public boolean hasAlias() {
        return this.alias != null;
    }
    
    /**
     * Marks slot 11, the one flag that write() and writeJson() check. Example: after
     * setVersion(5), the value 5 is sent under id 191. After a later setVersionPresent(false),
     * nothing is sent and fieldsEqual() ignores the stored 5.
     */
    public void setVersion(int val) {
        this.version = val;
        this.setVersionPresent(true);
    }
    
    /**
     * Clearing this flag is the only way in this class to keep a numeric field out of write() and
     * writeJson() output. Doing the same for any other numeric field has no effect on output.
     */
    public void setVersionPresent(boolean val) {
        this.presenceFlags[11] = val;
    }
    
    /**
     * Read by write(), writeJson() and fieldsEqual() to decide whether version takes part at all.
     */
    public boolean isVersionSet() {
        return this.presenceFlags[11];
    }
    
    public void setExtra(String val) {
        this.extra = val;
    }
    
    public boolean hasExtra() {
        return this.extra != null;
    }
    
    /**
     * parentId, rootId, path, ref and hash are plain strings under ids 140 to 144. No format is
     * checked, and any non-null value is sent as given.
     */
    public void setParentId(String val) {
        this.parentId = val;
    }
    
    public boolean hasParentId() {
        return this.parentId != null;
    }
    
    public void setRootId(String val) {
        this.rootId = val;
    }
    
    public boolean hasRootId() {
        return this.rootId != null;
    }
    
    public void setPath(String val) {
        this.path = val;
    }
    
    public boolean hasPath() {
        return this.path != null;
    }
    
    public void setRef(String val) {
        this.ref = val;
    }
    
    public boolean hasRef() {
        return this.ref != null;
    }
    
    public void setHash(String val) {
        this.hash = val;
    }
    
    public boolean hasHash() {
        return this.hash != null;
    }
    
    /**
     * Marks slot 12. The double is stored as given, and values outside any coordinate range are
     * not rejected.
     */
    public void setLatitude(double val) {
        this.latitude = val;
        this.setLatitudePresent(true);
    }
    
    public void setLatitudePresent(boolean val) {
        this.presenceFlags[12] = val;
    }
    
    /**
     * Marks slot 13, the companion of latitude's slot 12. Each of the two doubles has its own
     * flag, so one can be marked without the other.
     */
    public void setLongitude(double val) {
        this.longitude = val;
        this.setLongitudePresent(true);
    }
    
    public void setLongitudePresent(boolean val) {
        this.presenceFlags[13] = val;
    }
    
    public void setAddress(String val) {
        this.address = val;
    }
    
    public boolean hasAddress() {
        return this.address != null;
    }
    
    /**
     * Marks slot 14. Priority is the first of the int fields in the 160 to 171 block, which
     * write() emits in id order.
     */
    public void setPriority(int val) {
        this.priority = val;
        this.setPriorityPresent(true);
    }
    
    public void setPriorityPresent(boolean val) {
        this.presenceFlags[14] = val;
    }
    
    public void setPhone(String val) {
        this.phone = val;
    }
    
    public boolean hasPhone() {
        return this.phone != null;
    }
    
    /**
     * Marks slot 15. Quality, weight, depth, speed, volume and gain (slots 15 to 20) follow the
     * same pattern: assign, then mark present.
     */
    public void setQuality(int val) {
        this.quality = val;
        this.setQualityPresent(true);
    }
    
    public void setQualityPresent(boolean val) {
        this.presenceFlags[15] = val;
    }
    
    public void setWeight(int val) {
        this.weight = val;
        this.setWeightPresent(true);
    }
    
    public void setWeightPresent(boolean val) {
        this.presenceFlags[16] = val;
    }
    
    public void setDepth(int val) {
        this.depth = val;
        this.setDepthPresent(true);
    }
    
    public void setDepthPresent(boolean val) {
        this.presenceFlags[17] = val;
    }
    
    public void setSpeed(int val) {
        this.speed = val;
        this.setSpeedPresent(true);
    }
    
    public void setSpeedPresent(boolean val) {
        this.presenceFlags[18] = val;
    }
    
    public void setVolume(int val) {
        this.volume = val;
        this.setVolumePresent(true);
    }
    
    public void setVolumePresent(boolean val) {
        this.presenceFlags[19] = val;
    }
    
    public void setGain(int val) {
        this.gain = val;
        this.setGainPresent(true);
    }
    
    public void setGainPresent(boolean val) {
        this.presenceFlags[20] = val;
    }
    
    /**
     * Marks slot 21. Offset, limit, size and step (slots 21 to 24) are independent ints, and
     * nothing ties offset to limit or size.
     */
    public void setOffset(int val) {
        this.offset = val;
        this.setOffsetPresent(true);
    }
    
    public void setOffsetPresent(boolean val) {
        this.presenceFlags[21] = val;
    }
    
    public void setLimit(int val) {
        this.limit = val;
        this.setLimitPresent(true);
    }
    
    public void setLimitPresent(boolean val) {
        this.presenceFlags[22] = val;
    }
    
    public void setSize(int val) {
        this.size = val;
        this.setSizePresent(true);
    }
    
    public void setSizePresent(boolean val) {
        this.presenceFlags[23] = val;
    }
    
    public void setStep(int val) {
        this.step = val;
        this.setStepPresent(true);
    }
    
    public void setStepPresent(boolean val) {
        this.presenceFlags[24] = val;
    }
    
    /**
     * Marks slot 25. Frame is written under id 180, just before the email and website strings.
     */
    public void setFrame(int val) {
        this.frame = val;
        this.setFramePresent(true);
    }
    
    public void setFramePresent(boolean val) {
        this.presenceFlags[25] = val;
    }
    
    public void setEmail(String val) {
        this.email = val;
    }
    
    public boolean hasEmail() {
        return this.email != null;
    }
    
    public void setWebsite(String val) {
        this.website = val;
    }
    
    public boolean hasWebsite() {
        return this.website != null;
    }
    
    /**
     * Marks slot 26, the last index in the 27-slot array.
     */
    public void setFlags(int val) {
        this.flags = val;
        this.setFlagsPresent(true);
    }
    
    public void setFlagsPresent(boolean val) {
        this.presenceFlags[26] = val;
    }
    
    /**
     * Stores the caller's Vector itself rather than a copy. Later additions or removals by the
     * caller therefore show up in write(), writeJson() and fieldsEqual().
     */
    public void setEntries(Vector val) {
        this.entries = val;
    }
    
    /**
     * Presence is non-null only. An empty Vector counts as present and is written as a list of
     * length zero.
     */
    public boolean hasEntries() {
        return this.entries != null;
    }
    
    /**
     * Accepts any ContentItem, subclasses included, and leaves all comparison to fieldsEqual().
     * The instanceof test is false for null, and the cast that follows relies on it.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof ContentItem)) {
            return false;
        }
        return this.fieldsEqual((ContentItem) other);
    }
    
    /**
     * Compares field by field and returns false at the first difference. Strings and entries are
     * checked in two steps: presence must match, and only when both sides are present are the
     * values compared with equals. That keeps a null field from being dereferenced. Numeric fields
     * are compared by value with != and their presence flags are ignored, with version as the
     * single exception.
     */
    public boolean fieldsEqual(ContentItem val) {
        if (val == null) {
            return false;
        }
        // Raw comparison: an item that never called setTimestamp equals one that set it to 0,
        // since both hold 0.
        if (this.timestamp != val.timestamp) {
            return false;
        }
        if (this.hasTitle() != val.hasTitle()) {
            return false;
        }
        // Reached only when presence matched on the line above, so when this.title is non-null
        // val.title is non-null too. String.equals compares content, so the same title held in two
        // different String objects still matches.
        if (this.hasTitle() && !this.title.equals(val.title)) {
            return false;
        }
        if (this.hasSubtitle() != val.hasSubtitle()) {
            return false;
        }
        if (this.hasSubtitle() && !this.subtitle.equals(val.subtitle)) {
            return false;
        }
        if (this.hasUrl() != val.hasUrl()) {
            return false;
        }
        if (this.hasUrl() && !this.url.equals(val.url)) {
            return false;
        }
        // Count is compared directly. Example: an item with count set to 0 and one whose count was
        // never set both hold 0 and pass this check.
        if (this.count != val.count) {
            return false;
        }
        if (this.hasLabel() != val.hasLabel()) {
            return false;
        }
        if (this.hasLabel() && !this.label.equals(val.label)) {
            return false;
        }
        if (this.rank != val.rank) {
            return false;
        }
        if (this.hasSummary() != val.hasSummary()) {
            return false;
        }
        if (this.hasSummary() && !this.summary.equals(val.summary)) {
            return false;
        }
        if (this.startTime != val.startTime) {
            return false;
        }
        if (this.endTime != val.endTime) {
            return false;
        }
        if (this.hasNote() != val.hasNote()) {
            return false;
        }
        if (this.hasNote() && !this.note.equals(val.note)) {
            return false;
        }
        if (this.level != val.level) {
            return false;
        }
        if (this.hasCode() != val.hasCode()) {
            return false;
        }
        if (this.hasCode() && !this.code.equals(val.code)) {
            return false;
        }
        if (this.createdAt != val.createdAt) {
            return false;
        }
        if (this.updatedAt != val.updatedAt) {
            return false;
        }
        // The same two-step pattern repeats for every string field down to website. A mismatch in
        // presence fails first, and then content is compared only when both values are present.
        if (this.hasOwnerName() != val.hasOwnerName()) {
            return false;
        }
        if (this.hasOwnerName() && !this.ownerName.equals(val.ownerName)) {
            return false;
        }
        if (this.hasOwnerId() != val.hasOwnerId()) {
            return false;
        }
        if (this.hasOwnerId() && !this.ownerId.equals(val.ownerId)) {
            return false;
        }
        if (this.hasRegion() != val.hasRegion()) {
            return false;
        }
        if (this.hasRegion() && !this.region.equals(val.region)) {
            return false;
        }
        if (this.hasZone() != val.hasZone()) {
            return false;
        }
        if (this.hasZone() && !this.zone.equals(val.zone)) {
            return false;
        }
        if (this.hasCategory() != val.hasCategory()) {
            return false;
        }
        if (this.hasCategory() && !this.category.equals(val.category)) {
            return false;
        }
        if (this.hasTag() != val.hasTag()) {
            return false;
        }
        if (this.hasTag() && !this.tag.equals(val.tag)) {
            return false;
        }
        if (this.score != val.score) {
            return false;
        }
        if (this.hasColor() != val.hasColor()) {
            return false;
        }
        if (this.hasColor() && !this.color.equals(val.color)) {
            return false;
        }
        if (this.hasIcon() != val.hasIcon()) {
            return false;
        }
        if (this.hasIcon() && !this.icon.equals(val.icon)) {
            return false;
        }
        if (this.hasImage() != val.hasImage()) {
            return false;
        }
        if (this.hasImage() && !this.image.equals(val.image)) {
            return false;
        }
        if (this.hasLink() != val.hasLink()) {
            return false;
        }
        if (this.hasLink() && !this.link.equals(val.link)) {
            return false;
        }
        if (this.width != val.width) {
            return false;
        }
        if (this.height != val.height) {
            return false;
        }
        if (this.hasDescription() != val.hasDescription()) {
            return false;
        }
        if (this.hasDescription() && !this.description.equals(val.description)) {
            return false;
        }
        if (this.hasStatus() != val.hasStatus()) {
            return false;
        }
        if (this.hasStatus() && !this.status.equals(val.status)) {
            return false;
        }
        if (this.hasReason() != val.hasReason()) {
            return false;
        }
        if (this.hasReason() && !this.reason.equals(val.reason)) {
            return false;
        }
        if (this.hasMessage() != val.hasMessage()) {
            return false;
        }
        if (this.hasMessage() && !this.message.equals(val.message)) {
            return false;
        }
        if (this.hasDetail() != val.hasDetail()) {
            return false;
        }
        if (this.hasDetail() && !this.detail.equals(val.detail)) {
            return false;
        }
        if (this.hasKind() != val.hasKind()) {
            return false;
        }
        if (this.hasKind() && !this.kind.equals(val.kind)) {
            return false;
        }
        if (this.hasAlias() != val.hasAlias()) {
            return false;
        }
        if (this.hasAlias() && !this.alias.equals(val.alias)) {
            return false;
        }
        // Both sides must agree on whether version is set. The values are compared only when both
        // are set. Example: two items that each stored 3 and 7, then called
        // setVersionPresent(false), are still equal here.
        if (this.isVersionSet() != val.isVersionSet()) {
            return false;
        }
        if (this.isVersionSet() && this.version != val.version) {
            return false;
        }
        if (this.hasExtra() != val.hasExtra()) {
            return false;
        }
        if (this.hasExtra() && !this.extra.equals(val.extra)) {
            return false;
        }
        if (this.hasParentId() != val.hasParentId()) {
            return false;
        }
        if (this.hasParentId() && !this.parentId.equals(val.parentId)) {
            return false;
        }
        if (this.hasRootId() != val.hasRootId()) {
            return false;
        }
        if (this.hasRootId() && !this.rootId.equals(val.rootId)) {
            return false;
        }
        if (this.hasPath() != val.hasPath()) {
            return false;
        }
        if (this.hasPath() && !this.path.equals(val.path)) {
            return false;
        }
        if (this.hasRef() != val.hasRef()) {
            return false;
        }
        if (this.hasRef() && !this.ref.equals(val.ref)) {
            return false;
        }
        if (this.hasHash() != val.hasHash()) {
            return false;
        }
        if (this.hasHash() && !this.hash.equals(val.hash)) {
            return false;
        }
        // Doubles are compared as primitives rather than through Double.equals. With this
        // comparison 0.0 and -0.0 count as the same latitude.
        if (this.latitude != val.latitude) {
            return false;
        }
        if (this.longitude != val.longitude) {
            return false;
        }
        if (this.hasAddress() != val.hasAddress()) {
            return false;
        }
        if (this.hasAddress() && !this.address.equals(val.address)) {
            return false;
        }
        if (this.priority != val.priority) {
            return false;
        }
        if (this.hasPhone() != val.hasPhone()) {
            return false;
        }
        if (this.hasPhone() && !this.phone.equals(val.phone)) {
            return false;
        }
        // The int fields from quality to frame are compared by raw value, one after another, with
        // no regard to their flags.
        if (this.quality != val.quality) {
            return false;
        }
        if (this.weight != val.weight) {
            return false;
        }
        if (this.depth != val.depth) {
            return false;
        }
        if (this.speed != val.speed) {
            return false;
        }
        if (this.volume != val.volume) {
            return false;
        }
        if (this.gain != val.gain) {
            return false;
        }
        if (this.offset != val.offset) {
            return false;
        }
        if (this.limit != val.limit) {
            return false;
        }
        if (this.size != val.size) {
            return false;
        }
        if (this.step != val.step) {
            return false;
        }
        if (this.frame != val.frame) {
            return false;
        }
        if (this.hasEmail() != val.hasEmail()) {
            return false;
        }
        if (this.hasEmail() && !this.email.equals(val.email)) {
            return false;
        }
        if (this.hasWebsite() != val.hasWebsite()) {
            return false;
        }
        if (this.hasWebsite() && !this.website.equals(val.website)) {
            return false;
        }
        if (this.flags != val.flags) {
            return false;
        }
        // Vector.equals requires the same size and then compares elements pairwise, in order, with
        // each element's equals. The same RecordInfo values in a different order therefore make
        // two items unequal, and a null list never equals an empty one.
        if (this.hasEntries() != val.hasEntries()) {
            return false;
        }
        if (this.hasEntries() && !this.entries.equals(val.entries)) {
            return false;
        }
        // Reached only when every field matched, including entries.
        return true;
    }
    
    /**
     * Every item hashes to 0. This agrees with equals for any pair that fieldsEqual() accepts,
     * since equal items necessarily share this hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }
    
    /**
     * Reads fields in whatever order the stream supplies them until the end marker. Fields absent
     * from the stream keep their current values, so reading into a reused item keeps old values
     * for ids the stream omits. A field id that appears twice ends with its later value.
     * validate() runs once after readStructEnd, on the filled item.
     */
    @Override
    public void read(final ProtocolChannel chnl) throws ProtocolException {
        chnl.readStructBegin();
        while (true) {
            // Each pass begins a field header and ends with readFieldEnd below, so every header,
            // including skipped and unknown ones, is paired with its end call.
            final FieldDescriptor field = chnl.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            // Every case accepts its field only under the expected type code. Example: id 101
            // arriving with type 8 goes to the else branch and is skipped, and title keeps its
            // previous value.
            switch (field.id) {
                case 1: {
                    // Type 10 pairs with readI64, the same pairing write() uses for timestamp. A
                    // match also sets slot 0, as setTimestamp would.
                    if (field.type == 10) {
                        this.timestamp = chnl.readI64();
                        this.setTimestampPresent(true);
                        break;
                    }
                    else {
                        // ProtocolSkipper consumes the mismatched value according to its declared
                        // type, so the next readFieldBegin starts at a real header. The presence
                        // flag is left as it was.
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 21: {
                    if (field.type == 15) {
                        // The header's size comes from the stream and sets both the Vector's
                        // initial capacity and the loop count. A negative size makes the Vector
                        // constructor throw IllegalArgumentException, which passes out of read()
                        // without being wrapped.
                        final ListHeader hdr = chnl.readListBegin();
                        // A fresh Vector replaces any earlier entries, so a second id 21 in the
                        // same stream discards the first list.
                        this.entries = new Vector(hdr.size);
                        for (int i = 0; i < hdr.size; ++i) {
                            // Each element reads itself from the same channel. A RecordInfo has to
                            // consume its whole struct before the next element or readListEnd can
                            // be read.
                            final RecordInfo _elem = new RecordInfo();
                            _elem.read(chnl);
                            this.entries.addElement(_elem);
                        }
                        // Closes the list only after exactly hdr.size elements have been read. Any
                        // disagreement between the header and the data shows up in the channel,
                        // not here.
                        chnl.readListEnd();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 101: {
                    if (field.type == 11) {
                        this.title = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 102: {
                    if (field.type == 11) {
                        this.subtitle = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 103: {
                    if (field.type == 11) {
                        this.url = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                // Int fields follow one pattern: type 8, then readI32, then the presence flag. The
                // flag is set only after a value was actually read.
                case 104: {
                    if (field.type == 8) {
                        this.count = chnl.readI32();
                        this.setCountPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                // String cases assign readString's result directly and touch no flag. Their
                // presence follows from the field becoming non-null.
                case 105: {
                    if (field.type == 11) {
                        this.label = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 106: {
                    if (field.type == 8) {
                        this.rank = chnl.readI32();
                        this.setRankPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 107: {
                    if (field.type == 11) {
                        this.summary = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 108: {
                    if (field.type == 10) {
                        this.startTime = chnl.readI64();
                        this.setStartTimePresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 109: {
                    if (field.type == 10) {
                        this.endTime = chnl.readI64();
                        this.setEndTimePresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 110: {
                    if (field.type == 11) {
                        this.note = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 112: {
                    if (field.type == 8) {
                        this.level = chnl.readI32();
                        this.setLevelPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 113: {
                    if (field.type == 11) {
                        this.code = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 114: {
                    if (field.type == 10) {
                        this.createdAt = chnl.readI64();
                        this.setCreatedAtPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 115: {
                    if (field.type == 10) {
                        this.updatedAt = chnl.readI64();
                        this.setUpdatedAtPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 120: {
                    if (field.type == 11) {
                        this.ownerName = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 121: {
                    if (field.type == 11) {
                        this.ownerId = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 122: {
                    if (field.type == 11) {
                        this.region = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 123: {
                    if (field.type == 11) {
                        this.zone = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 124: {
                    if (field.type == 11) {
                        this.category = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 125: {
                    if (field.type == 11) {
                        this.tag = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 126: {
                    if (field.type == 8) {
                        this.score = chnl.readI32();
                        this.setScorePresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 127: {
                    if (field.type == 11) {
                        this.color = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 128: {
                    if (field.type == 11) {
                        this.icon = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 129: {
                    if (field.type == 11) {
                        this.image = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 130: {
                    if (field.type == 11) {
                        this.link = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 131: {
                    if (field.type == 8) {
                        this.width = chnl.readI32();
                        this.setWidthPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 132: {
                    if (field.type == 8) {
                        this.height = chnl.readI32();
                        this.setHeightPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 133: {
                    if (field.type == 11) {
                        this.description = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 135: {
                    if (field.type == 11) {
                        this.status = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 136: {
                    if (field.type == 11) {
                        this.reason = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 137: {
                    if (field.type == 11) {
                        this.message = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 138: {
                    if (field.type == 11) {
                        this.detail = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 139: {
                    if (field.type == 11) {
                        this.kind = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 140: {
                    if (field.type == 11) {
                        this.parentId = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 141: {
                    if (field.type == 11) {
                        this.rootId = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 142: {
                    if (field.type == 11) {
                        this.path = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 143: {
                    if (field.type == 11) {
                        this.ref = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 144: {
                    if (field.type == 11) {
                        this.hash = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                // Type 4 pairs with readDouble. A latitude sent under any other type is skipped,
                // and latitude and slot 12 keep their prior state.
                case 145: {
                    if (field.type == 4) {
                        this.latitude = chnl.readDouble();
                        this.setLatitudePresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 146: {
                    if (field.type == 4) {
                        this.longitude = chnl.readDouble();
                        this.setLongitudePresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 147: {
                    if (field.type == 11) {
                        this.address = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 160: {
                    if (field.type == 8) {
                        this.priority = chnl.readI32();
                        this.setPriorityPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 161: {
                    if (field.type == 11) {
                        this.phone = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 162: {
                    if (field.type == 8) {
                        this.quality = chnl.readI32();
                        this.setQualityPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 163: {
                    if (field.type == 8) {
                        this.weight = chnl.readI32();
                        this.setWeightPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 164: {
                    if (field.type == 8) {
                        this.depth = chnl.readI32();
                        this.setDepthPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 165: {
                    if (field.type == 8) {
                        this.speed = chnl.readI32();
                        this.setSpeedPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 166: {
                    if (field.type == 8) {
                        this.volume = chnl.readI32();
                        this.setVolumePresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 167: {
                    if (field.type == 8) {
                        this.gain = chnl.readI32();
                        this.setGainPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 168: {
                    if (field.type == 8) {
                        this.offset = chnl.readI32();
                        this.setOffsetPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 169: {
                    if (field.type == 8) {
                        this.limit = chnl.readI32();
                        this.setLimitPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 170: {
                    if (field.type == 8) {
                        this.size = chnl.readI32();
                        this.setSizePresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 171: {
                    if (field.type == 8) {
                        this.step = chnl.readI32();
                        this.setStepPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 180: {
                    if (field.type == 8) {
                        this.frame = chnl.readI32();
                        this.setFramePresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 181: {
                    if (field.type == 11) {
                        this.email = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 182: {
                    if (field.type == 11) {
                        this.website = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                // Cases run in ascending id order, so alias (190) follows website (182). Matching
                // is by id, so declaration order in the class has no effect.
                case 190: {
                    if (field.type == 11) {
                        this.alias = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                // Marks version present, so a later write() sends it again. If id 191 is absent
                // from the stream, slot 11 keeps whatever it held before read() began.
                case 191: {
                    if (field.type == 8) {
                        this.version = chnl.readI32();
                        this.setVersionPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                case 192: {
                    if (field.type == 11) {
                        this.extra = chnl.readString();
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                // The highest known id. write() always sends flags, so a stream produced by this
                // class includes it.
                case 200: {
                    if (field.type == 8) {
                        this.flags = chnl.readI32();
                        this.setFlagsPresent(true);
                        break;
                    }
                    else {
                        ProtocolSkipper.skip(chnl, field.type);
                        break;
                    }
                }
                // Ids with no case, for example 111 or 134, are consumed and dropped. A stream
                // carrying extra fields can therefore still be read into this struct.
                default: {
                    ProtocolSkipper.skip(chnl, field.type);
                    break;
                }
            }
            chnl.readFieldEnd();
        }
        chnl.readStructEnd();
        // Runs after the whole struct, entries included, has been consumed. A ProtocolException
        // thrown by a check placed here would arrive with the item already filled.
        this.validate();
    }
    
    /**
     * Emits a struct in ascending id order. Numeric fields are always written except version,
     * which depends on its flag, while strings and entries are written only when non-null. A stop
     * marker closes the field list. validate() runs first, so a failing check throws before
     * anything reaches the channel.
     */
    @Override
    public void write(final ProtocolChannel chnl) throws ProtocolException {
        this.validate();
        chnl.writeStructBegin(ContentItem.STRUCT_DESC);
        // Timestamp goes out first, even on an item that never called setTimestamp, in which case
        // it is 0.
        chnl.writeFieldBegin(ContentItem.TIMESTAMP_FIELD);
        chnl.writeI64(this.timestamp);
        chnl.writeFieldEnd();
        // A null Vector omits id 21 entirely, while an empty one writes a list header of size 0.
        // Read back, the first leaves entries null and the second yields an empty Vector, and
        // fieldsEqual() tells the two apart.
        if (this.entries != null) {
            chnl.writeFieldBegin(ContentItem.ENTRIES_FIELD);
            // The header carries element tag 12 and entries.size(). The loop below writes one
            // struct per element, and read() relies on that count to know how many RecordInfo
            // structs follow.
            chnl.writeListBegin(new ListHeader((byte)12, this.entries.size()));
            Enumeration en = this.entries.elements();
            while (en.hasMoreElements()) {
                // The raw Vector is cast element by element. A non-RecordInfo element throws
                // ClassCastException after the list header has already been written.
                final RecordInfo _elem = (RecordInfo)en.nextElement();
                _elem.write(chnl);
            }
            chnl.writeListEnd();
            chnl.writeFieldEnd();
        }
        if (this.title != null) {
            chnl.writeFieldBegin(ContentItem.TITLE_FIELD);
            chnl.writeString(this.title);
            chnl.writeFieldEnd();
        }
        if (this.subtitle != null) {
            chnl.writeFieldBegin(ContentItem.SUBTITLE_FIELD);
            chnl.writeString(this.subtitle);
            chnl.writeFieldEnd();
        }
        if (this.url != null) {
            chnl.writeFieldBegin(ContentItem.URL_FIELD);
            chnl.writeString(this.url);
            chnl.writeFieldEnd();
        }
        // Written without checking slot 1, so clearing the count flag does not drop id 104.
        chnl.writeFieldBegin(ContentItem.COUNT_FIELD);
        chnl.writeI32(this.count);
        chnl.writeFieldEnd();
        if (this.label != null) {
            chnl.writeFieldBegin(ContentItem.LABEL_FIELD);
            chnl.writeString(this.label);
            chnl.writeFieldEnd();
        }
        chnl.writeFieldBegin(ContentItem.RANK_FIELD);
        chnl.writeI32(this.rank);
        chnl.writeFieldEnd();
        if (this.summary != null) {
            chnl.writeFieldBegin(ContentItem.SUMMARY_FIELD);
            chnl.writeString(this.summary);
            chnl.writeFieldEnd();
        }
        // startTime and endTime are both written as longs, one after the other, regardless of
        // their flags.
        chnl.writeFieldBegin(ContentItem.START_TIME_FIELD);
        chnl.writeI64(this.startTime);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.END_TIME_FIELD);
        chnl.writeI64(this.endTime);
        chnl.writeFieldEnd();
        if (this.note != null) {
            chnl.writeFieldBegin(ContentItem.NOTE_FIELD);
            chnl.writeString(this.note);
            chnl.writeFieldEnd();
        }
        chnl.writeFieldBegin(ContentItem.LEVEL_FIELD);
        chnl.writeI32(this.level);
        chnl.writeFieldEnd();
        if (this.code != null) {
            chnl.writeFieldBegin(ContentItem.CODE_FIELD);
            chnl.writeString(this.code);
            chnl.writeFieldEnd();
        }
        chnl.writeFieldBegin(ContentItem.CREATED_AT_FIELD);
        chnl.writeI64(this.createdAt);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.UPDATED_AT_FIELD);
        chnl.writeI64(this.updatedAt);
        chnl.writeFieldEnd();
        if (this.ownerName != null) {
            chnl.writeFieldBegin(ContentItem.OWNER_NAME_FIELD);
            chnl.writeString(this.ownerName);
            chnl.writeFieldEnd();
        }
        if (this.ownerId != null) {
            chnl.writeFieldBegin(ContentItem.OWNER_ID_FIELD);
            chnl.writeString(this.ownerId);
            chnl.writeFieldEnd();
        }
        if (this.region != null) {
            chnl.writeFieldBegin(ContentItem.REGION_FIELD);
            chnl.writeString(this.region);
            chnl.writeFieldEnd();
        }
        if (this.zone != null) {
            chnl.writeFieldBegin(ContentItem.ZONE_FIELD);
            chnl.writeString(this.zone);
            chnl.writeFieldEnd();
        }
        if (this.category != null) {
            chnl.writeFieldBegin(ContentItem.CATEGORY_FIELD);
            chnl.writeString(this.category);
            chnl.writeFieldEnd();
        }
        if (this.tag != null) {
            chnl.writeFieldBegin(ContentItem.TAG_FIELD);
            chnl.writeString(this.tag);
            chnl.writeFieldEnd();
        }
        chnl.writeFieldBegin(ContentItem.SCORE_FIELD);
        chnl.writeI32(this.score);
        chnl.writeFieldEnd();
        if (this.color != null) {
            chnl.writeFieldBegin(ContentItem.COLOR_FIELD);
            chnl.writeString(this.color);
            chnl.writeFieldEnd();
        }
        if (this.icon != null) {
            chnl.writeFieldBegin(ContentItem.ICON_FIELD);
            chnl.writeString(this.icon);
            chnl.writeFieldEnd();
        }
        if (this.image != null) {
            chnl.writeFieldBegin(ContentItem.IMAGE_FIELD);
            chnl.writeString(this.image);
            chnl.writeFieldEnd();
        }
        if (this.link != null) {
            chnl.writeFieldBegin(ContentItem.LINK_FIELD);
            chnl.writeString(this.link);
            chnl.writeFieldEnd();
        }
        chnl.writeFieldBegin(ContentItem.WIDTH_FIELD);
        chnl.writeI32(this.width);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.HEIGHT_FIELD);
        chnl.writeI32(this.height);
        chnl.writeFieldEnd();
        if (this.description != null) {
            chnl.writeFieldBegin(ContentItem.DESCRIPTION_FIELD);
            chnl.writeString(this.description);
            chnl.writeFieldEnd();
        }
        if (this.status != null) {
            chnl.writeFieldBegin(ContentItem.STATUS_FIELD);
            chnl.writeString(this.status);
            chnl.writeFieldEnd();
        }
        if (this.reason != null) {
            chnl.writeFieldBegin(ContentItem.REASON_FIELD);
            chnl.writeString(this.reason);
            chnl.writeFieldEnd();
        }
        if (this.message != null) {
            chnl.writeFieldBegin(ContentItem.MESSAGE_FIELD);
            chnl.writeString(this.message);
            chnl.writeFieldEnd();
        }
        if (this.detail != null) {
            chnl.writeFieldBegin(ContentItem.DETAIL_FIELD);
            chnl.writeString(this.detail);
            chnl.writeFieldEnd();
        }
        if (this.kind != null) {
            chnl.writeFieldBegin(ContentItem.KIND_FIELD);
            chnl.writeString(this.kind);
            chnl.writeFieldEnd();
        }
        if (this.parentId != null) {
            chnl.writeFieldBegin(ContentItem.PARENT_ID_FIELD);
            chnl.writeString(this.parentId);
            chnl.writeFieldEnd();
        }
        if (this.rootId != null) {
            chnl.writeFieldBegin(ContentItem.ROOT_ID_FIELD);
            chnl.writeString(this.rootId);
            chnl.writeFieldEnd();
        }
        if (this.path != null) {
            chnl.writeFieldBegin(ContentItem.PATH_FIELD);
            chnl.writeString(this.path);
            chnl.writeFieldEnd();
        }
        if (this.ref != null) {
            chnl.writeFieldBegin(ContentItem.REF_FIELD);
            chnl.writeString(this.ref);
            chnl.writeFieldEnd();
        }
        if (this.hash != null) {
            chnl.writeFieldBegin(ContentItem.HASH_FIELD);
            chnl.writeString(this.hash);
            chnl.writeFieldEnd();
        }
        // Doubles are written with writeDouble under ids 145 and 146, whatever value they hold.
        chnl.writeFieldBegin(ContentItem.LATITUDE_FIELD);
        chnl.writeDouble(this.latitude);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.LONGITUDE_FIELD);
        chnl.writeDouble(this.longitude);
        chnl.writeFieldEnd();
        if (this.address != null) {
            chnl.writeFieldBegin(ContentItem.ADDRESS_FIELD);
            chnl.writeString(this.address);
            chnl.writeFieldEnd();
        }
        chnl.writeFieldBegin(ContentItem.PRIORITY_FIELD);
        chnl.writeI32(this.priority);
        chnl.writeFieldEnd();
        if (this.phone != null) {
            chnl.writeFieldBegin(ContentItem.PHONE_FIELD);
            chnl.writeString(this.phone);
            chnl.writeFieldEnd();
        }
        chnl.writeFieldBegin(ContentItem.QUALITY_FIELD);
        chnl.writeI32(this.quality);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.WEIGHT_FIELD);
        chnl.writeI32(this.weight);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.DEPTH_FIELD);
        chnl.writeI32(this.depth);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.SPEED_FIELD);
        chnl.writeI32(this.speed);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.VOLUME_FIELD);
        chnl.writeI32(this.volume);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.GAIN_FIELD);
        chnl.writeI32(this.gain);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.OFFSET_FIELD);
        chnl.writeI32(this.offset);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.LIMIT_FIELD);
        chnl.writeI32(this.limit);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.SIZE_FIELD);
        chnl.writeI32(this.size);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.STEP_FIELD);
        chnl.writeI32(this.step);
        chnl.writeFieldEnd();
        chnl.writeFieldBegin(ContentItem.FRAME_FIELD);
        chnl.writeI32(this.frame);
        chnl.writeFieldEnd();
        if (this.email != null) {
            chnl.writeFieldBegin(ContentItem.EMAIL_FIELD);
            chnl.writeString(this.email);
            chnl.writeFieldEnd();
        }
        if (this.website != null) {
            chnl.writeFieldBegin(ContentItem.WEBSITE_FIELD);
            chnl.writeString(this.website);
            chnl.writeFieldEnd();
        }
        if (this.alias != null) {
            chnl.writeFieldBegin(ContentItem.ALIAS_FIELD);
            chnl.writeString(this.alias);
            chnl.writeFieldEnd();
        }
        // The only numeric field guarded by its flag. With the flag cleared, id 191 is missing
        // from the output even though version still holds a number.
        if (this.isVersionSet()) {
            chnl.writeFieldBegin(ContentItem.VERSION_FIELD);
            chnl.writeI32(this.version);
            chnl.writeFieldEnd();
        }
        if (this.extra != null) {
            chnl.writeFieldBegin(ContentItem.EXTRA_FIELD);
            chnl.writeString(this.extra);
            chnl.writeFieldEnd();
        }
        // Written unconditionally and last, so every struct this method produces carries id 200.
        chnl.writeFieldBegin(ContentItem.FLAGS_FIELD);
        chnl.writeI32(this.flags);
        chnl.writeFieldEnd();
        // Terminates the field list. Without it, a reader would take the following bytes as
        // another field header.
        chnl.writeFieldStop();
        chnl.writeStructEnd();
    }
    
    /**
     * Puts each field into the given JSONObject under its descriptor's getName() key, with the
     * same presence rules as write(). Keys already in the object with the same names are
     * overwritten, and other keys are left alone. Any exception, org.json's included, is rethrown
     * wrapped in ProtocolException.
     */
    @Override
    public void writeJson(final JSONObject jsonObject) throws ProtocolException {
        this.validate();
        try {
            // Boxing selects put(String, Object), so the JSON value is a Long object. readJson()
            // reads it back with optLong.
            final Long timestampValue = this.timestamp;
            jsonObject.put(ContentItem.TIMESTAMP_FIELD.getName(), timestampValue);
            if (this.entries != null) {
                // Entries become a JSONArray of objects, one per element in Vector order, each
                // filled by that element's toJson. A null Vector adds no key, and an empty one
                // adds an empty array.
                final JSONArray jArr = new JSONArray();
                final Enumeration en = this.entries.elements();
                while (en.hasMoreElements()) {
                    final RecordInfo _elem = (RecordInfo)en.nextElement();
                    final JSONObject jObj = new JSONObject();
                    // Each element writes into its own new JSONObject, so elements cannot
                    // overwrite one another's keys.
                    _elem.toJson(jObj);
                    jArr.put(jObj);
                }
                jsonObject.put(ContentItem.ENTRIES_FIELD.getName(), jArr);
            }
            if (this.title != null) {
                final String titleValue = this.title;
                jsonObject.put(ContentItem.TITLE_FIELD.getName(), titleValue);
            }
            if (this.subtitle != null) {
                final String subtitleValue = this.subtitle;
                jsonObject.put(ContentItem.SUBTITLE_FIELD.getName(), subtitleValue);
            }
            if (this.url != null) {
                final String urlValue = this.url;
                jsonObject.put(ContentItem.URL_FIELD.getName(), urlValue);
            }
            // Numeric values are put whether or not their flags are set, so an unset count appears
            // as 0.
            final Integer countValue = this.count;
            jsonObject.put(ContentItem.COUNT_FIELD.getName(), countValue);
            if (this.label != null) {
                final String labelValue = this.label;
                jsonObject.put(ContentItem.LABEL_FIELD.getName(), labelValue);
            }
            final Integer rankValue = this.rank;
            jsonObject.put(ContentItem.RANK_FIELD.getName(), rankValue);
            if (this.summary != null) {
                final String summaryValue = this.summary;
                jsonObject.put(ContentItem.SUMMARY_FIELD.getName(), summaryValue);
            }
            final Long startTimeValue = this.startTime;
            jsonObject.put(ContentItem.START_TIME_FIELD.getName(), startTimeValue);
            final Long endTimeValue = this.endTime;
            jsonObject.put(ContentItem.END_TIME_FIELD.getName(), endTimeValue);
            if (this.note != null) {
                final String noteValue = this.note;
                jsonObject.put(ContentItem.NOTE_FIELD.getName(), noteValue);
            }
            final Integer levelValue = this.level;
            jsonObject.put(ContentItem.LEVEL_FIELD.getName(), levelValue);
            if (this.code != null) {
                final String codeValue = this.code;
                jsonObject.put(ContentItem.CODE_FIELD.getName(), codeValue);
            }
            final Long createdAtValue = this.createdAt;
            jsonObject.put(ContentItem.CREATED_AT_FIELD.getName(), createdAtValue);
            final Long updatedAtValue = this.updatedAt;
            jsonObject.put(ContentItem.UPDATED_AT_FIELD.getName(), updatedAtValue);
            if (this.ownerName != null) {
                final String ownerNameValue = this.ownerName;
                jsonObject.put(ContentItem.OWNER_NAME_FIELD.getName(), ownerNameValue);
            }
            if (this.ownerId != null) {
                final String ownerIdValue = this.ownerId;
                jsonObject.put(ContentItem.OWNER_ID_FIELD.getName(), ownerIdValue);
            }
            if (this.region != null) {
                final String regionValue = this.region;
                jsonObject.put(ContentItem.REGION_FIELD.getName(), regionValue);
            }
            if (this.zone != null) {
                final String zoneValue = this.zone;
                jsonObject.put(ContentItem.ZONE_FIELD.getName(), zoneValue);
            }
            if (this.category != null) {
                final String categoryValue = this.category;
                jsonObject.put(ContentItem.CATEGORY_FIELD.getName(), categoryValue);
            }
            if (this.tag != null) {
                final String tagValue = this.tag;
                jsonObject.put(ContentItem.TAG_FIELD.getName(), tagValue);
            }
            final Integer scoreValue = this.score;
            jsonObject.put(ContentItem.SCORE_FIELD.getName(), scoreValue);
            if (this.color != null) {
                final String colorValue = this.color;
                jsonObject.put(ContentItem.COLOR_FIELD.getName(), colorValue);
            }
            if (this.icon != null) {
                final String iconValue = this.icon;
                jsonObject.put(ContentItem.ICON_FIELD.getName(), iconValue);
            }
            if (this.image != null) {
                final String imageValue = this.image;
                jsonObject.put(ContentItem.IMAGE_FIELD.getName(), imageValue);
            }
            if (this.link != null) {
                final String linkValue = this.link;
                jsonObject.put(ContentItem.LINK_FIELD.getName(), linkValue);
            }
            final Integer widthValue = this.width;
            jsonObject.put(ContentItem.WIDTH_FIELD.getName(), widthValue);
            final Integer heightValue = this.height;
            jsonObject.put(ContentItem.HEIGHT_FIELD.getName(), heightValue);
            if (this.description != null) {
                final String descriptionValue = this.description;
                jsonObject.put(ContentItem.DESCRIPTION_FIELD.getName(), descriptionValue);
            }
            if (this.status != null) {
                final String statusValue = this.status;
                jsonObject.put(ContentItem.STATUS_FIELD.getName(), statusValue);
            }
            if (this.reason != null) {
                final String reasonValue = this.reason;
                jsonObject.put(ContentItem.REASON_FIELD.getName(), reasonValue);
            }
            if (this.message != null) {
                final String messageValue = this.message;
                jsonObject.put(ContentItem.MESSAGE_FIELD.getName(), messageValue);
            }
            if (this.detail != null) {
                final String detailValue = this.detail;
                jsonObject.put(ContentItem.DETAIL_FIELD.getName(), detailValue);
            }
            if (this.kind != null) {
                final String kindValue = this.kind;
                jsonObject.put(ContentItem.KIND_FIELD.getName(), kindValue);
            }
            if (this.parentId != null) {
                final String parentIdValue = this.parentId;
                jsonObject.put(ContentItem.PARENT_ID_FIELD.getName(), parentIdValue);
            }
            if (this.rootId != null) {
                final String rootIdValue = this.rootId;
                jsonObject.put(ContentItem.ROOT_ID_FIELD.getName(), rootIdValue);
            }
            if (this.path != null) {
                final String pathValue = this.path;
                jsonObject.put(ContentItem.PATH_FIELD.getName(), pathValue);
            }
            if (this.ref != null) {
                final String refValue = this.ref;
                jsonObject.put(ContentItem.REF_FIELD.getName(), refValue);
            }
            if (this.hash != null) {
                final String hashValue = this.hash;
                jsonObject.put(ContentItem.HASH_FIELD.getName(), hashValue);
            }
            // org.json rejects NaN and infinite doubles in put. Such a latitude makes writeJson
            // fail with ProtocolException, and the keys put before it stay in jsonObject.
            final Double latitudeValue = this.latitude;
            jsonObject.put(ContentItem.LATITUDE_FIELD.getName(), latitudeValue);
            final Double longitudeValue = this.longitude;
            jsonObject.put(ContentItem.LONGITUDE_FIELD.getName(), longitudeValue);
            if (this.address != null) {
                final String addressValue = this.address;
                jsonObject.put(ContentItem.ADDRESS_FIELD.getName(), addressValue);
            }
            final Integer priorityValue = this.priority;
            jsonObject.put(ContentItem.PRIORITY_FIELD.getName(), priorityValue);
            if (this.phone != null) {
                final String phoneValue = this.phone;
                jsonObject.put(ContentItem.PHONE_FIELD.getName(), phoneValue);
            }
            final Integer qualityValue = this.quality;
            jsonObject.put(ContentItem.QUALITY_FIELD.getName(), qualityValue);
            final Integer weightValue = this.weight;
            jsonObject.put(ContentItem.WEIGHT_FIELD.getName(), weightValue);
            final Integer depthValue = this.depth;
            jsonObject.put(ContentItem.DEPTH_FIELD.getName(), depthValue);
            final Integer speedValue = this.speed;
            jsonObject.put(ContentItem.SPEED_FIELD.getName(), speedValue);
            final Integer volumeValue = this.volume;
            jsonObject.put(ContentItem.VOLUME_FIELD.getName(), volumeValue);
            final Integer gainValue = this.gain;
            jsonObject.put(ContentItem.GAIN_FIELD.getName(), gainValue);
            final Integer offsetValue = this.offset;
            jsonObject.put(ContentItem.OFFSET_FIELD.getName(), offsetValue);
            final Integer limitValue = this.limit;
            jsonObject.put(ContentItem.LIMIT_FIELD.getName(), limitValue);
            final Integer sizeValue = this.size;
            jsonObject.put(ContentItem.SIZE_FIELD.getName(), sizeValue);
            final Integer stepValue = this.step;
            jsonObject.put(ContentItem.STEP_FIELD.getName(), stepValue);
            final Integer frameValue = this.frame;
            jsonObject.put(ContentItem.FRAME_FIELD.getName(), frameValue);
            if (this.email != null) {
                final String emailValue = this.email;
                jsonObject.put(ContentItem.EMAIL_FIELD.getName(), emailValue);
            }
            if (this.website != null) {
                final String websiteValue = this.website;
                jsonObject.put(ContentItem.WEBSITE_FIELD.getName(), websiteValue);
            }
            if (this.alias != null) {
                final String aliasValue = this.alias;
                jsonObject.put(ContentItem.ALIAS_FIELD.getName(), aliasValue);
            }
            // Mirrors write(): version appears in the JSON only while slot 11 is set.
            if (this.isVersionSet()) {
                final Integer versionValue = this.version;
                jsonObject.put(ContentItem.VERSION_FIELD.getName(), versionValue);
            }
            if (this.extra != null) {
                final String extraValue = this.extra;
                jsonObject.put(ContentItem.EXTRA_FIELD.getName(), extraValue);
            }
            final Integer flagsValue = this.flags;
            jsonObject.put(ContentItem.FLAGS_FIELD.getName(), flagsValue);
        }
        catch (final Exception e) {
            throw new ProtocolException(e);
        }
    }
    
    /**
     * Copies a value for each known key that is present. Absent keys leave their fields as they
     * were, and unknown keys are ignored. validate() runs here on the item's state before any key
     * is copied. Numeric keys also set their presence flags, as read() does.
     */
    @Override
    public void readJson(final JSONObject jsonObject) throws ProtocolException {
        this.validate();
        try {
            if (jsonObject.has(ContentItem.TIMESTAMP_FIELD.getName())) {
                // optLong returns 0 when the value cannot be converted to a number. A value such
                // as "abc" therefore stores 0 and still marks timestamp present.
                this.timestamp = jsonObject.optLong(ContentItem.TIMESTAMP_FIELD.getName());
                this.setTimestampPresent(true);
            }
            if (jsonObject.has(ContentItem.ENTRIES_FIELD.getName())) {
                // optJSONArray returns null when the value is not an array. jArr.length() then
                // throws NullPointerException, which the catch below wraps as ProtocolException,
                // and fields before entries in this order (only timestamp) may already have
                // changed.
                final JSONArray jArr = jsonObject.optJSONArray(ContentItem.ENTRIES_FIELD.getName());
                // A fresh Vector replaces any existing entries, sized to the array length.
                this.entries = new Vector(jArr.length());
                for (int i = 0; i < jArr.length(); ++i) {
                    final RecordInfo _elem = new RecordInfo();
                    // optJSONObject returns null for an element that is not an object, and that
                    // null is passed on to fromJson.
                    final JSONObject jObj = jArr.optJSONObject(i);
                    _elem.fromJson(jObj);
                    this.entries.addElement(_elem);
                }
            }
            if (jsonObject.has(ContentItem.TITLE_FIELD.getName())) {
                // optString converts non-string values to text. Example: the number 42 under the
                // title key stores "42".
                this.title = jsonObject.optString(ContentItem.TITLE_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.SUBTITLE_FIELD.getName())) {
                this.subtitle = jsonObject.optString(ContentItem.SUBTITLE_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.URL_FIELD.getName())) {
                this.url = jsonObject.optString(ContentItem.URL_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.COUNT_FIELD.getName())) {
                // optInt returns 0 when the value cannot be converted. A key present with an
                // unusable value still sets count to 0 and marks it present.
                this.count = jsonObject.optInt(ContentItem.COUNT_FIELD.getName());
                this.setCountPresent(true);
            }
            if (jsonObject.has(ContentItem.LABEL_FIELD.getName())) {
                this.label = jsonObject.optString(ContentItem.LABEL_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.RANK_FIELD.getName())) {
                this.rank = jsonObject.optInt(ContentItem.RANK_FIELD.getName());
                this.setRankPresent(true);
            }
            if (jsonObject.has(ContentItem.SUMMARY_FIELD.getName())) {
                this.summary = jsonObject.optString(ContentItem.SUMMARY_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.START_TIME_FIELD.getName())) {
                this.startTime = jsonObject.optLong(ContentItem.START_TIME_FIELD.getName());
                this.setStartTimePresent(true);
            }
            if (jsonObject.has(ContentItem.END_TIME_FIELD.getName())) {
                this.endTime = jsonObject.optLong(ContentItem.END_TIME_FIELD.getName());
                this.setEndTimePresent(true);
            }
            if (jsonObject.has(ContentItem.NOTE_FIELD.getName())) {
                this.note = jsonObject.optString(ContentItem.NOTE_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.LEVEL_FIELD.getName())) {
                this.level = jsonObject.optInt(ContentItem.LEVEL_FIELD.getName());
                this.setLevelPresent(true);
            }
            if (jsonObject.has(ContentItem.CODE_FIELD.getName())) {
                this.code = jsonObject.optString(ContentItem.CODE_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.CREATED_AT_FIELD.getName())) {
                this.createdAt = jsonObject.optLong(ContentItem.CREATED_AT_FIELD.getName());
                this.setCreatedAtPresent(true);
            }
            if (jsonObject.has(ContentItem.UPDATED_AT_FIELD.getName())) {
                this.updatedAt = jsonObject.optLong(ContentItem.UPDATED_AT_FIELD.getName());
                this.setUpdatedAtPresent(true);
            }
            if (jsonObject.has(ContentItem.OWNER_NAME_FIELD.getName())) {
                this.ownerName = jsonObject.optString(ContentItem.OWNER_NAME_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.OWNER_ID_FIELD.getName())) {
                this.ownerId = jsonObject.optString(ContentItem.OWNER_ID_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.REGION_FIELD.getName())) {
                this.region = jsonObject.optString(ContentItem.REGION_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.ZONE_FIELD.getName())) {
                this.zone = jsonObject.optString(ContentItem.ZONE_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.CATEGORY_FIELD.getName())) {
                this.category = jsonObject.optString(ContentItem.CATEGORY_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.TAG_FIELD.getName())) {
                this.tag = jsonObject.optString(ContentItem.TAG_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.SCORE_FIELD.getName())) {
                this.score = jsonObject.optInt(ContentItem.SCORE_FIELD.getName());
                this.setScorePresent(true);
            }
            if (jsonObject.has(ContentItem.COLOR_FIELD.getName())) {
                this.color = jsonObject.optString(ContentItem.COLOR_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.ICON_FIELD.getName())) {
                this.icon = jsonObject.optString(ContentItem.ICON_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.IMAGE_FIELD.getName())) {
                this.image = jsonObject.optString(ContentItem.IMAGE_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.LINK_FIELD.getName())) {
                this.link = jsonObject.optString(ContentItem.LINK_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.WIDTH_FIELD.getName())) {
                this.width = jsonObject.optInt(ContentItem.WIDTH_FIELD.getName());
                this.setWidthPresent(true);
            }
            if (jsonObject.has(ContentItem.HEIGHT_FIELD.getName())) {
                this.height = jsonObject.optInt(ContentItem.HEIGHT_FIELD.getName());
                this.setHeightPresent(true);
            }
            if (jsonObject.has(ContentItem.DESCRIPTION_FIELD.getName())) {
                this.description = jsonObject.optString(ContentItem.DESCRIPTION_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.STATUS_FIELD.getName())) {
                this.status = jsonObject.optString(ContentItem.STATUS_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.REASON_FIELD.getName())) {
                this.reason = jsonObject.optString(ContentItem.REASON_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.MESSAGE_FIELD.getName())) {
                this.message = jsonObject.optString(ContentItem.MESSAGE_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.DETAIL_FIELD.getName())) {
                this.detail = jsonObject.optString(ContentItem.DETAIL_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.KIND_FIELD.getName())) {
                this.kind = jsonObject.optString(ContentItem.KIND_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.PARENT_ID_FIELD.getName())) {
                this.parentId = jsonObject.optString(ContentItem.PARENT_ID_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.ROOT_ID_FIELD.getName())) {
                this.rootId = jsonObject.optString(ContentItem.ROOT_ID_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.PATH_FIELD.getName())) {
                this.path = jsonObject.optString(ContentItem.PATH_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.REF_FIELD.getName())) {
                this.ref = jsonObject.optString(ContentItem.REF_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.HASH_FIELD.getName())) {
                this.hash = jsonObject.optString(ContentItem.HASH_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.LATITUDE_FIELD.getName())) {
                // optDouble returns NaN when the value cannot be converted. latitude then holds
                // NaN and is marked present.
                this.latitude = jsonObject.optDouble(ContentItem.LATITUDE_FIELD.getName());
                this.setLatitudePresent(true);
            }
            if (jsonObject.has(ContentItem.LONGITUDE_FIELD.getName())) {
                this.longitude = jsonObject.optDouble(ContentItem.LONGITUDE_FIELD.getName());
                this.setLongitudePresent(true);
            }
            if (jsonObject.has(ContentItem.ADDRESS_FIELD.getName())) {
                this.address = jsonObject.optString(ContentItem.ADDRESS_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.PRIORITY_FIELD.getName())) {
                this.priority = jsonObject.optInt(ContentItem.PRIORITY_FIELD.getName());
                this.setPriorityPresent(true);
            }
            if (jsonObject.has(ContentItem.PHONE_FIELD.getName())) {
                this.phone = jsonObject.optString(ContentItem.PHONE_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.QUALITY_FIELD.getName())) {
                this.quality = jsonObject.optInt(ContentItem.QUALITY_FIELD.getName());
                this.setQualityPresent(true);
            }
            if (jsonObject.has(ContentItem.WEIGHT_FIELD.getName())) {
                this.weight = jsonObject.optInt(ContentItem.WEIGHT_FIELD.getName());
                this.setWeightPresent(true);
            }
            if (jsonObject.has(ContentItem.DEPTH_FIELD.getName())) {
                this.depth = jsonObject.optInt(ContentItem.DEPTH_FIELD.getName());
                this.setDepthPresent(true);
            }
            if (jsonObject.has(ContentItem.SPEED_FIELD.getName())) {
                this.speed = jsonObject.optInt(ContentItem.SPEED_FIELD.getName());
                this.setSpeedPresent(true);
            }
            if (jsonObject.has(ContentItem.VOLUME_FIELD.getName())) {
                this.volume = jsonObject.optInt(ContentItem.VOLUME_FIELD.getName());
                this.setVolumePresent(true);
            }
            if (jsonObject.has(ContentItem.GAIN_FIELD.getName())) {
                this.gain = jsonObject.optInt(ContentItem.GAIN_FIELD.getName());
                this.setGainPresent(true);
            }
            if (jsonObject.has(ContentItem.OFFSET_FIELD.getName())) {
                this.offset = jsonObject.optInt(ContentItem.OFFSET_FIELD.getName());
                this.setOffsetPresent(true);
            }
            if (jsonObject.has(ContentItem.LIMIT_FIELD.getName())) {
                this.limit = jsonObject.optInt(ContentItem.LIMIT_FIELD.getName());
                this.setLimitPresent(true);
            }
            if (jsonObject.has(ContentItem.SIZE_FIELD.getName())) {
                this.size = jsonObject.optInt(ContentItem.SIZE_FIELD.getName());
                this.setSizePresent(true);
            }
            if (jsonObject.has(ContentItem.STEP_FIELD.getName())) {
                this.step = jsonObject.optInt(ContentItem.STEP_FIELD.getName());
                this.setStepPresent(true);
            }
            if (jsonObject.has(ContentItem.FRAME_FIELD.getName())) {
                this.frame = jsonObject.optInt(ContentItem.FRAME_FIELD.getName());
                this.setFramePresent(true);
            }
            if (jsonObject.has(ContentItem.EMAIL_FIELD.getName())) {
                this.email = jsonObject.optString(ContentItem.EMAIL_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.WEBSITE_FIELD.getName())) {
                this.website = jsonObject.optString(ContentItem.WEBSITE_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.ALIAS_FIELD.getName())) {
                this.alias = jsonObject.optString(ContentItem.ALIAS_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.VERSION_FIELD.getName())) {
                // Setting slot 11 here means a later write() or writeJson() emits the version read
                // from this JSON.
                this.version = jsonObject.optInt(ContentItem.VERSION_FIELD.getName());
                this.setVersionPresent(true);
            }
            if (jsonObject.has(ContentItem.EXTRA_FIELD.getName())) {
                this.extra = jsonObject.optString(ContentItem.EXTRA_FIELD.getName());
            }
            if (jsonObject.has(ContentItem.FLAGS_FIELD.getName())) {
                // The last key checked. Because each key is handled on its own, the order of keys
                // in the JSON object makes no difference.
                this.flags = jsonObject.optInt(ContentItem.FLAGS_FIELD.getName());
                this.setFlagsPresent(true);
            }
        }
        catch (final Exception e) {
            throw new ProtocolException(e);
        }
    }
    
    /**
     * Called at the start of write, writeJson and readJson and at the end of read. With an empty
     * body it never throws, so any check placed here takes effect at all four points.
     */
    public void validate() throws ProtocolException {
    }
}
