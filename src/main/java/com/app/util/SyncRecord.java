/*
 * Keeps two long timestamps and a string-keyed map of LongRangeRecord values, and codes them to
 * and from the binary Protocol and a JSONObject. Both longs are always written, as 0 if never
 * assigned. The map is written only when non-null, as map type 13 with string keys and struct
 * values. SyncState embeds one of these as its field 2, and putEntry lets callers build the map
 * lazily.
 */
package com.app.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class SyncRecord implements Codec {
  private static final StructDesc structDesc = new StructDesc("");

  public static final FieldDesc createdAtDesc = new FieldDesc("9FE63D0C0A3F55419D5ADD579CE967E6", (byte)10, (short)1, ProtocolSchema.getInstance());
  public static final FieldDesc updatedAtDesc = new FieldDesc("E2C191AFB4B1D177104CC491B1877D85", (byte)10, (short)2, ProtocolSchema.getInstance());
  public static final FieldDesc entriesDesc = new FieldDesc("CA66BC7C4A912C85995EBF8F54D55841", (byte)13, (short)3, ProtocolSchema.getInstance());

  private long createdAt;
  private long updatedAt;
  private Hashtable entries;
  /**
   * Index 0 tracks createdAt and index 1 tracks updatedAt; the constructor, read and readJson set
   * them whenever those values are assigned.
   */
  private boolean[] setFlags = new boolean[2];

  public SyncRecord() {
  }

  public SyncRecord(long createdAt, long updatedAt, Hashtable entries) {
    this();
    this.createdAt = createdAt;
    setCreatedAtSet(true);
    this.updatedAt = updatedAt;
    setUpdatedAtSet(true);
    this.entries = entries;
  }

  public void validate() throws ProtocolException {
  }

  @Override
  public boolean equals(Object o) {
    if (o == null)
      return false;
    if (!(o instanceof SyncRecord))
      return false;
    return isEqualTo((SyncRecord)o);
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
        if (field.type == 10) {
          this.createdAt = iprot.readI64();
          setCreatedAtSet(true);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2:
        if (field.type == 10) {
          this.updatedAt = iprot.readI64();
          setUpdatedAtSet(true);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3:
        if (field.type == 13) {
          MapHeader maph = iprot.readMapBegin();
          this.entries = new java.util.Hashtable();
          // Entries go into a new Hashtable in stream order, so a key repeated in the stream keeps
          // its last value.
          for (int i = 0; i < maph.size; i++) {
            String k = iprot.readString();
            LongRangeRecord v = new LongRangeRecord();
            v.read(iprot);
            this.entries.put(k, v);
          }
          iprot.readMapEnd();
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
      if (object.has(createdAtDesc.getName())) {
        this.createdAt = object.optLong(createdAtDesc.getName());
        setCreatedAtSet(true);
      }
      if (object.has(updatedAtDesc.getName())) {
        this.updatedAt = object.optLong(updatedAtDesc.getName());
        setUpdatedAtSet(true);
      }
      if (object.has(entriesDesc.getName())) {
        JSONObject mapObj = object.optJSONObject(entriesDesc.getName());
        // Twice the key count keeps the table under Hashtable's default 0.75 load factor. For
        // example, 6 keys give capacity 12 and a threshold of 9, so filling the table causes no
        // rehash. A non-object value makes mapObj null, and the resulting NullPointerException
        // becomes ProtocolException.
        this.entries = new java.util.Hashtable(mapObj.length() * 2);
        Iterator it = mapObj.keys();
        while (it.hasNext()) {
          String k = (String) it.next();
          LongRangeRecord v = new LongRangeRecord();
          // A non-object value reaches LongRangeRecord.readJson as null, and any exception it
          // raises is wrapped below.
          v.readJson(mapObj.optJSONObject(k));
          this.entries.put(k, v);
        }
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();
    oprot.writeStructBegin(structDesc);
    oprot.writeFieldBegin(createdAtDesc);
    oprot.writeI64(this.createdAt);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(updatedAtDesc);
    oprot.writeI64(this.updatedAt);
    oprot.writeFieldEnd();
    if (this.entries != null) {
      oprot.writeFieldBegin(entriesDesc);
      oprot.writeMapBegin(new MapHeader((byte)11, (byte)12, this.entries.size()));
      // Hashtable key order is unspecified, so two writes of equal maps can emit entries in
      // different orders. read rebuilds a Hashtable, so the order has no effect after a round
      // trip.
      for (Enumeration _enum = this.entries.keys(); _enum.hasMoreElements();) {
        String k = (String) _enum.nextElement();
        oprot.writeString(k);
        ((LongRangeRecord)this.entries.get(k)).write(oprot);
      }
      oprot.writeMapEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject object) throws ProtocolException {
    validate();
    try {
      // Both timestamps go into every output object as raw longs, including 0 when they were never
      // assigned.
      object.put(createdAtDesc.getName(), this.createdAt);
      object.put(updatedAtDesc.getName(), this.updatedAt);
      if (this.entries != null) {
        JSONObject mapObj = new JSONObject();
        for (Enumeration _enum = this.entries.keys(); _enum.hasMoreElements();) {
          String k = (String) _enum.nextElement();
          LongRangeRecord v = (LongRangeRecord) this.entries.get(k);
          JSONObject mapElement = new JSONObject();
          v.writeJson(mapElement);
          mapObj.put(k, mapElement);
        }
        object.put(entriesDesc.getName(), mapObj);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  public boolean isEqualTo(SyncRecord obj) {
    if (obj == null) {
      return false;
    }
    // The timestamps must match exactly before the map is compared. Hashtable.equals then needs
    // the same key set, with each pair of values equal under LongRangeRecord.equals.
    boolean ret = ((this.createdAt == obj.createdAt) && (this.updatedAt == obj.updatedAt));
    if (ret) {
      boolean hasEntries = hasEntries();
      boolean objHasEntries = obj.hasEntries();
      ret = (!hasEntries && !objHasEntries) || (hasEntries && objHasEntries && this.entries.equals(obj.entries));
    }
    return ret;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public void setCreatedAtSet(boolean value) {
    this.setFlags[0] = value;
  }

  public void setUpdatedAtSet(boolean value) {
    this.setFlags[1] = value;
  }

  public boolean hasEntries() {
    return this.entries != null;
  }

  /**
   * Creates the map on first use. Hashtable rejects a null key or value with NullPointerException,
   * and a repeated key overwrites the earlier value.
   */
  public void putEntry(String key, LongRangeRecord value) {
    if (this.entries == null) {
      this.entries = new java.util.Hashtable();
    }
    this.entries.put(key, value);
  }
}
