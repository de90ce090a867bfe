/*
 * Pairs a BookMeta payload with a SyncState and converts the pair to and from a field-tagged
 * binary Protocol stream and a JSONObject. In binary form the payload is field 1 and the state is
 * field 10, each a nested struct that delegates to its own read and write. In JSON the
 * descriptors' names serve as keys. Null members are left out on write and stay null on read, so
 * hasPayload and hasState still tell an absent member from a present one after a round trip.
 */
package com.app.util;

import org.json.JSONObject;

public class SyncEnvelope implements Codec {
  private static final StructDesc structDesc = new StructDesc("");

  /**
   * Type 12 is the nested-struct code that read checks for before descending into BookMeta, and id
   * 1 is the tag matched in read's switch.
   */
  public static final FieldDesc payloadDesc = new FieldDesc("4A54BC882C6AF6854BC6716E5A783824", (byte)12, (short)1, ProtocolSchema.getInstance());
  public static final FieldDesc stateDesc = new FieldDesc("F2CF14EF9439792C62175676C3A175AF", (byte)12, (short)10, ProtocolSchema.getInstance());

  private BookMeta payload;
  private SyncState state;

  public SyncEnvelope() {
  }

  public SyncEnvelope(BookMeta payload, SyncState state) {
    this();
    this.payload = payload;
    this.state = state;
  }

  public void validate() throws ProtocolException {
  }

  @Override
  public boolean equals(Object o) {
    if (o == null)
      return false;
    if (!(o instanceof SyncEnvelope))
      return false;
    return isEqualTo((SyncEnvelope)o);
  }

  @Override
  public void read(Protocol iprot) throws ProtocolException {
    iprot.readStructBegin();
    // Reads field headers until the stop marker. A member the stream doesn't contain keeps its
    // current value, so reading into a reused instance can mix old and new members.
    for (;;) {
      FieldDesc field = iprot.readFieldBegin();
      // field type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 12) {
          this.payload = new BookMeta();
          this.payload.read(iprot);
        } else {
          // A known id with an unexpected type is skipped whole, so the next field header is read
          // from the right position in the stream.
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 10:
        if (field.type == 12) {
          this.state = new SyncState();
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
      if (object.has(payloadDesc.getName())) {
        this.payload = new BookMeta();
        // optJSONObject gives null when the key's value isn't a JSON object, and any exception
        // BookMeta.readJson raises is rethrown below as ProtocolException.
        this.payload.readJson(object.optJSONObject(payloadDesc.getName()));
      }
      if (object.has(stateDesc.getName())) {
        this.state = new SyncState();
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
    if (this.payload != null) {
      oprot.writeFieldBegin(payloadDesc);
      this.payload.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.state != null) {
      oprot.writeFieldBegin(stateDesc);
      this.state.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker is written even when both members are null, giving an empty struct that read
    // parses back into two nulls.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject object) throws ProtocolException {
    validate();
    try {
      if (this.payload != null) {
        JSONObject structObj = new JSONObject();
        this.payload.writeJson(structObj);
        object.put(payloadDesc.getName(), structObj);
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

  public boolean isEqualTo(SyncEnvelope obj) {
    if (obj == null) {
      return false;
    }
    boolean _ret = false;
    boolean hasPayload = hasPayload();
    boolean objHasPayload = obj.hasPayload();
    // Absent on both sides counts as equal, and absent on one side as unequal. When both are
    // present, BookMeta.sameAs decides, and the state check runs only if this passes.
    _ret = (!hasPayload && !objHasPayload) || (hasPayload && objHasPayload && this.payload.sameAs(obj.payload));
    if (_ret) {
      boolean hasState = hasState();
      boolean objHasState = obj.hasState();
      _ret = (!hasState && !objHasState) || (hasState && objHasState && this.state.isEqualTo(obj.state));
    }
    return _ret;
  }

  @Override
  public int hashCode() {
    // A constant keeps equal instances on the same hash code whatever their contents, because
    // isEqualTo compares member contents.
    return 0;
  }

  public boolean hasPayload() {
    return this.payload != null;
  }

  public boolean hasState() {
    return this.state != null;
  }
}
