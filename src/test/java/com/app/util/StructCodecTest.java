/*
 * Round-trips generated protocol structs through a binary protocol buffer and through JSON, and
 * checks that each copy equals the original. toBytes writes a struct into a fresh BinaryProtocol
 * and takes its bytes. toJson fills a JSONObject and reparses its text. Other tests hand-write
 * field headers to show that readers skip unknown or mistyped fields and keep earlier values. They
 * also show that an absent field stays distinct from an empty one, and that phase names compare by
 * text.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The struct codec layer: bytes and JSON round trips, skipped fields, absent against empty, and
 * the phase names the screens compare.
 */
public class StructCodecTest {

    private static byte[] toBytes(ProtocolStruct struct) throws ProtocolException {
        BinaryProtocol out = new BinaryProtocol();
        // Writing goes through struct.write alone, and any ProtocolException it throws propagates
        // and fails the test.
        struct.write(out);
        return out.toByteArray();
    }

    private static JSONObject toJson(ProtocolStruct struct) throws Exception {
        JSONObject json = new JSONObject();
        struct.toJson(json);
        // Reparsing from the printed text means the reader sees fresh JSON values rather than
        // objects the writer put in.
        return new JSONObject(json.toString());
    }

    /**
     * Strings, ints, longs and doubles (BookMeta), a map of structs with lists (FieldMap), both
     * nested in a RecordEnvelope.
     */
    private static RecordEnvelope envelope() {
        BookMeta meta = new BookMeta();
        meta.setName("name");
        meta.setCount(7);
        meta.setCreatedTime(1234567890123L);
        meta.setLatitude(52.5);
        TagList tags = new TagList();
        tags.setTitle("title");
        tags.addTag("a");
        tags.addTag("b");
        tags.addLabel("c");
        FieldMap map = new FieldMap();
        // One entry is enough to exercise the map's key, the nested struct and both of its lists.
        map.putEntry("key", tags);
        return new RecordEnvelope(meta, map);
    }

    @Test
    public void structsGoToBytesAndToJsonAndBackEqual() throws Exception {
        RecordEnvelope envelope = envelope();
        RecordEnvelope fromBytes = new RecordEnvelope();
        // The read copy shares no objects with the original, so RecordEnvelope.equals must compare
        // nested values.
        fromBytes.read(new BinaryProtocol(toBytes(envelope)));
        assertEquals(envelope, fromBytes);
        RecordEnvelope fromJson = new RecordEnvelope();
        fromJson.fromJson(toJson(envelope));
        assertEquals(envelope, fromJson);

        // Bools and nested StringLists, which SyncSettings reaches through other method names.
        SyncSettings settings = new SyncSettings();
        // The keys come from the field descriptors, so the JSON matches the names the codec itself
        // uses.
        settings.readJson(new JSONObject().put(SyncSettings.FIELD_ENABLED.getName(), true)
                .put(SyncSettings.FIELD_ALARM.getName(),
                        new JSONObject().put(StringLists.namesDesc.getName(), new JSONArray().put("x"))));
        SyncSettings settingsFromBytes = new SyncSettings();
        settingsFromBytes.read(new BinaryProtocol(toBytes(settings)));
        // Both getters must be true after the byte round trip. This shows the bool and the nested
        // struct survived instead of falling back to unset values.
        assertTrue(settingsFromBytes.isEnabled() && settingsFromBytes.hasAlarm());
        assertEquals(settings, settingsFromBytes);
        SyncSettings settingsFromJson = new SyncSettings();
        settingsFromJson.readJson(toJson(settings));
        assertEquals(settings, settingsFromJson);
    }

    @Test
    public void unknownAndMistypedFieldsAreSkippedAndLeaveOldValues() throws Exception {
        BinaryProtocol out = new BinaryProtocol();
        out.writeStructBegin(new StructDesc(""));
        // id 1 (a string) arrives as a whole struct, id 99 is unknown, then a good id 2.
        out.writeFieldBegin(new FieldDesc("", (byte) 12, (short) 1, null));
        // The whole envelope is written as the value of field 1. The reader must skip all of it,
        // including its inner stop marker, to stay aligned for the fields that follow.
        envelope().write(out);
        out.writeFieldBegin(new FieldDesc("", (byte) 15, (short) 99, null));
        // The list header announces one string, so a skipping reader must consume the header and
        // exactly one element.
        out.writeListBegin(new ListHeader((byte) 11, 1));
        out.writeString("unknown");
        // A real descriptor from RunningApp, so this is the one field the read should apply.
        out.writeFieldBegin(RunningApp.FIELD_LABEL);
        out.writeString("new label");
        out.writeFieldStop();

        // Starting values the stream could overwrite show which fields the read left untouched.
        RunningApp app = new RunningApp("old package", "old label", false);
        app.read(new BinaryProtocol(out.toByteArray()));
        // The package name keeps its old value because its field arrived in the wrong shape and
        // was skipped.
        assertEquals("old package", app.getPackageName());
        assertEquals("new label", app.getLabel());
        // equals confirms that no other field changed, including the third constructor value.
        assertEquals(new RunningApp("old package", "new label", false), app);
    }

    @Test
    public void absentStaysDistinctFromEmpty() throws Exception {
        // A null package name is absent, while the empty label is present with no characters.
        RunningApp app = new RunningApp(null, "", true);
        RunningApp fromBytes = new RunningApp();
        fromBytes.read(new BinaryProtocol(toBytes(app)));
        RunningApp fromJson = new RunningApp();
        fromJson.fromJson(toJson(app));
        for (RunningApp copy : new RunningApp[] {fromBytes, fromJson}) {
            // Both codecs must leave the absent field out instead of writing an empty string. They
            // must also read the empty label back as present.
            assertFalse(copy.hasPackageName());
            assertEquals("", copy.getLabel());
        }

        StringLists lists = new StringLists();
        // An empty JSON array makes the names list present with no elements, and tags are never
        // given.
        lists.fromJson(new JSONObject().put(StringLists.namesDesc.getName(), new JSONArray()));
        StringLists listsFromBytes = new StringLists();
        listsFromBytes.read(new BinaryProtocol(toBytes(lists)));
        // The empty list must still be written as bytes, so after reading it is present, while
        // tags stay absent.
        assertTrue(listsFromBytes.hasNames());
        assertFalse(listsFromBytes.hasTags());
    }

    @Test
    public void storedPhaseNameComparesEqualWithPhaseText() {
        // new String forces a separate object, so the check depends on equals rather than on
        // identity with the literal.
        String stored = new String("RUNNING".toCharArray());
        // Concatenation goes through the enum's toString, which must produce the same text as the
        // stored name.
        assertEquals(stored, "" + Phase.RUNNING);
        assertNotEquals(stored, "" + Phase.STOPPED);
    }
}
