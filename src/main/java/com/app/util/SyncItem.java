/*
 * Holds three optional strings and a long timestamp and codes them to and from the binary Protocol
 * and a JSONObject. The strings are fields 1 to 3 with string type 11, and the timestamp is field
 * 10 with i64 type 10. Null strings are left out of both output forms, but the timestamp is always
 * written, as 0 if never assigned, so a round trip turns an unassigned timestamp into an explicit
 * 0. SyncList reads and writes these as its list elements.
 */
package com.app.util;

import org.json.JSONObject;

public class SyncItem implements Codec{
  private static final StructDesc structDesc = new StructDesc("");

  public static final FieldDesc nameDesc = new FieldDesc("E0E83EC3348718E6E558AD264EE0FD30", (byte)11, (short)1, ProtocolSchema.getInstance());
  public static final FieldDesc kindDesc = new FieldDesc("36265707A15E51F559E286DCB916782F", (byte)11, (short)2, ProtocolSchema.getInstance());
  public static final FieldDesc valueDesc = new FieldDesc("925D5CA6CD832EEC747EEDC33B14F779", (byte)11, (short)3, ProtocolSchema.getInstance());
  public static final FieldDesc timestampDesc = new FieldDesc("7C6BFD6F03EB56B5941E0830DC4CBA11", (byte)10, (short)10, ProtocolSchema.getInstance());

  private String name;
  private String kind;
  private String value;
  private long timestamp;
  /**
   * Slot 0 records that timestamp was assigned; the constructor, read and readJson each set it
   * through setTimestampSet.
   */
  private boolean[] setFlags = new boolean[1];

  public SyncItem() {
  }

  public SyncItem(String name, String kind, String value, long timestamp) {
    this();
    this.name = name;
    this.kind = kind;
    this.value = value;
    this.timestamp = timestamp;
    setTimestampSet(true);
  }

  public void validate() throws ProtocolException {
  }

  @Override
  public boolean equals(Object o) {
    if (o == null)
      return false;
    if (!(o instanceof SyncItem))
      return false;
    return isEqualTo((SyncItem)o);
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
        if (field.type == 11) {
          this.name = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          this.kind = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3:
        if (field.type == 11) {
          this.value = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 10:
        // For this field the i64 type code and the id are both 10, and both must match for the
        // value to be taken.
        if (field.type == 10) {
          this.timestamp = iprot.readI64();
          setTimestampSet(true);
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
      if (object.has(nameDesc.getName())) {
        // optString turns a non-string JSON value into its string form, so 42 becomes "42", and
        // gives "" for JSON null. A present key therefore never leaves the field null.
        this.name = object.optString(nameDesc.getName());
      }
      if (object.has(kindDesc.getName())) {
        this.kind = object.optString(kindDesc.getName());
      }
      if (object.has(valueDesc.getName())) {
        this.value = object.optString(valueDesc.getName());
      }
      if (object.has(timestampDesc.getName())) {
        // optLong falls back to 0 when the value can't be read as a number, and the timestamp is
        // still marked as set.
        this.timestamp = object.optLong(timestampDesc.getName());
        setTimestampSet(true);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();
    oprot.writeStructBegin(structDesc);
    if (this.name != null) {
      oprot.writeFieldBegin(nameDesc);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (this.kind != null) {
      oprot.writeFieldBegin(kindDesc);
      oprot.writeString(this.kind);
      oprot.writeFieldEnd();
    }
    if (this.value != null) {
      oprot.writeFieldBegin(valueDesc);
      oprot.writeString(this.value);
      oprot.writeFieldEnd();
    }
    // Written unconditionally, unlike the strings, so a timestamp of 0 is also emitted as field
    // 10.
    oprot.writeFieldBegin(timestampDesc);
    oprot.writeI64(this.timestamp);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject object) throws ProtocolException {
    validate();
    try {
      if (this.name != null) {
        object.put(nameDesc.getName(), this.name);
      }
      if (this.kind != null) {
        object.put(kindDesc.getName(), this.kind);
      }
      if (this.value != null) {
        object.put(valueDesc.getName(), this.value);
      }
      // Boxed as a Long; the key appears in every object this writes.
      object.put(timestampDesc.getName(), Long.valueOf(this.timestamp));
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  public boolean isEqualTo(SyncItem obj) {
    if (obj == null) {
      return false;
    }
    boolean _ret = false;
    boolean hasName = hasName();
    boolean objHasName = obj.hasName();
    // Strings compare with String.equals, so case matters. Each later check runs only while the
    // result stays true, ending with exact timestamp equality.
    _ret = (!hasName && !objHasName) || (hasName && objHasName && this.name.equals(obj.name));
    if (_ret) {
      boolean hasKind = hasKind();
      boolean objHasKind = obj.hasKind();
      _ret = (!hasKind && !objHasKind) || (hasKind && objHasKind && this.kind.equals(obj.kind));
    }
    if (_ret) {
      boolean hasValue = hasValue();
      boolean objHasValue = obj.hasValue();
      _ret = (!hasValue && !objHasValue) || (hasValue && objHasValue && this.value.equals(obj.value));
    }
    if (_ret) {
      _ret = this.timestamp == obj.timestamp;
    }
    return _ret;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public boolean hasName() {
    return this.name != null;
  }

  public boolean hasKind() {
    return this.kind != null;
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public boolean hasValue() {
    return this.value != null;
  }

  public void setTimestampSet(boolean value) {
    this.setFlags[0] = value;
  }
}
