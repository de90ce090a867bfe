/*
 * Groups a string-keyed map of RangeRecord values with a nested SyncRecord and codes both to and
 * from the binary Protocol and a JSONObject. The map is field 1, written as map type 13 with
 * string keys and struct values, and the SyncRecord is field 2, which delegates to its own read
 * and write. SyncEnvelope carries one of these as its field 10. The getters return the live map
 * and record, and putEntry and setState let callers fill them before writing.
 */
package com.app.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class SyncState implements Codec {
  private static final StructDesc structDesc = new StructDesc("");

  public static final FieldDesc entriesDesc = new FieldDesc("F2CF14EF9439792C62175676C3A175AF", (byte)13, (short)1, ProtocolSchema.getInstance());
  public static final FieldDesc stateDesc = new FieldDesc("CA66BC7C4A912C85995EBF8F54D55841", (byte)12, (short)2, ProtocolSchema.getInstance());

  private Hashtable entries;
  private SyncRecord state;

  public void validate() throws ProtocolException {
  }

  @Override
  public boolean equals(Object o) {
    if (o == null)
      return false;
    if (!(o instanceof SyncState))
      return false;
    return isEqualTo((SyncState)o);
  }

  @Override
  public void read(Protocol iprot) throws ProtocolException {
    iprot.readStructBegin();
    for (;;) {
      FieldDesc field = iprot.readFieldBegin();
      // field type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 13) {
          MapHeader maph = iprot.readMapBegin();
          // A new Hashtable replaces any earlier map, so entries from a previous read aren't
          // merged in; a duplicate key keeps the last value read.
          this.entries = new java.util.Hashtable();
          for (int i = 0; i < maph.size; i++) {
            String k = iprot.readString();
            RangeRecord v = new RangeRecord();
            v.read(iprot);
            this.entries.put(k, v);
          }
          iprot.readMapEnd();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2:
        if (field.type == 12) {
          // A fresh SyncRecord on each read means its set flags and map start empty rather than
          // carrying over from an earlier record.
          this.state = new SyncRecord();
          this.state.read(iprot);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      default:
        ProtocolUtil.skip(iprot, field.type);
        break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }

  @Override
  public void readJson(JSONObject object) throws ProtocolException {
    validate();
    try {
      if (object.has(entriesDesc.getName())) {
        JSONObject mapObj = object.optJSONObject(entriesDesc.getName());
        // Sized at twice the key count for the same no-rehash reason as in SyncRecord; a
        // non-object value makes mapObj null, and the NullPointerException is rethrown as
        // ProtocolException.
        this.entries = new java.util.Hashtable(mapObj.length() * 2);
        Iterator it = mapObj.keys();
        while (it.hasNext()) {
          String k = (String) it.next();
          RangeRecord v = new RangeRecord();
          v.readJson(mapObj.optJSONObject(k));
          this.entries.put(k, v);
        }
      }
      if (object.has(stateDesc.getName())) {
        this.state = new SyncRecord();
        this.state.readJson(object.optJSONObject(stateDesc.getName()));
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();
    oprot.writeStructBegin(structDesc);
    if (this.entries != null) {
      oprot.writeFieldBegin(entriesDesc);
      // Key type 11 and value type 12 match read, which expects one readString and then one
      // RangeRecord struct per entry.
      oprot.writeMapBegin(new MapHeader((byte)11, (byte)12, this.entries.size()));
      for (Enumeration _enum = this.entries.keys(); _enum.hasMoreElements();) {
        String k = (String) _enum.nextElement();
        oprot.writeString(k);
        ((RangeRecord)this.entries.get(k)).write(oprot);
      }
      oprot.writeMapEnd();
      oprot.writeFieldEnd();
    }
    if (this.state != null) {
      oprot.writeFieldBegin(stateDesc);
      this.state.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject object) throws ProtocolException {
    validate();
    try {
      if (this.entries != null) {
        JSONObject mapObj = new JSONObject();
        for (Enumeration _enum = this.entries.keys(); _enum.hasMoreElements();) {
          String k = (String) _enum.nextElement();
          RangeRecord v = (RangeRecord) this.entries.get(k);
          JSONObject mapElement = new JSONObject();
          v.writeJson(mapElement);
          mapObj.put(k, mapElement);
        }
        object.put(entriesDesc.getName(), mapObj);
      }
      if (this.state != null) {
        JSONObject structObj = new JSONObject();
        this.state.writeJson(structObj);
        object.put(stateDesc.getName(), structObj);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  public boolean isEqualTo(SyncState obj) {
    if (obj == null) {
      return false;
    }
    boolean _ret = false;
    boolean hasEntries = hasEntries();
    boolean objHasEntries = obj.hasEntries();
    _ret = (!hasEntries && !objHasEntries) || (hasEntries && objHasEntries && this.entries.equals(obj.entries));
    if (_ret) {
      boolean hasState = hasState();
      boolean objHasState = obj.hasState();
      _ret = (!hasState && !objHasState) || (hasState && objHasState && this.state.isEqualTo(obj.state));
    }
    return _ret;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public Hashtable getEntries() {
    // Returns the internal table itself, so a caller's changes to it show up in the next write or
    // equality check.
    return this.entries;
  }

  public SyncRecord getState() {
    return this.state;
  }

  public boolean hasEntries() {
    return this.entries != null;
  }

  public int entryCount() {
    // Returns 0 both when no map exists and when the map is empty; hasEntries separates those two
    // cases.
    return this.entries == null ? 0 : this.entries.size();
  }

  public boolean hasState() {
    return this.state != null;
  }

  /**
   * Creates the map on first use, like SyncRecord.putEntry. A null key or value makes Hashtable
   * throw NullPointerException, and a repeated key replaces the old value.
   */
  public void putEntry(String key, RangeRecord value) {
    if (this.entries == null) {
      this.entries = new java.util.Hashtable();
    }
    this.entries.put(key, value);
  }

  public void setState(SyncRecord state) {
    // Passing null removes field 2 from later binary and JSON output.
    this.state = state;
  }
}
