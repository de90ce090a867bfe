/*
 * Holds eleven optional string fields of a user record and converts them to and from a
 * field-tagged binary form through Protocol, and to and from a JSONObject. Each field is null
 * until assigned, and null means absent everywhere: in the has methods, in both writers and in
 * matches. read consumes field headers until a stop marker, keeping only fields whose id and type
 * code match a known descriptor and skipping the rest by type. readJson overwrites only the fields
 * whose keys are present, and write and writeJson emit the non-null fields in id order. equals
 * compares all eleven fields through matches.
 */
package com.app.util;

import org.json.JSONObject;

public class UserProfile implements Codec {
  private static final StructDesc STRUCT_DESC =
    new StructDesc("");

  /**
   * Each descriptor pairs a JSON key (getName()), the type code 11 that read checks before
   * readString, and a field id. The ids 1, 2, 3, 4, 10, 12, 13, 15, 17, 18 and 20 are not
   * contiguous; the case labels in read must list the same values, or data written under an id
   * would be skipped when read back.
   */
  public static final FieldDesc
    ID_FIELD = new FieldDesc("351EC5CFC91E714CC9242A0DB1E87B61", (byte) 11, (short) 1, ProtocolSchema.getInstance()),
    NAME_FIELD = new FieldDesc("2FCA59F8BC07154774649D8BE880BC73", (byte) 11, (short) 2, ProtocolSchema.getInstance()),
    EMAIL_FIELD = new FieldDesc("E0595F45351F180FEB9AFA44BF91F57A", (byte) 11, (short) 3, ProtocolSchema.getInstance()),
    PHONE_FIELD = new FieldDesc("36915482F2CC218F8343120CD0037FDC", (byte) 11, (short) 4, ProtocolSchema.getInstance()),
    ADDRESS_FIELD = new FieldDesc("E999881C8155E4FFC7EA30DD67E68344", (byte) 11, (short) 10, ProtocolSchema.getInstance()),
    CITY_FIELD = new FieldDesc("73AD85244188464FA00FAF7DC1585CD9", (byte) 11, (short) 12, ProtocolSchema.getInstance()),
    COUNTRY_FIELD = new FieldDesc("8E1987F5A08C830FAFAD05D3902B4A51", (byte) 11, (short) 13, ProtocolSchema.getInstance()),
    ZIP_FIELD = new FieldDesc("83B6345768AD10FE205997B53021BFC5", (byte) 11, (short) 15, ProtocolSchema.getInstance()),
    CREATED_AT_FIELD = new FieldDesc("17DED9013F5B8E9D46E0D5C212646A81", (byte) 11, (short) 17, ProtocolSchema.getInstance()),
    UPDATED_AT_FIELD = new FieldDesc("D45BD5457CC067706B5952E5A4117051", (byte) 11, (short) 18, ProtocolSchema.getInstance()),
    NOTES_FIELD = new FieldDesc("00A581EE9286F3A939635594E08A994E", (byte) 11, (short) 20, ProtocolSchema.getInstance());

  /**
   * All eleven start null; a setter given null makes its field absent again, so write and
   * writeJson omit it.
   */
  private String id;
  private String name;
  private String email;
  private String phone;
  private String address;
  private String city;
  private String country;
  private String zip;
  private String createdAt;
  private String updatedAt;
  private String notes;

  public UserProfile() {
  }

  public boolean hasId() {
    return id != null;
  }

  public void setId(String val) {
    id = val;
  }

  /**
   * Within this class, name is assigned only by read and readJson.
   */
  public boolean hasName() {
    return name != null;
  }

  public boolean hasEmail() {
    return email != null;
  }

  public void setEmail(String val) {
    email = val;
  }

  public boolean hasPhone() {
    return phone != null;
  }

  public void setPhone(String val) {
    phone = val;
  }

  public boolean hasAddress() {
    return address != null;
  }

  public void setAddress(String val) {
    address = val;
  }

  public boolean hasCity() {
    return city != null;
  }

  public void setCity(String val) {
    city = val;
  }

  public boolean hasCountry() {
    return country != null;
  }

  public void setCountry(String val) {
    country = val;
  }

  public boolean hasZip() {
    return zip != null;
  }

  public void setZip(String val) {
    zip = val;
  }

  public boolean hasCreatedAt() {
    return createdAt != null;
  }

  public void setCreatedAt(String val) {
    createdAt = val;
  }

  public boolean hasUpdatedAt() {
    return updatedAt != null;
  }

  public void setUpdatedAt(String val) {
    updatedAt = val;
  }

  public boolean hasNotes() {
    return notes != null;
  }

  public void setNotes(String val) {
    notes = val;
  }

  @Override
  public boolean equals(Object val) {
    // null and other types are unequal; otherwise the result is the eleven-field comparison in
    // matches.
    if (val != null && val instanceof UserProfile) {
      return this.matches((UserProfile) val);
    }

    return false;
  }

  /**
   * Has an empty body, so no state is rejected and every caller of validate proceeds.
   */
  public void validate() throws ProtocolException {
  }

  @Override
  public void read(Protocol p) throws ProtocolException {
    FieldDesc f;

    // The struct header must be read before the loop takes field headers.
    p.readStructBegin();

    // Read fields until the stop marker (type 0); unknown or mistyped fields are skipped.
    while (true) {
      f = p.readFieldBegin();
      if (f.type != 0) {
        // Ids that fall in the gaps, for example 11 or 16, reach the default branch and are
        // skipped.
        switch (f.id) {
          case 1:
            // A known id arriving with any type code but 11 is skipped, and the field keeps its
            // previous value.
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              id = p.readString();
            }
            break;

          case 2:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              name = p.readString();
            }
            break;

          case 3:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              email = p.readString();
            }
            break;

          case 4:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              phone = p.readString();
            }
            break;

          // Id 10 maps to address; it has to match the short in ADDRESS_FIELD for write and read
          // to agree.
          case 10:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              address = p.readString();
            }
            break;

          case 12:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              city = p.readString();
            }
            break;

          case 13:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              country = p.readString();
            }
            break;

          case 15:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              zip = p.readString();
            }
            break;

          case 17:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              createdAt = p.readString();
            }
            break;

          case 18:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              updatedAt = p.readString();
            }
            break;

          case 20:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              notes = p.readString();
            }
            break;

          default:
            // Skipping by the declared type consumes the whole unknown value, keeping the stream
            // aligned.
            ProtocolUtil.skip(p, f.type);
            break;
        }

        // Called once for each non-stop field, whether it was read or skipped.
        p.readFieldEnd();
      } else {
        // A type 0 header is the stop marker written by writeFieldStop; the struct is closed and
        // the loop ends.
        p.readStructEnd();
        break;
      }
    }

    // Runs after all fields are consumed, on the fully read state.
    this.validate();
  }

  @Override
  public void readJson(JSONObject p) throws ProtocolException {
    // Runs before any key is copied, so it sees the object's prior state, not the JSON input.
    this.validate();

    try {
      // A present key overwrites the field, and an absent key leaves it as it was, so calling
      // readJson on a filled profile merges rather than replaces.
      if (p.has(UserProfile.ID_FIELD.getName())) {
        this.id = p.optString(UserProfile.ID_FIELD.getName());
      }

      if (p.has(UserProfile.NAME_FIELD.getName())) {
        this.name = p.optString(UserProfile.NAME_FIELD.getName());
      }

      if (p.has(UserProfile.EMAIL_FIELD.getName())) {
        this.email = p.optString(UserProfile.EMAIL_FIELD.getName());
      }

      if (p.has(UserProfile.PHONE_FIELD.getName())) {
        this.phone = p.optString(UserProfile.PHONE_FIELD.getName());
      }

      if (p.has(UserProfile.ADDRESS_FIELD.getName())) {
        this.address = p.optString(UserProfile.ADDRESS_FIELD.getName());
      }

      if (p.has(UserProfile.CITY_FIELD.getName())) {
        this.city = p.optString(UserProfile.CITY_FIELD.getName());
      }

      if (p.has(UserProfile.COUNTRY_FIELD.getName())) {
        this.country = p.optString(UserProfile.COUNTRY_FIELD.getName());
      }

      if (p.has(UserProfile.ZIP_FIELD.getName())) {
        this.zip = p.optString(UserProfile.ZIP_FIELD.getName());
      }

      if (p.has(UserProfile.CREATED_AT_FIELD.getName())) {
        this.createdAt = p.optString(UserProfile.CREATED_AT_FIELD.getName());
      }

      if (p.has(UserProfile.UPDATED_AT_FIELD.getName())) {
        this.updatedAt = p.optString(UserProfile.UPDATED_AT_FIELD.getName());
      }

      if (p.has(UserProfile.NOTES_FIELD.getName())) {
        this.notes = p.optString(UserProfile.NOTES_FIELD.getName());
      }
    } catch (Exception x) {
      // Any exception from the JSON accessors reaches the caller wrapped in a ProtocolException.
      throw new ProtocolException(x);
    }
  }

  @Override
  public void write(Protocol p) throws ProtocolException {
    this.validate();

    // Fields follow in ascending id order; read does not depend on this order because it
    // dispatches on id.
    p.writeStructBegin(UserProfile.STRUCT_DESC);

    // Null fields are left out entirely rather than written as empty strings, so the reader leaves
    // its own field unchanged for them.
    if (id != null) {
      p.writeFieldBegin(UserProfile.ID_FIELD);
      p.writeString(id);
      p.writeFieldEnd();
    }

    if (name != null) {
      p.writeFieldBegin(UserProfile.NAME_FIELD);
      p.writeString(name);
      p.writeFieldEnd();
    }

    if (email != null) {
      p.writeFieldBegin(UserProfile.EMAIL_FIELD);
      p.writeString(email);
      p.writeFieldEnd();
    }

    if (phone != null) {
      p.writeFieldBegin(UserProfile.PHONE_FIELD);
      p.writeString(phone);
      p.writeFieldEnd();
    }

    if (address != null) {
      p.writeFieldBegin(UserProfile.ADDRESS_FIELD);
      p.writeString(address);
      p.writeFieldEnd();
    }

    if (city != null) {
      p.writeFieldBegin(UserProfile.CITY_FIELD);
      p.writeString(city);
      p.writeFieldEnd();
    }

    if (country != null) {
      p.writeFieldBegin(UserProfile.COUNTRY_FIELD);
      p.writeString(country);
      p.writeFieldEnd();
    }

    if (zip != null) {
      p.writeFieldBegin(UserProfile.ZIP_FIELD);
      p.writeString(zip);
      p.writeFieldEnd();
    }

    if (createdAt != null) {
      p.writeFieldBegin(UserProfile.CREATED_AT_FIELD);
      p.writeString(createdAt);
      p.writeFieldEnd();
    }

    if (updatedAt != null) {
      p.writeFieldBegin(UserProfile.UPDATED_AT_FIELD);
      p.writeString(updatedAt);
      p.writeFieldEnd();
    }

    if (notes != null) {
      p.writeFieldBegin(UserProfile.NOTES_FIELD);
      p.writeString(notes);
      p.writeFieldEnd();
    }

    // The stop marker is what makes read's loop end after the last field.
    p.writeFieldStop();
    p.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject p) throws ProtocolException {
    this.validate();

    try {
      // Each non-null field becomes one key; a profile with only email set produces an object with
      // a single key.
      if (this.id != null) {
        p.put(UserProfile.ID_FIELD.getName(), this.id);
      }

      if (this.name != null) {
        p.put(UserProfile.NAME_FIELD.getName(), this.name);
      }

      if (this.email != null) {
        p.put(UserProfile.EMAIL_FIELD.getName(), this.email);
      }

      if (this.phone != null) {
        p.put(UserProfile.PHONE_FIELD.getName(), this.phone);
      }

      if (this.address != null) {
        p.put(UserProfile.ADDRESS_FIELD.getName(), this.address);
      }

      if (this.city != null) {
        p.put(UserProfile.CITY_FIELD.getName(), this.city);
      }

      if (this.country != null) {
        p.put(UserProfile.COUNTRY_FIELD.getName(), this.country);
      }

      if (this.zip != null) {
        p.put(UserProfile.ZIP_FIELD.getName(), this.zip);
      }

      if (this.createdAt != null) {
        p.put(UserProfile.CREATED_AT_FIELD.getName(), this.createdAt);
      }

      if (this.updatedAt != null) {
        p.put(UserProfile.UPDATED_AT_FIELD.getName(), this.updatedAt);
      }

      if (this.notes != null) {
        p.put(UserProfile.NOTES_FIELD.getName(), this.notes);
      }
    } catch (Exception x) {
      throw new ProtocolException(x);
    }
  }

  /**
   * Compares the eleven fields in id order, each agreeing when both sides are null or both are
   * non-null and String.equals holds. The nesting stops at the first disagreement. Example: equal
   * ids and names, but email "a@x" here and null in val gives false at the third step, and phone
   * through notes are never compared. A null argument gives false.
   */
  public boolean matches(UserProfile val) {
    boolean result = false;

    if (val != null) {
      boolean thisHas;
      boolean otherHas;

      thisHas = this.hasId();
      otherHas = val.hasId();

      if ((!thisHas && !otherHas) || (thisHas && otherHas && this.id.equals(val.id))) {
        thisHas = this.hasName();
        otherHas = val.hasName();

        if ((!thisHas && !otherHas) || (thisHas && otherHas && this.name.equals(val.name))) {
          thisHas = this.hasEmail();
          otherHas = val.hasEmail();

          if ((!thisHas && !otherHas) || (thisHas && otherHas && this.email.equals(val.email))) {
            thisHas = this.hasPhone();
            otherHas = val.hasPhone();

            if ((!thisHas && !otherHas) || (thisHas && otherHas && this.phone.equals(val.phone))) {
              thisHas = this.hasAddress();
              otherHas = val.hasAddress();

              if ((!thisHas && !otherHas) || (thisHas && otherHas && this.address.equals(val.address))) {
                thisHas = this.hasCity();
                otherHas = val.hasCity();

                if ((!thisHas && !otherHas) || (thisHas && otherHas && this.city.equals(val.city))) {
                  thisHas = this.hasCountry();
                  otherHas = val.hasCountry();

                  if ((!thisHas && !otherHas) || (thisHas && otherHas && this.country.equals(val.country))) {
                    thisHas = this.hasZip();
                    otherHas = val.hasZip();

                    if ((!thisHas && !otherHas) || (thisHas && otherHas && this.zip.equals(val.zip))) {
                      thisHas = this.hasCreatedAt();
                      otherHas = val.hasCreatedAt();

                      if ((!thisHas && !otherHas) || (thisHas && otherHas && this.createdAt.equals(val.createdAt))) {
                        thisHas = this.hasUpdatedAt();
                        otherHas = val.hasUpdatedAt();

                        if ((!thisHas && !otherHas) || (thisHas && otherHas && this.updatedAt.equals(val.updatedAt))) {
                          thisHas = this.hasNotes();
                          otherHas = val.hasNotes();

                          // Reached only when the ten earlier fields all agreed, so true here
                          // means all eleven match.
                          if ((!thisHas && !otherHas) || (thisHas && otherHas && this.notes.equals(val.notes))) {
                            result = true;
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

    return result;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every profile, which keeps it consistent with equals whatever
    // matches decides.
    return 0;
  }
}
