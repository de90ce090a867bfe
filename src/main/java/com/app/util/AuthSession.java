/*
 * Holds four optional string fields of a session record and converts it to and from a field-tagged
 * binary form through Protocol, and to and from a JSONObject. Every field is null until set or
 * read, and each has method reports whether its field is non-null. Both writers emit only non-null
 * fields, so an unset field is simply absent from the output. read walks field headers until a
 * stop marker and fills only the fields whose id and type code match, while readJson copies only
 * the keys present in the object. equals delegates to matches, which compares the four fields
 * pairwise.
 */
package com.app.util;

import org.json.JSONObject;

public class AuthSession implements Codec {
  /**
   * Descriptor passed to writeStructBegin when write starts the struct; its name is empty.
   */
  private static final StructDesc STRUCT_DESC =
    new StructDesc("");

  /**
   * Shared by write and writeJson. The byte is the wire type code that read checks before calling
   * readString. The short is the field id that read switches on, and getName() supplies the JSON
   * key. The ids 1, 2, 10 and 20 must stay in step with the case labels in read, or written fields
   * would be skipped on reading.
   */
  public static final FieldDesc
    ID_FIELD = new FieldDesc("93ABE94A90FB3961DCB53EE327092C5A", (byte) 11, (short) 1, ProtocolSchema.getInstance()),
    TOKEN_FIELD = new FieldDesc("0729B7C5CB9A0E5E7799213F0E9AA501", (byte) 11, (short) 2, ProtocolSchema.getInstance()),
    REFRESH_TOKEN_FIELD = new FieldDesc("DFC36D585109F0DB2976307C6A0595AA", (byte) 11, (short) 10, ProtocolSchema.getInstance()),
    EXPIRES_AT_FIELD = new FieldDesc("E999881C8155E4FFC7EA30DD67E68344", (byte) 11, (short) 20, ProtocolSchema.getInstance());

  /**
   * Null means absent to the has methods, to both writers and to matches; a field stays null until
   * a setter, read or readJson assigns it.
   */
  private String id;
  private String token;
  private String refreshToken;
  private String expiresAt;

  public AuthSession() {
  }

  public boolean hasId() {
    return id != null;
  }

  public String getId() {
    return id;
  }

  public void setId(String val) {
    id = val;
  }

  public boolean hasToken() {
    return token != null;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String val) {
    token = val;
  }

  public boolean hasRefreshToken() {
    return refreshToken != null;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String val) {
    refreshToken = val;
  }

  public boolean hasExpiresAt() {
    return expiresAt != null;
  }

  public String getExpiresAt() {
    return expiresAt;
  }

  public void setExpiresAt(String val) {
    expiresAt = val;
  }

  @Override
  public boolean equals(Object val) {
    // Any other type, and null, compares unequal; for an AuthSession the answer comes from the
    // field-by-field test in matches.
    if (val != null && val instanceof AuthSession) {
      return this.matches((AuthSession) val);
    }

    return false;
  }

  /**
   * Has an empty body, so it accepts every state and the validate calls in read, readJson, write
   * and writeJson never throw here.
   */
  public void validate() throws ProtocolException {
  }

  @Override
  public void read(Protocol p) throws ProtocolException {
    FieldDesc f;

    // The struct header must be consumed before the first field header can be read.
    p.readStructBegin();

    // Read fields until the stop marker (type 0); unknown or mistyped fields are skipped.
    while (true) {
      f = p.readFieldBegin();
      if (f.type != 0) {
        switch (f.id) {
          case 1:
            // An id 1 field carrying any type code but 11 is skipped by its declared type, so id
            // keeps whatever value it had before.
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              // If the stream holds id 1 twice, each readString overwrites, so the later value
              // wins.
              id = p.readString();
            }
            break;

          case 2:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              token = p.readString();
            }
            break;

          case 10:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              refreshToken = p.readString();
            }
            break;

          case 20:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              expiresAt = p.readString();
            }
            break;

          default:
            // Ids this class does not know, for example 3, are skipped by type so the stream stays
            // aligned for the next field header.
            ProtocolUtil.skip(p, f.type);
            break;
        }

        // Runs for every non-stop field, whether it was read or skipped, so each field header is
        // paired with its end.
        p.readFieldEnd();
      } else {
        // Type 0 ends the struct; nothing after the stop marker is read by this method.
        p.readStructEnd();
        break;
      }
    }

    // Runs only after every field of the struct has been consumed.
    this.validate();
  }

  @Override
  public void readJson(JSONObject p) throws ProtocolException {
    this.validate();

    try {
      // Only keys present in the object overwrite a field, so reading into an already filled
      // object merges: a field whose key is missing keeps its old value.
      if (p.has(AuthSession.ID_FIELD.getName())) {
        this.id = p.optString(AuthSession.ID_FIELD.getName());
      }

      if (p.has(AuthSession.TOKEN_FIELD.getName())) {
        this.token = p.optString(AuthSession.TOKEN_FIELD.getName());
      }

      if (p.has(AuthSession.REFRESH_TOKEN_FIELD.getName())) {
        this.refreshToken = p.optString(AuthSession.REFRESH_TOKEN_FIELD.getName());
      }

      if (p.has(AuthSession.EXPIRES_AT_FIELD.getName())) {
        this.expiresAt = p.optString(AuthSession.EXPIRES_AT_FIELD.getName());
      }
    } catch (Exception x) {
      // Any failure from the JSON calls reaches the caller as a ProtocolException wrapping the
      // original exception.
      throw new ProtocolException(x);
    }
  }

  @Override
  public void write(Protocol p) throws ProtocolException {
    this.validate();

    // Fields go out in id order 1, 2, 10, 20; read accepts them in any order because it dispatches
    // on the id.
    p.writeStructBegin(AuthSession.STRUCT_DESC);

    if (id != null) {
      p.writeFieldBegin(AuthSession.ID_FIELD);
      p.writeString(id);
      p.writeFieldEnd();
    }

    if (token != null) {
      p.writeFieldBegin(AuthSession.TOKEN_FIELD);
      p.writeString(token);
      p.writeFieldEnd();
    }

    if (refreshToken != null) {
      p.writeFieldBegin(AuthSession.REFRESH_TOKEN_FIELD);
      p.writeString(refreshToken);
      p.writeFieldEnd();
    }

    if (expiresAt != null) {
      p.writeFieldBegin(AuthSession.EXPIRES_AT_FIELD);
      p.writeString(expiresAt);
      p.writeFieldEnd();
    }

    // The stop marker is what ends the loop in read; without it a reader would keep taking field
    // headers from whatever follows.
    p.writeFieldStop();
    p.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject p) throws ProtocolException {
    this.validate();

    try {
      // A null field adds no key, so a later readJson of this object leaves that field untouched
      // instead of clearing it.
      if (this.id != null) {
        p.put(AuthSession.ID_FIELD.getName(), this.id);
      }

      if (this.token != null) {
        p.put(AuthSession.TOKEN_FIELD.getName(), this.token);
      }

      if (this.refreshToken != null) {
        p.put(AuthSession.REFRESH_TOKEN_FIELD.getName(), this.refreshToken);
      }

      if (this.expiresAt != null) {
        p.put(AuthSession.EXPIRES_AT_FIELD.getName(), this.expiresAt);
      }
    } catch (Exception x) {
      throw new ProtocolException(x);
    }
  }

  /**
   * Two fields agree when both are null, or both are non-null and String.equals holds. The checks
   * run in field order and stop at the first disagreement. Example: id "a" on both sides, token
   * null here and "t" in val gives false at the token step without looking further. A null
   * argument gives false.
   */
  public boolean matches(AuthSession val) {
    boolean result = false;

    if (val != null) {
      boolean thisHas;
      boolean otherHas;

      thisHas = this.hasId();
      otherHas = val.hasId();

      if ((!thisHas && !otherHas) || (thisHas && otherHas && this.id.equals(val.id))) {
        thisHas = this.hasToken();
        otherHas = val.hasToken();

        if ((!thisHas && !otherHas) || (thisHas && otherHas && this.token.equals(val.token))) {
          thisHas = this.hasRefreshToken();
          otherHas = val.hasRefreshToken();

          if ((!thisHas && !otherHas) || (thisHas && otherHas && this.refreshToken.equals(val.refreshToken))) {
            thisHas = this.hasExpiresAt();
            otherHas = val.hasExpiresAt();

            if ((!thisHas && !otherHas) || (thisHas && otherHas && this.expiresAt.equals(val.expiresAt))) {
              result = true;
            }
          }
        }
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, so any two sessions that matches treats as equal
    // also share a hash code.
    return 0;
  }
}
