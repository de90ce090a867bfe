/*
 * Combines a BookMeta payload with an ordered list of SyncItem values and codes both to and from
 * the binary Protocol and a JSONObject. In binary form the list is field 10 with list type 15,
 * framed by a header that carries element type 12 and the element count, and SyncItem.write writes
 * each element in Vector order. JSON holds the list as an array of objects in the same order.
 * Members are set through setPayload and setItems; a null member is left out on output and stays
 * null on input.
 */
package com.app.util;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncList implements Codec{
  private static final StructDesc structDesc = new StructDesc("");

  public static final FieldDesc payloadDesc = new FieldDesc("4A54BC882C6AF6854BC6716E5A783824", (byte)12, (short)1, ProtocolSchema.getInstance());
  public static final FieldDesc itemsDesc = new FieldDesc("8EC426990F67086C50351FE97D15FEBF", (byte)15, (short)10, ProtocolSchema.getInstance());

  private BookMeta payload;
  /**
   * Raw Vector that must hold only SyncItem elements. write casts each element and throws
   * ClassCastException on anything else, while writeJson wraps that exception in
   * ProtocolException.
   */
  private Vector items;

  public void validate() throws ProtocolException {
  }

  @Override
  public boolean equals(Object o) {
    if (o == null)
      return false;
    if (!(o instanceof SyncList))
      return false;
    return isEqualTo((SyncList)o);
  }

  public void setPayload(BookMeta payload) {
    this.payload = payload;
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
        if (field.type == 12) {
          this.payload = new BookMeta();
          this.payload.read(iprot);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 10:
        if (field.type == 15) {
          // The header's size sets the loop count. A size of 0 yields an empty but non-null
          // Vector, which hasItems reports as present.
          ListHeader listh = iprot.readListBegin();
          this.items = new java.util.Vector();
          for (int i = 0; i < listh.size; i++) {
            SyncItem item = new SyncItem();
            item.read(iprot);
            this.items.addElement(item);
          }
          iprot.readListEnd();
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

  public void setItems(Vector items) {
    this.items = items;
  }

  @Override
  public void readJson(JSONObject object) throws ProtocolException {
    validate();
    try {
      if (object.has(payloadDesc.getName())) {
        this.payload = new BookMeta();
        this.payload.readJson(object.optJSONObject(payloadDesc.getName()));
      }
      if (object.has(itemsDesc.getName())) {
        // If the value isn't a JSON array, ary is null and ary.length() throws
        // NullPointerException, which the catch below rethrows as ProtocolException.
        JSONArray ary = object.optJSONArray(itemsDesc.getName());
        this.items = new java.util.Vector(ary.length());
        for (int i = 0; i < ary.length(); i++) {
          SyncItem item = new SyncItem();
          // A non-object element arrives here as null. SyncItem.readJson's first has call on it
          // then throws, and the failure surfaces as ProtocolException.
          item.readJson(ary.optJSONObject(i));
          this.items.addElement(item);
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
    if (this.payload != null) {
      oprot.writeFieldBegin(payloadDesc);
      this.payload.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.items != null) {
      oprot.writeFieldBegin(itemsDesc);
      // Element type 12 marks each entry as a struct, matching what read expects after
      // readListBegin.
      oprot.writeListBegin(new ListHeader((byte)12, this.items.size()));
      for (Enumeration _enum = this.items.elements(); _enum.hasMoreElements();) {
        SyncItem item = (SyncItem) _enum.nextElement();
        item.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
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
      if (this.items != null) {
        JSONArray listObj = new JSONArray();
        for (Enumeration _enum = this.items.elements(); _enum.hasMoreElements();) {
          SyncItem item = (SyncItem) _enum.nextElement();
          JSONObject itemJson = new JSONObject();
          item.writeJson(itemJson);
          listObj.put(itemJson);
        }
        object.put(itemsDesc.getName(), listObj);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  public boolean isEqualTo(SyncList obj) {
    if (obj == null) {
      return false;
    }
    boolean _ret = false;
    boolean hasPayload = hasPayload();
    boolean objHasPayload = obj.hasPayload();
    _ret = (!hasPayload && !objHasPayload) || (hasPayload && objHasPayload && this.payload.sameAs(obj.payload));
    if (_ret) {
      boolean hasItems = hasItems();
      boolean objHasItems = obj.hasItems();
      // Vector.equals compares elements pairwise in order through SyncItem.equals, so the same
      // items in a different order are unequal.
      _ret = (!hasItems && !objHasItems) || (hasItems && objHasItems && this.items.equals(obj.items));
    }
    return _ret;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public boolean hasPayload() {
    return this.payload != null;
  }

  public boolean hasItems() {
    return this.items != null;
  }
}
