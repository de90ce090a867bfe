/*
 * Holds a flat record of sixty-four string, int, long and double values and converts it to and
 * from two forms: a field-tagged ProtocolChannel stream and an org.json JSONObject. read() loops
 * over tagged fields until a type-0 field and stores each value whose id and type code match.
 * write() emits fields in ascending id order and ends with a stop marker. readJson and writeJson
 * do the same using each descriptor's getName() as the key. Strings count as present when
 * non-null; the twenty-six primitives record assignment in one shared boolean array, and among
 * them only score's flag changes what is written or compared.
 */
package com.app.util;

import org.json.JSONObject;

/**
 * Every value appears in five places that must stay in step: a static descriptor, a private field,
 * a case in read(), a block in write() and writeJson(), and a check in sameAs. A new value that
 * misses one of them will not round-trip or will be left out of equality. Primitive values also
 * need a distinct presenceFlags slot and a Set-flag setter; strings use a has-method that tests
 * for null.
 */
public class BookMeta implements ProtocolStruct {

   /**
    * Struct-level descriptor passed to writeStructBegin at the start of write(); read() and the
    * two JSON methods never consult it.
    */
   private static final StructDescriptor STRUCT_DESC = new StructDescriptor("");
   /**
    * Each descriptor holds a key, a type code and a field id. write() announces the field with
    * writeFieldBegin. read() matches the same id in its switch and reads the value only when the
    * incoming type code equals the one used here. readJson and writeJson use getName() as the JSON
    * object key. Type code 11 is handled with readString and writeString throughout.
    */
   public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("19E03D443EDBFB5D907B68CD1543FB23", (byte) 11, (short) 1, TypeRegistry.getInstance());
   public static final FieldDescriptor TYPE_FIELD = new FieldDescriptor("E999881C8155E4FFC7EA30DD67E68344", (byte) 11, (short) 2, TypeRegistry.getInstance());
   public static final FieldDescriptor DESCRIPTION_FIELD = new FieldDescriptor("98149CAAA5751F5976128BB6E642C6A4", (byte) 11, (short) 3, TypeRegistry.getInstance());
   /**
    * Type code 8 pairs with readInt and writeInt. Every descriptor built with code 8 backs an int
    * field and a presenceFlags slot.
    */
   public static final FieldDescriptor COUNT_FIELD = new FieldDescriptor("9440195418481BB1D090D39F5668608E", (byte) 8, (short) 4, TypeRegistry.getInstance());
   public static final FieldDescriptor AUTHOR_FIELD = new FieldDescriptor("85B9AD2F34CDC271B4E3DE6E930D6B75", (byte) 11, (short) 5, TypeRegistry.getInstance());
   public static final FieldDescriptor VOLUME_FIELD = new FieldDescriptor("A32B41039B1F0B5DFC3D02B443CC4337", (byte) 8, (short) 6, TypeRegistry.getInstance());
   public static final FieldDescriptor PUBLISHER_FIELD = new FieldDescriptor("4725E12CDEF398AC59FAEF01074146EE", (byte) 11, (short) 7, TypeRegistry.getInstance());
   /**
    * Type code 10 pairs with readLong and writeLong. Only the four time descriptors (ids 8, 9, 14
    * and 15) use it.
    */
   public static final FieldDescriptor CREATED_TIME_FIELD = new FieldDescriptor("BF9954EBBAB151F88355C24334722BE5", (byte) 10, (short) 8, TypeRegistry.getInstance());
   public static final FieldDescriptor UPDATED_TIME_FIELD = new FieldDescriptor("5C57672BF07104D527FB42BABA76DCE3", (byte) 10, (short) 9, TypeRegistry.getInstance());
   public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor("DA7D3F9968835389B31B9AB4D8A7C7BB", (byte) 11, (short) 10, TypeRegistry.getInstance());
   /**
    * Id 12 comes directly after id 10, and read() has no case for id 11. An incoming field 11
    * therefore goes to the default branch and is skipped whatever its type.
    */
   public static final FieldDescriptor RATING_FIELD = new FieldDescriptor("4EA797D258C4A6AC7F35C2823FBD49E1", (byte) 8, (short) 12, TypeRegistry.getInstance());
   /**
    * Built like the others even though its key string is longer. Only getName() is consulted, for
    * the JSON key, so the key's length has no effect on the binary stream, which carries id 13.
    */
   public static final FieldDescriptor URL_FIELD = new FieldDescriptor("EE440473E331E808C14E7923D43C2F7D7B1FC88A71ABD3DE4EF121DD3CB546CD", (byte) 11, (short) 13, TypeRegistry.getInstance());
   public static final FieldDescriptor START_TIME_FIELD = new FieldDescriptor("0B7EF992E4F9FDCE7D5EF69628D413D6", (byte) 10, (short) 14, TypeRegistry.getInstance());
   public static final FieldDescriptor END_TIME_FIELD = new FieldDescriptor("511E1BDF6DDA9691E9D81626AEF1D91A", (byte) 10, (short) 15, TypeRegistry.getInstance());
   /**
    * Ids jump from 15 to 20 here. Incoming ids 16 to 19 have no case in read() and are skipped
    * like any unknown id.
    */
   public static final FieldDescriptor LANGUAGE_FIELD = new FieldDescriptor("351EC5CFC91E714CC9242A0DB1E87B61", (byte) 11, (short) 20, TypeRegistry.getInstance());
   public static final FieldDescriptor REGION_FIELD = new FieldDescriptor("2FCA59F8BC07154774649D8BE880BC73", (byte) 11, (short) 21, TypeRegistry.getInstance());
   public static final FieldDescriptor COUNTRY_FIELD = new FieldDescriptor("0F73F2E2E4E59ECEC3A101F34BEA026B", (byte) 11, (short) 22, TypeRegistry.getInstance());
   public static final FieldDescriptor CITY_FIELD = new FieldDescriptor("FBA61F2B6870F05DCDB7F471B6A4891F", (byte) 11, (short) 23, TypeRegistry.getInstance());
   public static final FieldDescriptor STREET_FIELD = new FieldDescriptor("E0595F45351F180FEB9AFA44BF91F57A", (byte) 11, (short) 24, TypeRegistry.getInstance());
   public static final FieldDescriptor ZIP_CODE_FIELD = new FieldDescriptor("FBD4061879CD81EB387511B29E077C8A", (byte) 11, (short) 25, TypeRegistry.getInstance());
   public static final FieldDescriptor LEVEL_FIELD = new FieldDescriptor("F00C2061D100004D23136EE82B69C77C", (byte) 8, (short) 26, TypeRegistry.getInstance());
   public static final FieldDescriptor TAG_FIELD = new FieldDescriptor("F6F0858805CA14B20D0F885F73B82925", (byte) 11, (short) 27, TypeRegistry.getInstance());
   public static final FieldDescriptor EMAIL_FIELD = new FieldDescriptor("5B1E373FDB5020A5F8F486D24774E9CE", (byte) 11, (short) 28, TypeRegistry.getInstance());
   public static final FieldDescriptor PHONE_FIELD = new FieldDescriptor("3516111957606CE9447CD0AA17FE3456", (byte) 11, (short) 29, TypeRegistry.getInstance());
   public static final FieldDescriptor FAX_FIELD = new FieldDescriptor("33AB86D008AFD3843A0E01F34EA99306", (byte) 11, (short) 30, TypeRegistry.getInstance());
   public static final FieldDescriptor WIDTH_FIELD = new FieldDescriptor("D5E8E7D4BF65017CFC387AE597CEC395", (byte) 8, (short) 31, TypeRegistry.getInstance());
   public static final FieldDescriptor HEIGHT_FIELD = new FieldDescriptor("A4EABD7E7B638D4ACC3B73AB567E8EBF", (byte) 8, (short) 32, TypeRegistry.getInstance());
   public static final FieldDescriptor COLOR_FIELD = new FieldDescriptor("B1BEA7C5A798A91652D6FFF1AA94C141", (byte) 11, (short) 33, TypeRegistry.getInstance());
   /**
    * Id 35 follows id 33. An incoming id 34 has no case in read() and is discarded through
    * ProtocolSkipper.
    */
   public static final FieldDescriptor FONT_FIELD = new FieldDescriptor("8061BDEB145C9DCC81A0092FCFD96765", (byte) 11, (short) 35, TypeRegistry.getInstance());
   public static final FieldDescriptor STYLE_FIELD = new FieldDescriptor("C647EB51DA6866DDBAA8DCB8D811FB99", (byte) 11, (short) 36, TypeRegistry.getInstance());
   public static final FieldDescriptor THEME_FIELD = new FieldDescriptor("FA06AF42951EF959E0A07B88F4E163A5", (byte) 11, (short) 37, TypeRegistry.getInstance());
   public static final FieldDescriptor LAYOUT_FIELD = new FieldDescriptor("17BCB753B6B6708DCA2C54BA7EDE476E", (byte) 11, (short) 38, TypeRegistry.getInstance());
   public static final FieldDescriptor FORMAT_FIELD = new FieldDescriptor("5673F9AA9DD4E449C0D9B295289B0556", (byte) 11, (short) 39, TypeRegistry.getInstance());
   /**
    * Declared before ids 40 to 47, but declaration order has no effect. write() and writeJson()
    * follow their own explicit sequence, which puts ids 90 to 92 after id 82.
    */
   public static final FieldDescriptor SUMMARY_FIELD = new FieldDescriptor("B774FF111E7F7B9C0743C71AF47C98F2", (byte) 11, (short) 90, TypeRegistry.getInstance());
   public static final FieldDescriptor SCORE_FIELD = new FieldDescriptor("C29C4FAA35CBB71FFEE3B0D7912BE90C", (byte) 8, (short) 91, TypeRegistry.getInstance());
   public static final FieldDescriptor NOTE_FIELD = new FieldDescriptor("1624452E4328513A413CF6EF59C1183B", (byte) 11, (short) 92, TypeRegistry.getInstance());
   /**
    * Id 40 continues the run from id 39, which is why write() emits keyword directly after format,
    * even though this descriptor is declared further down.
    */
   public static final FieldDescriptor KEYWORD_FIELD = new FieldDescriptor("EE1A1801638AFCC4C69892F66080B25E", (byte) 11, (short) 40, TypeRegistry.getInstance());
   public static final FieldDescriptor SOURCE_FIELD = new FieldDescriptor("2F9DF60B8A668F98D6D8A7B8BD1F4D6C", (byte) 11, (short) 41, TypeRegistry.getInstance());
   public static final FieldDescriptor ORIGIN_FIELD = new FieldDescriptor("B796DBD826AD64442D08BC829F2DC733", (byte) 11, (short) 42, TypeRegistry.getInstance());
   public static final FieldDescriptor TARGET_FIELD = new FieldDescriptor("64AB6692F979372CB8DAE3F5E2D14D50", (byte) 11, (short) 43, TypeRegistry.getInstance());
   public static final FieldDescriptor REFERENCE_FIELD = new FieldDescriptor("E5D7B88EED9CEA88AED2C56728261355", (byte) 11, (short) 44, TypeRegistry.getInstance());
   /**
    * Type code 4 pairs with readDouble and writeDouble. Only latitude and longitude use it.
    */
   public static final FieldDescriptor LATITUDE_FIELD = new FieldDescriptor("228AF7BDA1E9FEB20D3362694CE25FFE", (byte) 4, (short) 45, TypeRegistry.getInstance());
   public static final FieldDescriptor LONGITUDE_FIELD = new FieldDescriptor("BE867F199ACDE0E1D2211F4E69511FAC", (byte) 4, (short) 46, TypeRegistry.getInstance());
   public static final FieldDescriptor LOCATION_FIELD = new FieldDescriptor("4D87A06F30E4BE6147C623B85E3E38F4", (byte) 11, (short) 47, TypeRegistry.getInstance());
   /**
    * Id 60 follows id 47. Incoming ids 48 to 59 are skipped by read().
    */
   public static final FieldDescriptor PRIORITY_FIELD = new FieldDescriptor("20B678E80F95371042296B4F87518E0A", (byte) 8, (short) 60, TypeRegistry.getInstance());
   public static final FieldDescriptor LABEL_FIELD = new FieldDescriptor("D45BD5457CC067706B5952E5A4117051", (byte) 11, (short) 61, TypeRegistry.getInstance());
   public static final FieldDescriptor SEQUENCE_FIELD = new FieldDescriptor("062F1CA799022E5AAE43DA40AF6473B0", (byte) 8, (short) 62, TypeRegistry.getInstance());
   public static final FieldDescriptor INDEX_FIELD = new FieldDescriptor("BBA6D8108B53D138E03D7F4ACD929D5F", (byte) 8, (short) 63, TypeRegistry.getInstance());
   public static final FieldDescriptor OFFSET_FIELD = new FieldDescriptor("5021F278E27D936D8A580F9213A571C8", (byte) 8, (short) 64, TypeRegistry.getInstance());
   public static final FieldDescriptor LIMIT_FIELD = new FieldDescriptor("0001555D7FC1482D3F3351D4270E4FD3", (byte) 8, (short) 65, TypeRegistry.getInstance());
   public static final FieldDescriptor BOUND_FIELD = new FieldDescriptor("A9A9AB8B5269D3A949A2D5512B006269", (byte) 8, (short) 66, TypeRegistry.getInstance());
   public static final FieldDescriptor THRESHOLD_FIELD = new FieldDescriptor("2ABE4B6A6D999D4F6E662BC4BDD0981C", (byte) 8, (short) 67, TypeRegistry.getInstance());
   public static final FieldDescriptor FACTOR_FIELD = new FieldDescriptor("800D939DACD03953CE39E06045C79FF4", (byte) 8, (short) 68, TypeRegistry.getInstance());
   public static final FieldDescriptor WEIGHT_FIELD = new FieldDescriptor("3B91E64FAF4FBA401D72F9F1D707E5E9", (byte) 8, (short) 69, TypeRegistry.getInstance());
   public static final FieldDescriptor QUOTA_FIELD = new FieldDescriptor("2A31919FC7C04F17090E9531E886B30F", (byte) 8, (short) 70, TypeRegistry.getInstance());
   public static final FieldDescriptor BUDGET_FIELD = new FieldDescriptor("2D72E4785161CFE759853DA6F5A77512", (byte) 8, (short) 71, TypeRegistry.getInstance());
   public static final FieldDescriptor REMARK_FIELD = new FieldDescriptor("3262323140F02458BF45F5FC9B6730C0", (byte) 11, (short) 72, TypeRegistry.getInstance());
   public static final FieldDescriptor COMMENT_FIELD = new FieldDescriptor("E9E4F81783558654E6A8D781D940A73F", (byte) 11, (short) 73, TypeRegistry.getInstance());
   public static final FieldDescriptor MEMO_FIELD = new FieldDescriptor("1C78A00426FF887C1F022780CE17685B", (byte) 11, (short) 74, TypeRegistry.getInstance());
   public static final FieldDescriptor DETAIL_FIELD = new FieldDescriptor("C08FDFDA795376AD31C3EF6CCB62C635", (byte) 11, (short) 75, TypeRegistry.getInstance());
   /**
    * Id 80 follows id 75. Incoming ids 76 to 79, and 83 to 89, fall to the default branch in
    * read().
    */
   public static final FieldDescriptor FLAG_FIELD = new FieldDescriptor("CED9EB96CC449CF264D3FDDD44F19C03", (byte) 8, (short) 80, TypeRegistry.getInstance());
   public static final FieldDescriptor EXTRA_FIELD = new FieldDescriptor("A8DD394B7A47C0DB1FDAA110FAFE5FCC", (byte) 11, (short) 81, TypeRegistry.getInstance());
   public static final FieldDescriptor BLOB_FIELD = new FieldDescriptor("5FF89F1415A0BC8A3A693214F9A81FA7", (byte) 11, (short) 82, TypeRegistry.getInstance());
   /**
    * The highest id, 100. write() emits it last, just before writeFieldStop, and always writes it,
    * whether or not setVersion was ever called.
    */
   public static final FieldDescriptor VERSION_FIELD = new FieldDescriptor("00A581EE9286F3A939635594E08A994E", (byte) 8, (short) 100, TypeRegistry.getInstance());
   /**
    * Value fields are declared in no id order. Only the descriptors and the explicit sequences in
    * write(), writeJson() and sameAs decide order and coverage.
    */
   private long endTime;
   private String language;
   private String region;
   private String country;
   private String city;
   private String street;
   private String zipCode;
   /**
    * Primitive fields start at zero. write() and writeJson() emit every primitive except score
    * unconditionally, so an int nobody assigned still goes out as 0.
    */
   private int level;
   private String tag;
   private String email;
   private String phone;
   private String fax;
   private int width;
   private int height;
   private String color;
   private String font;
   private String style;
   private String theme;
   private String layout;
   private String format;
   private String summary;
   /**
    * The one primitive whose presence flag (slot 10) affects behaviour. write() and writeJson()
    * emit it only when the flag is set, and sameAs compares the flags before the values.
    */
   private int score;
   private String note;
   private String keyword;
   private String source;
   private String origin;
   /**
    * String fields use null to mean absent. write(), writeJson() and the has-methods all test for
    * null, so an empty string still counts as present and is emitted.
    */
   private String name;
   private String type;
   private String description;
   private int count;
   private String author;
   private int volume;
   private String publisher;
   /**
    * Time values are kept as raw longs. The code does no unit conversion and no range check on
    * either the binary or the JSON path.
    */
   private long createdTime;
   private long updatedTime;
   private String category;
   private int rating;
   private String url;
   private long startTime;
   private String target;
   private String reference;
   /**
    * Starts at 0.0 and is always written. sameAs compares it with !=, so two objects that both
    * hold NaN here compare unequal under Java's double rules.
    */
   private double latitude;
   private double longitude;
   private String location;
   private int priority;
   private String label;
   private int sequence;
   private int index;
   private int offset;
   private int limit;
   private int bound;
   private int threshold;
   private int factor;
   private int weight;
   private int quota;
   private int budget;
   private String remark;
   private String comment;
   private String memo;
   private String detail;
   private int flag;
   private String extra;
   private String blob;
   private int version;
   // marks which primitive fields have been assigned
   private boolean[] presenceFlags = new boolean[26];


   /**
    * Same null test that write() and writeJson() use to decide whether to emit id 82, and that
    * sameAs uses to pair up the two blob values.
    */
   public boolean hasBlob() {
      return this.blob != null;
   }

   /**
    * Called after the stop field in read(), before any parsing in readJson(), and before any
    * output in write() and writeJson(). Its body adds no checks, so none of those four calls can
    * fail here.
    */
   public void validate() throws ProtocolException {
   }

   /**
    * Passing null clears the value, and write() and writeJson() then omit id 44. Strings have no
    * separate presence flag, so null is the only way to mark one absent.
    */
   public void setReference(String reference) {
      this.reference = reference;
   }

   /**
    * Slot 22 of presenceFlags. Clearing it leaves quota's value in place, and write() and
    * writeJson() still emit it because they do not test this slot.
    */
   public void setQuotaSet(boolean isSet) {
      this.presenceFlags[22] = isSet;
   }

   /**
    * Mirrors the null test write() applies before emitting id 39; an empty format string returns
    * true here.
    */
   public boolean hasFormat() {
      return this.format != null;
   }

   /**
    * Stores the value, then raises slot 20. Calling setFactorSet(false) afterwards drops the flag
    * but keeps the value, which write() still sends.
    */
   public void setFactor(int factor) {
      this.factor = factor;
      this.setFactorSet(true);
   }

   public void setColor(String color) {
      this.color = color;
   }

   /**
    * Slot 14. Set by setSequence and by both readers whenever a sequence value is accepted.
    */
   public void setSequenceSet(boolean isSet) {
      this.presenceFlags[14] = isSet;
   }

   /**
    * True for any non-null email, including one read from JSON; neither reader checks its
    * contents.
    */
   public boolean hasEmail() {
      return this.email != null;
   }

   /**
    * Raises slot 15 after storing the value. write() emits index whether or not that slot is set,
    * so the flag records assignment only.
    */
   public void setIndex(int index) {
      this.index = index;
      this.setIndexSet(true);
   }

   /**
    * Accepts null, which makes hasZipCode false and keeps id 25 out of both outputs.
    */
   public void setZipCode(String zipCode) {
      this.zipCode = zipCode;
   }

   /**
    * Slot 9. Both readers raise it only when a height value is actually accepted; a binary field
    * of the wrong type leaves it untouched.
    */
   public void setHeightSet(boolean isSet) {
      this.presenceFlags[9] = isSet;
   }

   /**
    * Used by sameAs to require that both sides either lack or hold a country before the strings
    * themselves are compared.
    */
   public boolean hasCountry() {
      return this.country != null;
   }

   /**
    * Raises slot 7 through setLevelSet.
    */
   public void setLevel(int level) {
      this.level = level;
      this.setLevelSet(true);
   }

   /**
    * Raises slot 6. The same slot is raised by read() for id 15 and by readJson() for
    * END_TIME_FIELD's key.
    */
   public void setEndTime(long endTime) {
      this.endTime = endTime;
      this.setEndTimeSet(true);
   }

   /**
    * Stores the reference as given; null here makes the later null test in write() skip id 5.
    */
   public void setAuthor(String author) {
      this.author = author;
   }

   /**
    * Slot 3. Only this method and the two updated-time paths in the readers write to it.
    */
   public void setUpdatedTimeSet(boolean isSet) {
      this.presenceFlags[3] = isSet;
   }

   /**
    * Part of sameAs's presence pairing: one side with an author and the other without makes the
    * objects unequal, even before the strings are compared.
    */
   public boolean hasAuthor() {
      return this.author != null;
   }

   /**
    * Raises slot 24 after storing the value.
    */
   public void setFlag(int flag) {
      this.flag = flag;
      this.setFlagSet(true);
   }

   /**
    * Null removes keyword from both outputs; any other string, including an empty one, is emitted
    * under id 40.
    */
   public void setKeyword(String keyword) {
      this.keyword = keyword;
   }

   /**
    * Slot 18 of presenceFlags.
    */
   public void setBoundSet(boolean isSet) {
      this.presenceFlags[18] = isSet;
   }

   /**
    * Same null test write() uses before emitting id 35.
    */
   public boolean hasFont() {
      return this.font != null;
   }

   /**
    * Null here keeps id 47 out of write() and writeJson().
    */
   public void setLocation(String location) {
      this.location = location;
   }

   /**
    * Slot 23 of presenceFlags.
    */
   public void setBudgetSet(boolean isSet) {
      this.presenceFlags[23] = isSet;
   }

   /**
    * Tested by sameAs; write() checks the summary field directly rather than calling this method,
    * so the two must keep the same null rule.
    */
   public boolean hasSummary() {
      return this.summary != null;
   }

   /**
    * Raises slot 4; the flag has no effect on write(), which always sends id 12.
    */
   public void setRating(int rating) {
      this.rating = rating;
      this.setRatingSet(true);
   }

   /**
    * Raises slot 5 after storing the value.
    */
   public void setStartTime(long startTime) {
      this.startTime = startTime;
      this.setStartTimeSet(true);
   }

   /**
    * Null clears the description so that id 3 is omitted.
    */
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Slot 2. Raised by setCreatedTime and by both readers for the created-time value.
    */
   public void setCreatedTimeSet(boolean isSet) {
      this.presenceFlags[2] = isSet;
   }

   /**
    * Used by sameAs; an empty description on one side and null on the other makes the objects
    * unequal.
    */
   public boolean hasDescription() {
      return this.description != null;
   }

   /**
    * Raises slot 22 through setQuotaSet.
    */
   public void setQuota(int quota) {
      this.quota = quota;
      this.setQuotaSet(true);
   }

   public void setFormat(String format) {
      this.format = format;
   }

   /**
    * Slot 16 of presenceFlags.
    */
   public void setOffsetSet(boolean isSet) {
      this.presenceFlags[16] = isSet;
   }

   /**
    * Null test matching the guard write() uses before emitting id 30.
    */
   public boolean hasFax() {
      return this.fax != null;
   }

   /**
    * Raises slot 23 after storing the value.
    */
   public void setBudget(int budget) {
      this.budget = budget;
      this.setBudgetSet(true);
   }

   public void setNote(String note) {
      this.note = note;
   }

   /**
    * Slot 17 of presenceFlags.
    */
   public void setLimitSet(boolean isSet) {
      this.presenceFlags[17] = isSet;
   }

   public boolean hasColor() {
      return this.color != null;
   }

   /**
    * Raises slot 9 after storing the value.
    */
   public void setHeight(int height) {
      this.height = height;
      this.setHeightSet(true);
   }

   public void setCategory(String category) {
      this.category = category;
   }

   /**
    * Slot 5; shared by setStartTime and both readers.
    */
   public void setStartTimeSet(boolean isSet) {
      this.presenceFlags[5] = isSet;
   }

   /**
    * Used by sameAs for the id 10 comparison.
    */
   public boolean hasCategory() {
      return this.category != null;
   }

   /**
    * Raises slot 13 after storing the value.
    */
   public void setPriority(int priority) {
      this.priority = priority;
      this.setPrioritySet(true);
   }

   /**
    * Null keeps id 20 out of both outputs.
    */
   public void setLanguage(String language) {
      this.language = language;
   }

   /**
    * Slot 7 of presenceFlags.
    */
   public void setLevelSet(boolean isSet) {
      this.presenceFlags[7] = isSet;
   }

   /**
    * Pairs with hasLanguage on the other object in sameAs.
    */
   public boolean hasLanguage() {
      return this.language != null;
   }

   /**
    * Raises slot 25. write() sends version regardless, so an object that never called this sends 0
    * under id 100.
    */
   public void setVersion(int version) {
      this.version = version;
      this.setVersionSet(true);
   }

   /**
    * Null keeps id 41 out of both outputs.
    */
   public void setSource(String source) {
      this.source = source;
   }

   /**
    * Slot 19 of presenceFlags.
    */
   public void setThresholdSet(boolean isSet) {
      this.presenceFlags[19] = isSet;
   }

   public boolean hasStyle() {
      return this.style != null;
   }

   /**
    * Raises slot 8 after storing the value.
    */
   public void setWidth(int width) {
      this.width = width;
      this.setWidthSet(true);
   }

   /**
    * Null keeps id 7 out of both outputs.
    */
   public void setPublisher(String publisher) {
      this.publisher = publisher;
   }

   /**
    * Slot 4 of presenceFlags.
    */
   public void setRatingSet(boolean isSet) {
      this.presenceFlags[4] = isSet;
   }

   public boolean hasPublisher() {
      return this.publisher != null;
   }

   /**
    * Null keeps id 61 out of both outputs.
    */
   public void setLabel(String label) {
      this.label = label;
   }

   /**
    * Slot 24 of presenceFlags.
    */
   public void setFlagSet(boolean isSet) {
      this.presenceFlags[24] = isSet;
   }

   /**
    * Read by write(), writeJson() and sameAs. This flag is what allows score to be absent while
    * every other primitive is always sent, so it must be raised by setScore and by both readers.
    */
   public boolean isScoreSet() {
      return this.presenceFlags[10];
   }

   public void setRemark(String remark) {
      this.remark = remark;
   }

   /**
    * Slot 25, the last index of the 26-slot array; a new primitive needs the array enlarged before
    * it can take slot 26.
    */
   public void setVersionSet(boolean isSet) {
      this.presenceFlags[25] = isSet;
   }

   /**
    * Used by sameAs for the id 92 comparison.
    */
   public boolean hasNote() {
      return this.note != null;
   }

   public void setComment(String comment) {
      this.comment = comment;
   }

   public boolean hasKeyword() {
      return this.keyword != null;
   }

   public void setMemo(String memo) {
      this.memo = memo;
   }

   public boolean hasSource() {
      return this.source != null;
   }

   /**
    * Delegates to sameAs only for BookMeta instances. Because instanceof also accepts subclasses,
    * equality with a subclass instance rests on sameAs alone.
    */
   @Override
   public boolean equals(Object other) {
      return other != null && other instanceof BookMeta?this.sameAs((BookMeta)other):false;
   }

   /**
    * Raises slot 16 after storing the value.
    */
   public void setOffset(int offset) {
      this.offset = offset;
      this.setOffsetSet(true);
   }

   public void setTag(String tag) {
      this.tag = tag;
   }

   /**
    * Clearing slot 10 makes write() drop id 91 and writeJson() drop its key, even though score
    * keeps its value. Setting it true without calling setScore sends 0.
    */
   public void setScoreSet(boolean isSet) {
      this.presenceFlags[10] = isSet;
   }

   /**
    * Used by sameAs for the id 23 comparison.
    */
   public boolean hasCity() {
      return this.city != null;
   }

   /**
    * Raises slot 11. NaN is accepted here, but writeJson() will later fail when it puts a
    * non-finite double.
    */
   public void setLatitude(double latitude) {
      this.latitude = latitude;
      this.setLatitudeSet(true);
   }

   /**
    * Raises slot 0. sameAs compares count by value only, so an object that never called this and
    * one that called setCount(0) are equal.
    */
   public void setCount(int count) {
      this.count = count;
      this.setCountSet(true);
   }

   /**
    * Raises slot 2 after storing the value.
    */
   public void setCreatedTime(long createdTime) {
      this.createdTime = createdTime;
      this.setCreatedTimeSet(true);
   }

   /**
    * Fills this object from a field-tagged stream. Fields absent from the stream keep whatever
    * values the object already held, so reading into a reused instance mixes old and new values. A
    * field id that appears twice leaves the later value.
    */
   @Override
   public void read(ProtocolChannel iprot) throws ProtocolException {
      // Must pair with the readStructEnd in the stop branch; every path out of the loop other than
      // an exception goes through that branch.
      iprot.readStructBegin();

      while(true) {
         // Each iteration consumes one field header. Its id selects the case and its type code is
         // checked against the one this class expects for that id.
         FieldDescriptor schemeField = iprot.readFieldBegin();
         // Type 0 ends the struct: the struct end is consumed, validate() runs on the finished
         // object, and the method returns. This is the loop's only normal exit.
         if(schemeField.type == 0) {
            iprot.readStructEnd();
            this.validate();
            return;
         }

         // Cases cover exactly the ids of the sixty-four descriptors. Any other id goes to the
         // default branch.
         switch(schemeField.id) {
         case 1:
            // A field with the expected id but another type code is skipped rather than read. For
            // example, id 1 arriving with type 8 leaves name unchanged, and the stream stays
            // aligned for the next header.
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               // String cases set no presence flag; presence for strings is the non-null value
               // itself.
               this.name = iprot.readString();
            }
            break;
         case 2:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.type = iprot.readString();
            }
            break;
         case 3:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.description = iprot.readString();
            }
            break;
         case 4:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               // Int, long and double cases store the value, then raise the matching slot, so a
               // skipped mismatched field leaves the slot as it was.
               this.count = iprot.readInt();
               this.setCountSet(true);
            }
            break;
         case 5:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.author = iprot.readString();
            }
            break;
         case 6:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.volume = iprot.readInt();
               this.setVolumeSet(true);
            }
            break;
         case 7:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.publisher = iprot.readString();
            }
            break;
         case 8:
            if(schemeField.type != 10) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.createdTime = iprot.readLong();
               this.setCreatedTimeSet(true);
            }
            break;
         case 9:
            if(schemeField.type != 10) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.updatedTime = iprot.readLong();
               this.setUpdatedTimeSet(true);
            }
            break;
         case 10:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.category = iprot.readString();
            }
            break;
         case 12:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.rating = iprot.readInt();
               this.setRatingSet(true);
            }
            break;
         case 13:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.url = iprot.readString();
            }
            break;
         case 14:
            if(schemeField.type != 10) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.startTime = iprot.readLong();
               this.setStartTimeSet(true);
            }
            break;
         case 15:
            if(schemeField.type != 10) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.endTime = iprot.readLong();
               this.setEndTimeSet(true);
            }
            break;
         case 20:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.language = iprot.readString();
            }
            break;
         case 21:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.region = iprot.readString();
            }
            break;
         case 22:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.country = iprot.readString();
            }
            break;
         case 23:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.city = iprot.readString();
            }
            break;
         case 24:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.street = iprot.readString();
            }
            break;
         case 25:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.zipCode = iprot.readString();
            }
            break;
         case 26:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.level = iprot.readInt();
               this.setLevelSet(true);
            }
            break;
         case 27:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.tag = iprot.readString();
            }
            break;
         case 28:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.email = iprot.readString();
            }
            break;
         case 29:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.phone = iprot.readString();
            }
            break;
         case 30:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.fax = iprot.readString();
            }
            break;
         case 31:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.width = iprot.readInt();
               this.setWidthSet(true);
            }
            break;
         case 32:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.height = iprot.readInt();
               this.setHeightSet(true);
            }
            break;
         case 33:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.color = iprot.readString();
            }
            break;
         case 35:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.font = iprot.readString();
            }
            break;
         case 36:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.style = iprot.readString();
            }
            break;
         case 37:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.theme = iprot.readString();
            }
            break;
         case 38:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.layout = iprot.readString();
            }
            break;
         case 39:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.format = iprot.readString();
            }
            break;
         case 40:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.keyword = iprot.readString();
            }
            break;
         case 41:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.source = iprot.readString();
            }
            break;
         case 42:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.origin = iprot.readString();
            }
            break;
         case 43:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.target = iprot.readString();
            }
            break;
         case 44:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.reference = iprot.readString();
            }
            break;
         case 45:
            if(schemeField.type != 4) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.latitude = iprot.readDouble();
               this.setLatitudeSet(true);
            }
            break;
         case 46:
            if(schemeField.type != 4) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.longitude = iprot.readDouble();
               this.setLongitudeSet(true);
            }
            break;
         case 47:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.location = iprot.readString();
            }
            break;
         case 60:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.priority = iprot.readInt();
               this.setPrioritySet(true);
            }
            break;
         case 61:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.label = iprot.readString();
            }
            break;
         case 62:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.sequence = iprot.readInt();
               this.setSequenceSet(true);
            }
            break;
         case 63:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.index = iprot.readInt();
               this.setIndexSet(true);
            }
            break;
         case 64:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.offset = iprot.readInt();
               this.setOffsetSet(true);
            }
            break;
         case 65:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.limit = iprot.readInt();
               this.setLimitSet(true);
            }
            break;
         case 66:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.bound = iprot.readInt();
               this.setBoundSet(true);
            }
            break;
         case 67:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.threshold = iprot.readInt();
               this.setThresholdSet(true);
            }
            break;
         case 68:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.factor = iprot.readInt();
               this.setFactorSet(true);
            }
            break;
         case 69:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.weight = iprot.readInt();
               this.setWeightSet(true);
            }
            break;
         case 70:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.quota = iprot.readInt();
               this.setQuotaSet(true);
            }
            break;
         case 71:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.budget = iprot.readInt();
               this.setBudgetSet(true);
            }
            break;
         case 72:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.remark = iprot.readString();
            }
            break;
         case 73:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.comment = iprot.readString();
            }
            break;
         case 74:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.memo = iprot.readString();
            }
            break;
         case 75:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.detail = iprot.readString();
            }
            break;
         case 80:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.flag = iprot.readInt();
               this.setFlagSet(true);
            }
            break;
         case 81:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.extra = iprot.readString();
            }
            break;
         case 82:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.blob = iprot.readString();
            }
            break;
         case 90:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.summary = iprot.readString();
            }
            break;
         case 91:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.score = iprot.readInt();
               this.setScoreSet(true);
            }
            break;
         case 92:
            if(schemeField.type != 11) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.note = iprot.readString();
            }
            break;
         case 100:
            if(schemeField.type != 8) {
               ProtocolSkipper.skip(iprot, schemeField.type);
            } else {
               this.version = iprot.readInt();
               this.setVersionSet(true);
            }
            break;
         // Unknown ids are consumed by type through ProtocolSkipper so the next readFieldBegin
         // lands on a header. Without this, the remaining bytes would be misread.
         default:
            ProtocolSkipper.skip(iprot, schemeField.type);
            break;
         }

         // Closes every field, whether read, skipped in a case, or skipped by default, before the
         // next header is read.
         iprot.readFieldEnd();
      }
   }

   /**
    * Null makes hasName false and keeps id 1 out of both outputs.
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Copies values whose keys exist in the given JSONObject, keyed by each descriptor's getName().
    * Keys that are missing leave the current values untouched. org.json conversions apply: optInt
    * on 3.9 gives 3, and a value that cannot be read as a number gives 0, yet the presence flag is
    * still raised.
    */
   @Override
   public void readJson(JSONObject iprot) throws ProtocolException {
      // Runs before any key is read, unlike read(), which validates after the stop field.
      this.validate();

      try {
         // Each value is copied only when has() reports the key, so a partial JSON object updates
         // only the fields it names.
         if(iprot.has(NAME_FIELD.getName())) {
            // optString turns a non-string value into its text form; for example, a JSON number 5
            // becomes the string "5".
            this.name = iprot.optString(NAME_FIELD.getName());
         }

         if(iprot.has(TYPE_FIELD.getName())) {
            this.type = iprot.optString(TYPE_FIELD.getName());
         }

         if(iprot.has(DESCRIPTION_FIELD.getName())) {
            this.description = iprot.optString(DESCRIPTION_FIELD.getName());
         }

         if(iprot.has(COUNT_FIELD.getName())) {
            // optInt returns 0 for a present value it cannot convert, and setCountSet(true) still
            // runs, so a malformed count looks the same as a real 0.
            this.count = iprot.optInt(COUNT_FIELD.getName());
            this.setCountSet(true);
         }

         if(iprot.has(AUTHOR_FIELD.getName())) {
            this.author = iprot.optString(AUTHOR_FIELD.getName());
         }

         if(iprot.has(VOLUME_FIELD.getName())) {
            this.volume = iprot.optInt(VOLUME_FIELD.getName());
            this.setVolumeSet(true);
         }

         if(iprot.has(PUBLISHER_FIELD.getName())) {
            this.publisher = iprot.optString(PUBLISHER_FIELD.getName());
         }

         if(iprot.has(CREATED_TIME_FIELD.getName())) {
            // optLong behaves like optInt but for the long time values, returning 0 on an
            // unconvertible value.
            this.createdTime = iprot.optLong(CREATED_TIME_FIELD.getName());
            this.setCreatedTimeSet(true);
         }

         if(iprot.has(UPDATED_TIME_FIELD.getName())) {
            this.updatedTime = iprot.optLong(UPDATED_TIME_FIELD.getName());
            this.setUpdatedTimeSet(true);
         }

         if(iprot.has(CATEGORY_FIELD.getName())) {
            this.category = iprot.optString(CATEGORY_FIELD.getName());
         }

         if(iprot.has(RATING_FIELD.getName())) {
            this.rating = iprot.optInt(RATING_FIELD.getName());
            this.setRatingSet(true);
         }

         if(iprot.has(URL_FIELD.getName())) {
            this.url = iprot.optString(URL_FIELD.getName());
         }

         if(iprot.has(START_TIME_FIELD.getName())) {
            this.startTime = iprot.optLong(START_TIME_FIELD.getName());
            this.setStartTimeSet(true);
         }

         if(iprot.has(END_TIME_FIELD.getName())) {
            this.endTime = iprot.optLong(END_TIME_FIELD.getName());
            this.setEndTimeSet(true);
         }

         if(iprot.has(LANGUAGE_FIELD.getName())) {
            this.language = iprot.optString(LANGUAGE_FIELD.getName());
         }

         if(iprot.has(REGION_FIELD.getName())) {
            this.region = iprot.optString(REGION_FIELD.getName());
         }

         if(iprot.has(COUNTRY_FIELD.getName())) {
            this.country = iprot.optString(COUNTRY_FIELD.getName());
         }

         if(iprot.has(CITY_FIELD.getName())) {
            this.city = iprot.optString(CITY_FIELD.getName());
         }

         if(iprot.has(STREET_FIELD.getName())) {
            this.street = iprot.optString(STREET_FIELD.getName());
         }

         if(iprot.has(ZIP_CODE_FIELD.getName())) {
            this.zipCode = iprot.optString(ZIP_CODE_FIELD.getName());
         }

         if(iprot.has(LEVEL_FIELD.getName())) {
            this.level = iprot.optInt(LEVEL_FIELD.getName());
            this.setLevelSet(true);
         }

         if(iprot.has(TAG_FIELD.getName())) {
            this.tag = iprot.optString(TAG_FIELD.getName());
         }

         if(iprot.has(EMAIL_FIELD.getName())) {
            this.email = iprot.optString(EMAIL_FIELD.getName());
         }

         if(iprot.has(PHONE_FIELD.getName())) {
            this.phone = iprot.optString(PHONE_FIELD.getName());
         }

         if(iprot.has(FAX_FIELD.getName())) {
            this.fax = iprot.optString(FAX_FIELD.getName());
         }

         if(iprot.has(WIDTH_FIELD.getName())) {
            this.width = iprot.optInt(WIDTH_FIELD.getName());
            this.setWidthSet(true);
         }

         if(iprot.has(HEIGHT_FIELD.getName())) {
            this.height = iprot.optInt(HEIGHT_FIELD.getName());
            this.setHeightSet(true);
         }

         if(iprot.has(COLOR_FIELD.getName())) {
            this.color = iprot.optString(COLOR_FIELD.getName());
         }

         if(iprot.has(FONT_FIELD.getName())) {
            this.font = iprot.optString(FONT_FIELD.getName());
         }

         if(iprot.has(STYLE_FIELD.getName())) {
            this.style = iprot.optString(STYLE_FIELD.getName());
         }

         if(iprot.has(THEME_FIELD.getName())) {
            this.theme = iprot.optString(THEME_FIELD.getName());
         }

         if(iprot.has(LAYOUT_FIELD.getName())) {
            this.layout = iprot.optString(LAYOUT_FIELD.getName());
         }

         if(iprot.has(FORMAT_FIELD.getName())) {
            this.format = iprot.optString(FORMAT_FIELD.getName());
         }

         if(iprot.has(KEYWORD_FIELD.getName())) {
            this.keyword = iprot.optString(KEYWORD_FIELD.getName());
         }

         if(iprot.has(SOURCE_FIELD.getName())) {
            this.source = iprot.optString(SOURCE_FIELD.getName());
         }

         if(iprot.has(ORIGIN_FIELD.getName())) {
            this.origin = iprot.optString(ORIGIN_FIELD.getName());
         }

         if(iprot.has(TARGET_FIELD.getName())) {
            this.target = iprot.optString(TARGET_FIELD.getName());
         }

         if(iprot.has(REFERENCE_FIELD.getName())) {
            this.reference = iprot.optString(REFERENCE_FIELD.getName());
         }

         if(iprot.has(LATITUDE_FIELD.getName())) {
            // optDouble returns NaN for a present value it cannot convert, and that NaN then sits
            // in latitude with its flag raised.
            this.latitude = iprot.optDouble(LATITUDE_FIELD.getName());
            this.setLatitudeSet(true);
         }

         if(iprot.has(LONGITUDE_FIELD.getName())) {
            this.longitude = iprot.optDouble(LONGITUDE_FIELD.getName());
            this.setLongitudeSet(true);
         }

         if(iprot.has(LOCATION_FIELD.getName())) {
            this.location = iprot.optString(LOCATION_FIELD.getName());
         }

         if(iprot.has(PRIORITY_FIELD.getName())) {
            this.priority = iprot.optInt(PRIORITY_FIELD.getName());
            this.setPrioritySet(true);
         }

         if(iprot.has(LABEL_FIELD.getName())) {
            this.label = iprot.optString(LABEL_FIELD.getName());
         }

         if(iprot.has(SEQUENCE_FIELD.getName())) {
            this.sequence = iprot.optInt(SEQUENCE_FIELD.getName());
            this.setSequenceSet(true);
         }

         if(iprot.has(INDEX_FIELD.getName())) {
            this.index = iprot.optInt(INDEX_FIELD.getName());
            this.setIndexSet(true);
         }

         if(iprot.has(OFFSET_FIELD.getName())) {
            this.offset = iprot.optInt(OFFSET_FIELD.getName());
            this.setOffsetSet(true);
         }

         if(iprot.has(LIMIT_FIELD.getName())) {
            this.limit = iprot.optInt(LIMIT_FIELD.getName());
            this.setLimitSet(true);
         }

         if(iprot.has(BOUND_FIELD.getName())) {
            this.bound = iprot.optInt(BOUND_FIELD.getName());
            this.setBoundSet(true);
         }

         if(iprot.has(THRESHOLD_FIELD.getName())) {
            this.threshold = iprot.optInt(THRESHOLD_FIELD.getName());
            this.setThresholdSet(true);
         }

         if(iprot.has(FACTOR_FIELD.getName())) {
            this.factor = iprot.optInt(FACTOR_FIELD.getName());
            this.setFactorSet(true);
         }

         if(iprot.has(WEIGHT_FIELD.getName())) {
            this.weight = iprot.optInt(WEIGHT_FIELD.getName());
            this.setWeightSet(true);
         }

         if(iprot.has(QUOTA_FIELD.getName())) {
            this.quota = iprot.optInt(QUOTA_FIELD.getName());
            this.setQuotaSet(true);
         }

         if(iprot.has(BUDGET_FIELD.getName())) {
            this.budget = iprot.optInt(BUDGET_FIELD.getName());
            this.setBudgetSet(true);
         }

         if(iprot.has(REMARK_FIELD.getName())) {
            this.remark = iprot.optString(REMARK_FIELD.getName());
         }

         if(iprot.has(COMMENT_FIELD.getName())) {
            this.comment = iprot.optString(COMMENT_FIELD.getName());
         }

         if(iprot.has(MEMO_FIELD.getName())) {
            this.memo = iprot.optString(MEMO_FIELD.getName());
         }

         if(iprot.has(DETAIL_FIELD.getName())) {
            this.detail = iprot.optString(DETAIL_FIELD.getName());
         }

         if(iprot.has(FLAG_FIELD.getName())) {
            this.flag = iprot.optInt(FLAG_FIELD.getName());
            this.setFlagSet(true);
         }

         if(iprot.has(EXTRA_FIELD.getName())) {
            this.extra = iprot.optString(EXTRA_FIELD.getName());
         }

         if(iprot.has(BLOB_FIELD.getName())) {
            this.blob = iprot.optString(BLOB_FIELD.getName());
         }

         if(iprot.has(SUMMARY_FIELD.getName())) {
            this.summary = iprot.optString(SUMMARY_FIELD.getName());
         }

         if(iprot.has(SCORE_FIELD.getName())) {
            this.score = iprot.optInt(SCORE_FIELD.getName());
            this.setScoreSet(true);
         }

         if(iprot.has(NOTE_FIELD.getName())) {
            this.note = iprot.optString(NOTE_FIELD.getName());
         }

         if(iprot.has(VERSION_FIELD.getName())) {
            this.version = iprot.optInt(VERSION_FIELD.getName());
            this.setVersionSet(true);
         }

      } catch (Exception e) {
         // Wraps any failure as a ProtocolException. Keys handled before the failure have already
         // been assigned, so the object can be left partly updated.
         throw new ProtocolException(e);
      }
   }

   /**
    * Slot 0 of presenceFlags.
    */
   public void setCountSet(boolean isSet) {
      this.presenceFlags[0] = isSet;
   }

   /**
    * First check in sameAs.
    */
   public boolean hasName() {
      return this.name != null;
   }

   /**
    * Walks every value in a fixed order and returns false at the first difference. Strings are
    * compared by presence first and then with equals. Every primitive except score is compared by
    * value alone, ignoring presence flags. A null argument gives false.
    */
   public boolean sameAs(BookMeta other) {
      if(other == null) {
         return false;
      } else {
         boolean this_present_name = this.hasName();
         boolean other_present_name = other.hasName();
         // Presence pairing for strings: if neither side has the value the check passes, if only
         // one does the objects differ, and if both do the strings must be equal.
         if(this_present_name || other_present_name) {
            // Reached only when at least one side is present, so this catches the case where
            // exactly one side is null before equals could be called on it.
            if(!this_present_name || !other_present_name) {
               return false;
            }

            // Safe to dereference here because the previous check has established that both names
            // are non-null.
            if(!this.name.equals(other.name)) {
               return false;
            }
         }

         boolean this_present_type = this.hasType();
         boolean other_present_type = other.hasType();
         if(this_present_type || other_present_type) {
            if(!this_present_type || !other_present_type) {
               return false;
            }

            if(!this.type.equals(other.type)) {
               return false;
            }
         }

         boolean this_present_description = this.hasDescription();
         boolean other_present_description = other.hasDescription();
         if(this_present_description || other_present_description) {
            if(!this_present_description || !other_present_description) {
               return false;
            }

            if(!this.description.equals(other.description)) {
               return false;
            }
         }

         // Compared without looking at slot 0, so a flagged 0 and an unflagged 0 are equal.
         if(this.count != other.count) {
            return false;
         } else {
            boolean this_present_author = this.hasAuthor();
            boolean other_present_author = other.hasAuthor();
            if(this_present_author || other_present_author) {
               if(!this_present_author || !other_present_author) {
                  return false;
               }

               if(!this.author.equals(other.author)) {
                  return false;
               }
            }

            if(this.volume != other.volume) {
               return false;
            } else {
               boolean this_present_publisher = this.hasPublisher();
               boolean other_present_publisher = other.hasPublisher();
               if(this_present_publisher || other_present_publisher) {
                  if(!this_present_publisher || !other_present_publisher) {
                     return false;
                  }

                  if(!this.publisher.equals(other.publisher)) {
                     return false;
                  }
               }

               // Long values are compared with !=, so any difference in the time values, even by
               // one, makes the objects unequal.
               if(this.createdTime != other.createdTime) {
                  return false;
               } else if(this.updatedTime != other.updatedTime) {
                  return false;
               } else {
                  boolean this_present_category = this.hasCategory();
                  boolean other_present_category = other.hasCategory();
                  if(this_present_category || other_present_category) {
                     if(!this_present_category || !other_present_category) {
                        return false;
                     }

                     if(!this.category.equals(other.category)) {
                        return false;
                     }
                  }

                  // Rating is compared by value only. This check runs after category and before
                  // url, matching no particular id order.
                  if(this.rating != other.rating) {
                     return false;
                  } else {
                     boolean this_present_url = this.hasUrl();
                     boolean other_present_url = other.hasUrl();
                     if(this_present_url || other_present_url) {
                        if(!this_present_url || !other_present_url) {
                           return false;
                        }

                        if(!this.url.equals(other.url)) {
                           return false;
                        }
                     }

                     if(this.startTime != other.startTime) {
                        return false;
                     } else if(this.endTime != other.endTime) {
                        return false;
                     } else {
                        boolean this_present_language = this.hasLanguage();
                        boolean other_present_language = other.hasLanguage();
                        if(this_present_language || other_present_language) {
                           if(!this_present_language || !other_present_language) {
                              return false;
                           }

                           if(!this.language.equals(other.language)) {
                              return false;
                           }
                        }

                        boolean this_present_region = this.hasRegion();
                        boolean other_present_region = other.hasRegion();
                        if(this_present_region || other_present_region) {
                           if(!this_present_region || !other_present_region) {
                              return false;
                           }

                           if(!this.region.equals(other.region)) {
                              return false;
                           }
                        }

                        boolean this_present_country = this.hasCountry();
                        boolean other_present_country = other.hasCountry();
                        if(this_present_country || other_present_country) {
                           if(!this_present_country || !other_present_country) {
                              return false;
                           }

                           if(!this.country.equals(other.country)) {
                              return false;
                           }
                        }

                        boolean this_present_city = this.hasCity();
                        boolean other_present_city = other.hasCity();
                        if(this_present_city || other_present_city) {
                           if(!this_present_city || !other_present_city) {
                              return false;
                           }

                           if(!this.city.equals(other.city)) {
                              return false;
                           }
                        }

                        boolean this_present_street = this.hasStreet();
                        boolean other_present_street = other.hasStreet();
                        if(this_present_street || other_present_street) {
                           if(!this_present_street || !other_present_street) {
                              return false;
                           }

                           if(!this.street.equals(other.street)) {
                              return false;
                           }
                        }

                        boolean this_present_zipCode = this.hasZipCode();
                        boolean other_present_zipCode = other.hasZipCode();
                        if(this_present_zipCode || other_present_zipCode) {
                           if(!this_present_zipCode || !other_present_zipCode) {
                              return false;
                           }

                           if(!this.zipCode.equals(other.zipCode)) {
                              return false;
                           }
                        }

                        // Level is compared by value only, between the zip code and tag checks.
                        if(this.level != other.level) {
                           return false;
                        } else {
                           boolean this_present_tag = this.hasTag();
                           boolean other_present_tag = other.hasTag();
                           if(this_present_tag || other_present_tag) {
                              if(!this_present_tag || !other_present_tag) {
                                 return false;
                              }

                              if(!this.tag.equals(other.tag)) {
                                 return false;
                              }
                           }

                           boolean this_present_email = this.hasEmail();
                           boolean other_present_email = other.hasEmail();
                           if(this_present_email || other_present_email) {
                              if(!this_present_email || !other_present_email) {
                                 return false;
                              }

                              if(!this.email.equals(other.email)) {
                                 return false;
                              }
                           }

                           boolean this_present_phone = this.hasPhone();
                           boolean other_present_phone = other.hasPhone();
                           if(this_present_phone || other_present_phone) {
                              if(!this_present_phone || !other_present_phone) {
                                 return false;
                              }

                              if(!this.phone.equals(other.phone)) {
                                 return false;
                              }
                           }

                           boolean this_present_fax = this.hasFax();
                           boolean other_present_fax = other.hasFax();
                           if(this_present_fax || other_present_fax) {
                              if(!this_present_fax || !other_present_fax) {
                                 return false;
                              }

                              if(!this.fax.equals(other.fax)) {
                                 return false;
                              }
                           }

                           boolean this_present_color = this.hasColor();
                           boolean other_present_color = other.hasColor();
                           if(this_present_color || other_present_color) {
                              if(!this_present_color || !other_present_color) {
                                 return false;
                              }

                              if(!this.color.equals(other.color)) {
                                 return false;
                              }
                           }

                           // Width and height are checked after color here, whereas write() emits
                           // color after them. Comparison order only decides which difference is
                           // found first.
                           if(this.width != other.width) {
                              return false;
                           } else if(this.height != other.height) {
                              return false;
                           } else {
                              boolean this_present_font = this.hasFont();
                              boolean other_present_font = other.hasFont();
                              if(this_present_font || other_present_font) {
                                 if(!this_present_font || !other_present_font) {
                                    return false;
                                 }

                                 if(!this.font.equals(other.font)) {
                                    return false;
                                 }
                              }

                              boolean this_present_style = this.hasStyle();
                              boolean other_present_style = other.hasStyle();
                              if(this_present_style || other_present_style) {
                                 if(!this_present_style || !other_present_style) {
                                    return false;
                                 }

                                 if(!this.style.equals(other.style)) {
                                    return false;
                                 }
                              }

                              boolean this_present_theme = this.hasTheme();
                              boolean other_present_theme = other.hasTheme();
                              if(this_present_theme || other_present_theme) {
                                 if(!this_present_theme || !other_present_theme) {
                                    return false;
                                 }

                                 if(!this.theme.equals(other.theme)) {
                                    return false;
                                 }
                              }

                              boolean this_present_layout = this.hasLayout();
                              boolean other_present_layout = other.hasLayout();
                              if(this_present_layout || other_present_layout) {
                                 if(!this_present_layout || !other_present_layout) {
                                    return false;
                                 }

                                 if(!this.layout.equals(other.layout)) {
                                    return false;
                                 }
                              }

                              boolean this_present_format = this.hasFormat();
                              boolean other_present_format = other.hasFormat();
                              if(this_present_format || other_present_format) {
                                 if(!this_present_format || !other_present_format) {
                                    return false;
                                 }

                                 if(!this.format.equals(other.format)) {
                                    return false;
                                 }
                              }

                              boolean this_present_summary = this.hasSummary();
                              boolean other_present_summary = other.hasSummary();
                              if(this_present_summary || other_present_summary) {
                                 if(!this_present_summary || !other_present_summary) {
                                    return false;
                                 }

                                 if(!this.summary.equals(other.summary)) {
                                    return false;
                                 }
                              }

                              // Score uses its presence flags rather than a null test. Example: A
                              // has called setScore(0), B never has, so A's flag is true and B's
                              // false, and the objects differ although both scores are 0.
                              boolean this_present_score = this.isScoreSet();
                              boolean other_present_score = other.isScoreSet();
                              if(this_present_score || other_present_score) {
                                 if(!this_present_score || !other_present_score) {
                                    return false;
                                 }

                                 // Reached only when both flags are set, so two objects with score
                                 // unset compare equal whatever stale values they hold.
                                 if(this.score != other.score) {
                                    return false;
                                 }
                              }

                              boolean this_present_note = this.hasNote();
                              boolean other_present_note = other.hasNote();
                              if(this_present_note || other_present_note) {
                                 if(!this_present_note || !other_present_note) {
                                    return false;
                                 }

                                 if(!this.note.equals(other.note)) {
                                    return false;
                                 }
                              }

                              boolean this_present_keyword = this.hasKeyword();
                              boolean other_present_keyword = other.hasKeyword();
                              if(this_present_keyword || other_present_keyword) {
                                 if(!this_present_keyword || !other_present_keyword) {
                                    return false;
                                 }

                                 if(!this.keyword.equals(other.keyword)) {
                                    return false;
                                 }
                              }

                              boolean this_present_source = this.hasSource();
                              boolean other_present_source = other.hasSource();
                              if(this_present_source || other_present_source) {
                                 if(!this_present_source || !other_present_source) {
                                    return false;
                                 }

                                 if(!this.source.equals(other.source)) {
                                    return false;
                                 }
                              }

                              boolean this_present_origin = this.hasOrigin();
                              boolean other_present_origin = other.hasOrigin();
                              if(this_present_origin || other_present_origin) {
                                 if(!this_present_origin || !other_present_origin) {
                                    return false;
                                 }

                                 if(!this.origin.equals(other.origin)) {
                                    return false;
                                 }
                              }

                              boolean this_present_target = this.hasTarget();
                              boolean other_present_target = other.hasTarget();
                              if(this_present_target || other_present_target) {
                                 if(!this_present_target || !other_present_target) {
                                    return false;
                                 }

                                 if(!this.target.equals(other.target)) {
                                    return false;
                                 }
                              }

                              boolean this_present_reference = this.hasReference();
                              boolean other_present_reference = other.hasReference();
                              if(this_present_reference || other_present_reference) {
                                 if(!this_present_reference || !other_present_reference) {
                                    return false;
                                 }

                                 if(!this.reference.equals(other.reference)) {
                                    return false;
                                 }
                              }

                              // Double != treats NaN as unequal to itself, and treats 0.0 and -0.0
                              // as equal. So two NaN latitudes fail here, while the two zero signs
                              // pass.
                              if(this.latitude != other.latitude) {
                                 return false;
                              } else if(this.longitude != other.longitude) {
                                 return false;
                              } else {
                                 boolean this_present_location = this.hasLocation();
                                 boolean other_present_location = other.hasLocation();
                                 if(this_present_location || other_present_location) {
                                    if(!this_present_location || !other_present_location) {
                                       return false;
                                    }

                                    if(!this.location.equals(other.location)) {
                                       return false;
                                    }
                                 }

                                 if(this.priority != other.priority) {
                                    return false;
                                 } else {
                                    boolean this_present_label = this.hasLabel();
                                    boolean other_present_label = other.hasLabel();
                                    if(this_present_label || other_present_label) {
                                       if(!this_present_label || !other_present_label) {
                                          return false;
                                       }

                                       if(!this.label.equals(other.label)) {
                                          return false;
                                       }
                                    }

                                    // The ten int values from sequence to budget are chained
                                    // checks; the first mismatch returns false.
                                    if(this.sequence != other.sequence) {
                                       return false;
                                    } else if(this.index != other.index) {
                                       return false;
                                    } else if(this.offset != other.offset) {
                                       return false;
                                    } else if(this.limit != other.limit) {
                                       return false;
                                    } else if(this.bound != other.bound) {
                                       return false;
                                    } else if(this.threshold != other.threshold) {
                                       return false;
                                    } else if(this.factor != other.factor) {
                                       return false;
                                    } else if(this.weight != other.weight) {
                                       return false;
                                    } else if(this.quota != other.quota) {
                                       return false;
                                    } else if(this.budget != other.budget) {
                                       return false;
                                    } else {
                                       boolean this_present_remark = this.hasRemark();
                                       boolean other_present_remark = other.hasRemark();
                                       if(this_present_remark || other_present_remark) {
                                          if(!this_present_remark || !other_present_remark) {
                                             return false;
                                          }

                                          if(!this.remark.equals(other.remark)) {
                                             return false;
                                          }
                                       }

                                       boolean this_present_comment = this.hasComment();
                                       boolean other_present_comment = other.hasComment();
                                       if(this_present_comment || other_present_comment) {
                                          if(!this_present_comment || !other_present_comment) {
                                             return false;
                                          }

                                          if(!this.comment.equals(other.comment)) {
                                             return false;
                                          }
                                       }

                                       boolean this_present_memo = this.hasMemo();
                                       boolean other_present_memo = other.hasMemo();
                                       if(this_present_memo || other_present_memo) {
                                          if(!this_present_memo || !other_present_memo) {
                                             return false;
                                          }

                                          if(!this.memo.equals(other.memo)) {
                                             return false;
                                          }
                                       }

                                       boolean this_present_detail = this.hasDetail();
                                       boolean other_present_detail = other.hasDetail();
                                       if(this_present_detail || other_present_detail) {
                                          if(!this_present_detail || !other_present_detail) {
                                             return false;
                                          }

                                          if(!this.detail.equals(other.detail)) {
                                             return false;
                                          }
                                       }

                                       // Flag is compared by value only, before extra and blob.
                                       if(this.flag != other.flag) {
                                          return false;
                                       } else {
                                          boolean this_present_extra = this.hasExtra();
                                          boolean other_present_extra = other.hasExtra();
                                          if(this_present_extra || other_present_extra) {
                                             if(!this_present_extra || !other_present_extra) {
                                                return false;
                                             }

                                             if(!this.extra.equals(other.extra)) {
                                                return false;
                                             }
                                          }

                                          boolean this_present_blob = this.hasBlob();
                                          boolean other_present_blob = other.hasBlob();
                                          if(this_present_blob || other_present_blob) {
                                             if(!this_present_blob || !other_present_blob) {
                                                return false;
                                             }

                                             if(!this.blob.equals(other.blob)) {
                                                return false;
                                             }
                                          }

                                          // The final check: with every earlier value matching,
                                          // the result depends only on version.
                                          return this.version != other.version?false:true;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   public void setDetail(String detail) {
      this.detail = detail;
   }

   public boolean hasOrigin() {
      return this.origin != null;
   }

   /**
    * Returns a constant, which keeps hashCode consistent with sameAs whatever the field values,
    * since equal objects always share the hash.
    */
   @Override
   public int hashCode() {
      return 0;
   }

   public void setOrigin(String origin) {
      this.origin = origin;
   }

   /**
    * Slot 20 of presenceFlags.
    */
   public void setFactorSet(boolean isSet) {
      this.presenceFlags[20] = isSet;
   }

   /**
    * Used by sameAs for the id 37 comparison.
    */
   public boolean hasTheme() {
      return this.theme != null;
   }

   public void setExtra(String extra) {
      this.extra = extra;
   }

   public boolean hasTarget() {
      return this.target != null;
   }

   /**
    * Null keeps id 82 out of both outputs.
    */
   public void setBlob(String blob) {
      this.blob = blob;
   }

   /**
    * Used by sameAs; setReference(null) makes this false.
    */
   public boolean hasReference() {
      return this.reference != null;
   }

   public void setTarget(String target) {
      this.target = target;
   }

   /**
    * Slot 21 of presenceFlags.
    */
   public void setWeightSet(boolean isSet) {
      this.presenceFlags[21] = isSet;
   }

   public boolean hasLayout() {
      return this.layout != null;
   }

   public boolean hasLocation() {
      return this.location != null;
   }

   public boolean hasLabel() {
      return this.label != null;
   }

   /**
    * Raises slot 14 after storing the value.
    */
   public void setSequence(int sequence) {
      this.sequence = sequence;
      this.setSequenceSet(true);
   }

   public void setStreet(String street) {
      this.street = street;
   }

   /**
    * Slot 8 of presenceFlags.
    */
   public void setWidthSet(boolean isSet) {
      this.presenceFlags[8] = isSet;
   }

   public boolean hasRegion() {
      return this.region != null;
   }

   /**
    * The only setter whose flag changes output. After this call write() includes id 91, and
    * writeJson() includes SCORE_FIELD's key.
    */
   public void setScore(int score) {
      this.score = score;
      this.setScoreSet(true);
   }

   public void setUrl(String url) {
      this.url = url;
   }

   /**
    * Slot 6 of presenceFlags.
    */
   public void setEndTimeSet(boolean isSet) {
      this.presenceFlags[6] = isSet;
   }

   public boolean hasUrl() {
      return this.url != null;
   }

   public boolean hasRemark() {
      return this.remark != null;
   }

   public boolean hasComment() {
      return this.comment != null;
   }

   public void setThreshold(int threshold) {
      this.threshold = threshold;
      this.setThresholdSet(true);
   }

   public void setFax(String fax) {
      this.fax = fax;
   }

   /**
    * Slot 13 of presenceFlags.
    */
   public void setPrioritySet(boolean isSet) {
      this.presenceFlags[13] = isSet;
   }

   public boolean hasTag() {
      return this.tag != null;
   }

   public boolean hasMemo() {
      return this.memo != null;
   }

   public boolean hasDetail() {
      return this.detail != null;
   }

   public void setBound(int bound) {
      this.bound = bound;
      this.setBoundSet(true);
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }

   /**
    * Slot 12 of presenceFlags.
    */
   public void setLongitudeSet(boolean isSet) {
      this.presenceFlags[12] = isSet;
   }

   public boolean hasZipCode() {
      return this.zipCode != null;
   }

   /**
    * Raises slot 12. Like latitude, a NaN stored here will make writeJson() fail.
    */
   public void setLongitude(double longitude) {
      this.longitude = longitude;
      this.setLongitudeSet(true);
   }

   /**
    * Raises slot 1 after storing the value.
    */
   public void setVolume(int volume) {
      this.volume = volume;
      this.setVolumeSet(true);
   }

   /**
    * Raises slot 3 after storing the value.
    */
   public void setUpdatedTime(long updatedTime) {
      this.updatedTime = updatedTime;
      this.setUpdatedTimeSet(true);
   }

   /**
    * Emits fields in ascending id order. Each string goes out only when non-null, score only when
    * its flag is set, and every other primitive always. Example: a new object after setName("x")
    * writes id 1, then count, volume and the other primitives as 0 or 0.0, no id 91, then the stop
    * marker.
    */
   @Override
   public void write(ProtocolChannel oprot) throws ProtocolException {
      this.validate();
      // Opens the struct with STRUCT_DESC. The writeStructEnd at the end must stay paired with
      // this call.
      oprot.writeStructBegin(STRUCT_DESC);
      // The null guard is the only presence test for strings. Removing it would call writeString
      // with null.
      if(this.name != null) {
         oprot.writeFieldBegin(NAME_FIELD);
         oprot.writeString(this.name);
         oprot.writeFieldEnd();
      }

      if(this.type != null) {
         oprot.writeFieldBegin(TYPE_FIELD);
         oprot.writeString(this.type);
         oprot.writeFieldEnd();
      }

      if(this.description != null) {
         oprot.writeFieldBegin(DESCRIPTION_FIELD);
         oprot.writeString(this.description);
         oprot.writeFieldEnd();
      }

      // Written with no presence check, so count goes out even when slot 0 was never raised.
      oprot.writeFieldBegin(COUNT_FIELD);
      oprot.writeInt(this.count);
      oprot.writeFieldEnd();
      if(this.author != null) {
         oprot.writeFieldBegin(AUTHOR_FIELD);
         oprot.writeString(this.author);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(VOLUME_FIELD);
      oprot.writeInt(this.volume);
      oprot.writeFieldEnd();
      if(this.publisher != null) {
         oprot.writeFieldBegin(PUBLISHER_FIELD);
         oprot.writeString(this.publisher);
         oprot.writeFieldEnd();
      }

      // Both time values are written unconditionally, an unassigned one as 0.
      oprot.writeFieldBegin(CREATED_TIME_FIELD);
      oprot.writeLong(this.createdTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(UPDATED_TIME_FIELD);
      oprot.writeLong(this.updatedTime);
      oprot.writeFieldEnd();
      if(this.category != null) {
         oprot.writeFieldBegin(CATEGORY_FIELD);
         oprot.writeString(this.category);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(RATING_FIELD);
      oprot.writeInt(this.rating);
      oprot.writeFieldEnd();
      if(this.url != null) {
         oprot.writeFieldBegin(URL_FIELD);
         oprot.writeString(this.url);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(START_TIME_FIELD);
      oprot.writeLong(this.startTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(END_TIME_FIELD);
      oprot.writeLong(this.endTime);
      oprot.writeFieldEnd();
      if(this.language != null) {
         oprot.writeFieldBegin(LANGUAGE_FIELD);
         oprot.writeString(this.language);
         oprot.writeFieldEnd();
      }

      if(this.region != null) {
         oprot.writeFieldBegin(REGION_FIELD);
         oprot.writeString(this.region);
         oprot.writeFieldEnd();
      }

      if(this.country != null) {
         oprot.writeFieldBegin(COUNTRY_FIELD);
         oprot.writeString(this.country);
         oprot.writeFieldEnd();
      }

      if(this.city != null) {
         oprot.writeFieldBegin(CITY_FIELD);
         oprot.writeString(this.city);
         oprot.writeFieldEnd();
      }

      if(this.street != null) {
         oprot.writeFieldBegin(STREET_FIELD);
         oprot.writeString(this.street);
         oprot.writeFieldEnd();
      }

      if(this.zipCode != null) {
         oprot.writeFieldBegin(ZIP_CODE_FIELD);
         oprot.writeString(this.zipCode);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(LEVEL_FIELD);
      oprot.writeInt(this.level);
      oprot.writeFieldEnd();
      if(this.tag != null) {
         oprot.writeFieldBegin(TAG_FIELD);
         oprot.writeString(this.tag);
         oprot.writeFieldEnd();
      }

      if(this.email != null) {
         oprot.writeFieldBegin(EMAIL_FIELD);
         oprot.writeString(this.email);
         oprot.writeFieldEnd();
      }

      if(this.phone != null) {
         oprot.writeFieldBegin(PHONE_FIELD);
         oprot.writeString(this.phone);
         oprot.writeFieldEnd();
      }

      if(this.fax != null) {
         oprot.writeFieldBegin(FAX_FIELD);
         oprot.writeString(this.fax);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(WIDTH_FIELD);
      oprot.writeInt(this.width);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HEIGHT_FIELD);
      oprot.writeInt(this.height);
      oprot.writeFieldEnd();
      if(this.color != null) {
         oprot.writeFieldBegin(COLOR_FIELD);
         oprot.writeString(this.color);
         oprot.writeFieldEnd();
      }

      if(this.font != null) {
         oprot.writeFieldBegin(FONT_FIELD);
         oprot.writeString(this.font);
         oprot.writeFieldEnd();
      }

      if(this.style != null) {
         oprot.writeFieldBegin(STYLE_FIELD);
         oprot.writeString(this.style);
         oprot.writeFieldEnd();
      }

      if(this.theme != null) {
         oprot.writeFieldBegin(THEME_FIELD);
         oprot.writeString(this.theme);
         oprot.writeFieldEnd();
      }

      if(this.layout != null) {
         oprot.writeFieldBegin(LAYOUT_FIELD);
         oprot.writeString(this.layout);
         oprot.writeFieldEnd();
      }

      if(this.format != null) {
         oprot.writeFieldBegin(FORMAT_FIELD);
         oprot.writeString(this.format);
         oprot.writeFieldEnd();
      }

      if(this.keyword != null) {
         oprot.writeFieldBegin(KEYWORD_FIELD);
         oprot.writeString(this.keyword);
         oprot.writeFieldEnd();
      }

      if(this.source != null) {
         oprot.writeFieldBegin(SOURCE_FIELD);
         oprot.writeString(this.source);
         oprot.writeFieldEnd();
      }

      if(this.origin != null) {
         oprot.writeFieldBegin(ORIGIN_FIELD);
         oprot.writeString(this.origin);
         oprot.writeFieldEnd();
      }

      if(this.target != null) {
         oprot.writeFieldBegin(TARGET_FIELD);
         oprot.writeString(this.target);
         oprot.writeFieldEnd();
      }

      if(this.reference != null) {
         oprot.writeFieldBegin(REFERENCE_FIELD);
         oprot.writeString(this.reference);
         oprot.writeFieldEnd();
      }

      // Doubles are always written, as 0.0 when never assigned.
      oprot.writeFieldBegin(LATITUDE_FIELD);
      oprot.writeDouble(this.latitude);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LONGITUDE_FIELD);
      oprot.writeDouble(this.longitude);
      oprot.writeFieldEnd();
      if(this.location != null) {
         oprot.writeFieldBegin(LOCATION_FIELD);
         oprot.writeString(this.location);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(PRIORITY_FIELD);
      oprot.writeInt(this.priority);
      oprot.writeFieldEnd();
      if(this.label != null) {
         oprot.writeFieldBegin(LABEL_FIELD);
         oprot.writeString(this.label);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(SEQUENCE_FIELD);
      oprot.writeInt(this.sequence);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INDEX_FIELD);
      oprot.writeInt(this.index);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(OFFSET_FIELD);
      oprot.writeInt(this.offset);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LIMIT_FIELD);
      oprot.writeInt(this.limit);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BOUND_FIELD);
      oprot.writeInt(this.bound);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(THRESHOLD_FIELD);
      oprot.writeInt(this.threshold);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FACTOR_FIELD);
      oprot.writeInt(this.factor);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WEIGHT_FIELD);
      oprot.writeInt(this.weight);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(QUOTA_FIELD);
      oprot.writeInt(this.quota);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUDGET_FIELD);
      oprot.writeInt(this.budget);
      oprot.writeFieldEnd();
      if(this.remark != null) {
         oprot.writeFieldBegin(REMARK_FIELD);
         oprot.writeString(this.remark);
         oprot.writeFieldEnd();
      }

      if(this.comment != null) {
         oprot.writeFieldBegin(COMMENT_FIELD);
         oprot.writeString(this.comment);
         oprot.writeFieldEnd();
      }

      if(this.memo != null) {
         oprot.writeFieldBegin(MEMO_FIELD);
         oprot.writeString(this.memo);
         oprot.writeFieldEnd();
      }

      if(this.detail != null) {
         oprot.writeFieldBegin(DETAIL_FIELD);
         oprot.writeString(this.detail);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(FLAG_FIELD);
      oprot.writeInt(this.flag);
      oprot.writeFieldEnd();
      if(this.extra != null) {
         oprot.writeFieldBegin(EXTRA_FIELD);
         oprot.writeString(this.extra);
         oprot.writeFieldEnd();
      }

      if(this.blob != null) {
         oprot.writeFieldBegin(BLOB_FIELD);
         oprot.writeString(this.blob);
         oprot.writeFieldEnd();
      }

      if(this.summary != null) {
         oprot.writeFieldBegin(SUMMARY_FIELD);
         oprot.writeString(this.summary);
         oprot.writeFieldEnd();
      }

      // Score is the only primitive guarded, so a reader of this stream sees id 91 only when the
      // flag was set.
      if(this.isScoreSet()) {
         oprot.writeFieldBegin(SCORE_FIELD);
         oprot.writeInt(this.score);
         oprot.writeFieldEnd();
      }

      if(this.note != null) {
         oprot.writeFieldBegin(NOTE_FIELD);
         oprot.writeString(this.note);
         oprot.writeFieldEnd();
      }

      // Version, at id 100, is the last field before the stop marker.
      oprot.writeFieldBegin(VERSION_FIELD);
      oprot.writeInt(this.version);
      oprot.writeFieldEnd();
      // The stop field is what read() detects as type 0 to leave its loop. Without it a reader
      // would keep consuming headers past the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   /**
    * Null keeps id 2 out of both outputs.
    */
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Adds this object's values to the given JSONObject under each descriptor's getName(). Keys
    * already in the target are not cleared: a null string here leaves any existing value for its
    * key in place.
    */
   @Override
   public void writeJson(JSONObject oprot) throws ProtocolException {
      // Runs before any key is put, as in write().
      this.validate();

      // Any exception from put is rethrown as ProtocolException. Keys put before the failure
      // remain in the target object.
      try {
         // A null string is skipped rather than put, so the key is simply absent from the output.
         if(this.name != null) {
            oprot.put(NAME_FIELD.getName(), this.name);
         }

         if(this.type != null) {
            oprot.put(TYPE_FIELD.getName(), this.type);
         }

         if(this.description != null) {
            oprot.put(DESCRIPTION_FIELD.getName(), this.description);
         }

         // Primitives are boxed and put unconditionally, matching write(). A fresh object
         // therefore produces count as 0.
         oprot.put(COUNT_FIELD.getName(), Integer.valueOf(this.count));
         if(this.author != null) {
            oprot.put(AUTHOR_FIELD.getName(), this.author);
         }

         oprot.put(VOLUME_FIELD.getName(), Integer.valueOf(this.volume));
         if(this.publisher != null) {
            oprot.put(PUBLISHER_FIELD.getName(), this.publisher);
         }

         // Longs are put as JSON numbers; no date formatting is applied.
         oprot.put(CREATED_TIME_FIELD.getName(), Long.valueOf(this.createdTime));
         oprot.put(UPDATED_TIME_FIELD.getName(), Long.valueOf(this.updatedTime));
         if(this.category != null) {
            oprot.put(CATEGORY_FIELD.getName(), this.category);
         }

         oprot.put(RATING_FIELD.getName(), Integer.valueOf(this.rating));
         if(this.url != null) {
            oprot.put(URL_FIELD.getName(), this.url);
         }

         oprot.put(START_TIME_FIELD.getName(), Long.valueOf(this.startTime));
         oprot.put(END_TIME_FIELD.getName(), Long.valueOf(this.endTime));
         if(this.language != null) {
            oprot.put(LANGUAGE_FIELD.getName(), this.language);
         }

         if(this.region != null) {
            oprot.put(REGION_FIELD.getName(), this.region);
         }

         if(this.country != null) {
            oprot.put(COUNTRY_FIELD.getName(), this.country);
         }

         if(this.city != null) {
            oprot.put(CITY_FIELD.getName(), this.city);
         }

         if(this.street != null) {
            oprot.put(STREET_FIELD.getName(), this.street);
         }

         if(this.zipCode != null) {
            oprot.put(ZIP_CODE_FIELD.getName(), this.zipCode);
         }

         oprot.put(LEVEL_FIELD.getName(), Integer.valueOf(this.level));
         if(this.tag != null) {
            oprot.put(TAG_FIELD.getName(), this.tag);
         }

         if(this.email != null) {
            oprot.put(EMAIL_FIELD.getName(), this.email);
         }

         if(this.phone != null) {
            oprot.put(PHONE_FIELD.getName(), this.phone);
         }

         if(this.fax != null) {
            oprot.put(FAX_FIELD.getName(), this.fax);
         }

         oprot.put(WIDTH_FIELD.getName(), Integer.valueOf(this.width));
         oprot.put(HEIGHT_FIELD.getName(), Integer.valueOf(this.height));
         if(this.color != null) {
            oprot.put(COLOR_FIELD.getName(), this.color);
         }

         if(this.font != null) {
            oprot.put(FONT_FIELD.getName(), this.font);
         }

         if(this.style != null) {
            oprot.put(STYLE_FIELD.getName(), this.style);
         }

         if(this.theme != null) {
            oprot.put(THEME_FIELD.getName(), this.theme);
         }

         if(this.layout != null) {
            oprot.put(LAYOUT_FIELD.getName(), this.layout);
         }

         if(this.format != null) {
            oprot.put(FORMAT_FIELD.getName(), this.format);
         }

         if(this.keyword != null) {
            oprot.put(KEYWORD_FIELD.getName(), this.keyword);
         }

         if(this.source != null) {
            oprot.put(SOURCE_FIELD.getName(), this.source);
         }

         if(this.origin != null) {
            oprot.put(ORIGIN_FIELD.getName(), this.origin);
         }

         if(this.target != null) {
            oprot.put(TARGET_FIELD.getName(), this.target);
         }

         if(this.reference != null) {
            oprot.put(REFERENCE_FIELD.getName(), this.reference);
         }

         // org.json rejects NaN and infinite doubles on put. A non-finite latitude or longitude
         // therefore ends the call in ProtocolException, after the keys before it have been added.
         oprot.put(LATITUDE_FIELD.getName(), Double.valueOf(this.latitude));
         oprot.put(LONGITUDE_FIELD.getName(), Double.valueOf(this.longitude));
         if(this.location != null) {
            oprot.put(LOCATION_FIELD.getName(), this.location);
         }

         oprot.put(PRIORITY_FIELD.getName(), Integer.valueOf(this.priority));
         if(this.label != null) {
            oprot.put(LABEL_FIELD.getName(), this.label);
         }

         oprot.put(SEQUENCE_FIELD.getName(), Integer.valueOf(this.sequence));
         oprot.put(INDEX_FIELD.getName(), Integer.valueOf(this.index));
         oprot.put(OFFSET_FIELD.getName(), Integer.valueOf(this.offset));
         oprot.put(LIMIT_FIELD.getName(), Integer.valueOf(this.limit));
         oprot.put(BOUND_FIELD.getName(), Integer.valueOf(this.bound));
         oprot.put(THRESHOLD_FIELD.getName(), Integer.valueOf(this.threshold));
         oprot.put(FACTOR_FIELD.getName(), Integer.valueOf(this.factor));
         oprot.put(WEIGHT_FIELD.getName(), Integer.valueOf(this.weight));
         oprot.put(QUOTA_FIELD.getName(), Integer.valueOf(this.quota));
         oprot.put(BUDGET_FIELD.getName(), Integer.valueOf(this.budget));
         if(this.remark != null) {
            oprot.put(REMARK_FIELD.getName(), this.remark);
         }

         if(this.comment != null) {
            oprot.put(COMMENT_FIELD.getName(), this.comment);
         }

         if(this.memo != null) {
            oprot.put(MEMO_FIELD.getName(), this.memo);
         }

         if(this.detail != null) {
            oprot.put(DETAIL_FIELD.getName(), this.detail);
         }

         oprot.put(FLAG_FIELD.getName(), Integer.valueOf(this.flag));
         if(this.extra != null) {
            oprot.put(EXTRA_FIELD.getName(), this.extra);
         }

         if(this.blob != null) {
            oprot.put(BLOB_FIELD.getName(), this.blob);
         }

         if(this.summary != null) {
            oprot.put(SUMMARY_FIELD.getName(), this.summary);
         }

         // As in write(), score appears only when its flag is set, so readJson on this output
         // leaves an unset score unflagged.
         if(this.isScoreSet()) {
            oprot.put(SCORE_FIELD.getName(), Integer.valueOf(this.score));
         }

         if(this.note != null) {
            oprot.put(NOTE_FIELD.getName(), this.note);
         }

         // The last key put, corresponding to version at id 100.
         oprot.put(VERSION_FIELD.getName(), Integer.valueOf(this.version));
      } catch (Exception e) {
         // Same wrapping as readJson, so both JSON methods fail as ProtocolException.
         throw new ProtocolException(e);
      }
   }

   /**
    * Slot 1 of presenceFlags.
    */
   public void setVolumeSet(boolean isSet) {
      this.presenceFlags[1] = isSet;
   }

   /**
    * Used by sameAs for the id 2 comparison.
    */
   public boolean hasType() {
      return this.type != null;
   }

   /**
    * Raises slot 17 after storing the value.
    */
   public void setLimit(int limit) {
      this.limit = limit;
      this.setLimitSet(true);
   }

   public void setEmail(String email) {
      this.email = email;
   }

   /**
    * Slot 11 of presenceFlags.
    */
   public void setLatitudeSet(boolean isSet) {
      this.presenceFlags[11] = isSet;
   }

   public boolean hasStreet() {
      return this.street != null;
   }

   /**
    * Raises slot 21 after storing the value.
    */
   public void setWeight(int weight) {
      this.weight = weight;
      this.setWeightSet(true);
   }

   public void setStyle(String style) {
      this.style = style;
   }

   /**
    * Slot 15 of presenceFlags.
    */
   public void setIndexSet(boolean isSet) {
      this.presenceFlags[15] = isSet;
   }

   public boolean hasPhone() {
      return this.phone != null;
   }

   /**
    * Null test used by sameAs for id 81, matching the guard in write().
    */
   public boolean hasExtra() {
      return this.extra != null;
   }
}
