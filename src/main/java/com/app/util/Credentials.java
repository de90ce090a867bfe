/*
 * Carries a user name and a password and converts them to and from a field-tagged Protocol stream
 * and a JSONObject, in the same way as the other Codec classes here. Both fields start null, and
 * null means absent: the writers omit null fields and sameAs treats two nulls as equal. Stream
 * reading stops at a type-0 field header, which write(Protocol) produces with writeFieldStop.
 */
package com.app.util;

import org.json.JSONObject;

/**
 * Login credentials
 */
public class Credentials implements Codec {

  private static final StructDesc STRUCT_DESC = new StructDesc("");

  /**
   * user name string
   */
  public static final FieldDesc USERNAME_KEY = new FieldDesc("593CA67A1660DABD97E3F0AE36676579", (byte) 11, 
        (short) 1, ProtocolSchema2.getInstance());

  /**
   * No default, unlike the name in ClientConfig; it stays null until it is set or read.
   */
  private String username;

  /**
   * password string
   */
  public static final FieldDesc PASSWORD_KEY = new FieldDesc("935AD961E0101FFD4402407A03EAB3F6", (byte) 11, 
        (short) 2, ProtocolSchema2.getInstance());

  private String password;


  public Credentials() {
  }

  public void validate() throws ProtocolException {}

  public boolean hasPassword() {
    return password != null;
  }

  /**
   * Checks if two objects are equal
   * 
   * @return true if objects are equal, false otherwise
   */
  @Override
  public boolean equals(Object other) {
    // Null and other classes give false; otherwise both fields are compared in sameAs.
    return (other == null) || !(other instanceof Credentials) ? false : sameAs((Credentials) other);
  }

  public String getUsername() {
    return username;
  }

  /**
   * Read from a protocol
   * 
   * @param p Protocol
   * @throws ProtocolException on error
   */
  @Override
  public void read(Protocol p) throws ProtocolException {
    // Only ids 1 and 2 with type 11 are stored. Anything else is skipped by type, and a repeated
    // id keeps its last value.
    p.readStructBegin();
    while (true) {
      FieldDesc fd = p.readFieldBegin();
      // field type 0 marks the end of the struct
      if (fd.type == 0) {
        break;
      }
      switch (fd.id) {
      case 0x1:
        if (fd.type == 11) {
          this.username = p.readString();
        } else {
          ProtocolUtil.skip(p, fd.type);
        }
        break;
      case 0x2:
        if (fd.type == 11) {
          this.password = p.readString();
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

  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * Read from a json object
   * 
   * @param j JSON Object
   * @throws ProtocolException on error
   */
  @Override
  public void read(JSONObject j) throws ProtocolException {
    // Keys that are missing leave the current field untouched, so reading {} onto an object with a
    // password keeps that password.
    this.validate();
    try {
      if (j.has(USERNAME_KEY.getName())) {
        this.username = j.optString(USERNAME_KEY.getName());
      }
      if (j.has(PASSWORD_KEY.getName())) {
        this.password = j.optString(PASSWORD_KEY.getName());
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  /**
   * Each field matches when both sides are null or both are equal strings; a null on only one side
   * means unequal.
   */
  public boolean sameAs(Credentials other) {
    if (other == null) {
      return false;
    }
    boolean thisHas = this.hasUsername();
    boolean otherHas = other.hasUsername();
    if (!(!thisHas && !otherHas || thisHas && otherHas && this.username.equals((other.username)))) {
      return false;
    }
    thisHas = this.hasPassword();
    otherHas = other.hasPassword();
    if (!(!thisHas && !otherHas || thisHas && otherHas && this.password.equals((other.password)))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A constant is consistent with sameAs and places every instance in one hash bucket.
    return 0;
  }

  /**
   * Write to a protocol
   * 
   * @param p Protocol
   * @exception ProtocolException on error
   */
  @Override
  public void write(Protocol p) throws ProtocolException {
    // Null fields are left out, so a fresh instance writes only the stop marker.
    this.validate();
    p.writeStructBegin(STRUCT_DESC);
    if (this.username != null) {
      p.writeFieldBegin(USERNAME_KEY);
      p.writeString(this.username);
      p.writeFieldEnd();
    }
    if (this.password != null) {
      p.writeFieldBegin(PASSWORD_KEY);
      p.writeString(this.password);
      p.writeFieldEnd();
    }
    p.writeFieldStop();
    p.writeStructEnd();
  }

  public void setPassword(String password) {
    this.password = password;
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
      if (this.username != null) {
        j.put(USERNAME_KEY.getName(), this.username);
      }
      // The password is put as plain text whenever it is set.
      if (this.password != null) {
        j.put(PASSWORD_KEY.getName(), this.password);
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  public boolean hasUsername() {
    return username != null;
  }

}
