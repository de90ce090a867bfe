package com.app.util;

import org.json.JSONObject;

/**
 * Width and height
 */
public class Dimensions implements Codec {

  private static final StructDesc STRUCT_DESC = new StructDesc("");

  /**
   * width.<br>
   * Default is 110
   */
  public static final FieldDesc WIDTH_KEY = new FieldDesc("31AD4EB51566AC45443CECC88F09F6A7", (byte) 8, 
        (short) 1, ProtocolSchema2.getInstance());

  /**
   * Default when field 1 is missing. Write always emits both fields, so a read-back copy has both
   * present.
   */
  private int width = 110;

  /**
   * height.<br>
   * Default is 70
   */
  public static final FieldDesc HEIGHT_KEY = new FieldDesc("F6DA123572974A459527B6264B9F8075", (byte) 8, 
        (short) 2, ProtocolSchema2.getInstance());

  private int height = 70;

  /**
   * Presence flags
   */
  private boolean[] presenceFlags = new boolean[2];

  public Dimensions() {
  }

  public void validate() throws ProtocolException {}

  /**
   * Checks if two objects are equal
   * 
   * @return true if objects are equal, false otherwise
   */
  @Override
  public boolean equals(Object other) {
    return (other == null) || !(other instanceof Dimensions) ? false : sameAs((Dimensions) other);
  }

  public int getWidth() {
    return width;
  }

  /**
   * Read from a protocol
   * 
   * @param p Protocol
   * @throws ProtocolException on error
   */
  @Override
  public void read(Protocol p) throws ProtocolException {
    // Reads until the type-0 stop marker. Unknown ids and fields not of type 8 are skipped,
    // keeping the current values.
    p.readStructBegin();
    while (true) {
      FieldDesc fd = p.readFieldBegin();
      // field type 0 marks the end of the struct
      if (fd.type == 0) {
        break;
      }
      switch (fd.id) {
      case 0x1:
        if (fd.type == 8) {
          this.width = p.readI32();
          this.setWidthPresent(true);
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0x2:
        if (fd.type == 8) {
          this.height = p.readI32();
          this.setHeightPresent(true);
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      default:
        ProtocolUtil.skip(p, fd.type);
      }
      p.readFieldEnd();
    }
    p.readStructEnd();
    validate();
  }

  /**
   * Read from a json object
   * 
   * @param j JSON Object
   * @throws ProtocolException on error
   */
  @Override
  public void read(JSONObject j) throws ProtocolException {
    this.validate();
    try {
      if (j.has(WIDTH_KEY.getName())) {
        // A non-numeric value reads as 0 through optInt and still marks width present.
        this.width = j.optInt(WIDTH_KEY.getName());
        this.setWidthPresent(true);
      }
      if (j.has(HEIGHT_KEY.getName())) {
        this.height = j.optInt(HEIGHT_KEY.getName());
        this.setHeightPresent(true);
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  public void setWidthPresent(boolean present) {
    presenceFlags[0] = present;
  }

  /**
   * Compares width and height only, without the presence flags. A default instance therefore
   * equals one that explicitly received 110 by 70.
   */
  public boolean sameAs(Dimensions other) {
    if (other == null) {
      return false;
    }
    if (!(width == other.width)) {
      return false;
    }
    if (!(height == other.height)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal objects with equal hash codes.
    return 0;
  }

  public int getHeight() {
    return height;
  }

  /**
   * Write to a protocol
   * 
   * @param p Protocol
   * @exception ProtocolException on error
   */
  @Override
  public void write(Protocol p) throws ProtocolException {
    this.validate();
    p.writeStructBegin(STRUCT_DESC);
    // Both fields are always written, whether present or not.
    p.writeFieldBegin(WIDTH_KEY);
    p.writeI32(this.width);
    p.writeFieldEnd();
    p.writeFieldBegin(HEIGHT_KEY);
    p.writeI32(this.height);
    p.writeFieldEnd();
    p.writeFieldStop();
    p.writeStructEnd();
  }

  /**
   * Write to a json object
   * 
   * @param j JSON Object
   * @exception ProtocolException on error
   */
  @Override
  public void write(JSONObject j) throws ProtocolException {
    this.validate();
    try {
      j.put(WIDTH_KEY.getName(), this.width);
      j.put(HEIGHT_KEY.getName(), this.height);
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  public void setHeightPresent(boolean present) {
    presenceFlags[1] = present;
  }

}
