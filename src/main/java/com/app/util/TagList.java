/*
 * Holds an optional title and two optional lists of strings, tags and labels, and converts them to
 * and from a Protocol binary form and a JSONObject. The lists are Vectors created on the first
 * addTag or addLabel, or replaced wholesale when read. A null list is therefore absent, while an
 * empty one is present and is written with size 0. read fills a field only when its id and type
 * code match, with the list fields typed 15 and their elements read as strings. write and
 * writeJson emit only non-null fields, and equals compares all three fields through matches.
 */
package com.app.util;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class TagList implements Codec {
  private static final StructDesc STRUCT_DESC =
    new StructDesc("");

  /**
   * The byte is the type code read checks: 11 for the title, read with readString, and 15 for the
   * two lists, read with readListBegin. The short is the field id that the switch in read uses.
   */
  public static final FieldDesc
    TITLE_FIELD = new FieldDesc("2F3EEC977EE16761B045CC278DAEC7CD", (byte) 11, (short) 1, ProtocolSchema.getInstance()),
    TAGS_FIELD = new FieldDesc("4627210CFEE4301DC5135BDA8C9EC905", (byte) 15, (short) 2, ProtocolSchema.getInstance()),
    LABELS_FIELD = new FieldDesc("08F16A48ED8CF3D17887A846FA0D20D0", (byte) 15, (short) 3, ProtocolSchema.getInstance());

  private String title;
  /**
   * Raw Vectors whose elements write and writeJson cast to String, so only strings may be stored
   * in them.
   */
  private Vector tags;
  private Vector labels;

  public TagList() {
  }

  public boolean hasTitle() {
    return title != null;
  }

  public void setTitle(String val) {
    title = val;
  }

  public boolean hasTags() {
    return tags != null;
  }

  /**
   * Creates the Vector on first use and appends in call order; that order is kept on write and
   * counts in matches.
   */
  public void addTag(String val) {
    if (tags == null) {
      tags = new Vector();
    }

    tags.addElement(val);
  }

  public boolean hasLabels() {
    return labels != null;
  }

  /**
   * Same lazy creation as addTag; after the first call hasLabels is true even if nothing else is
   * added.
   */
  public void addLabel(String val) {
    if (labels == null) {
      labels = new Vector();
    }

    labels.addElement(val);
  }

  @Override
  public boolean equals(Object val) {
    if (val != null && val instanceof TagList) {
      return this.matches((TagList) val);
    }

    return false;
  }

  public void validate() throws ProtocolException {
  }

  @Override
  public void read(Protocol p) throws ProtocolException {
    FieldDesc f;
    ListHeader h;

    p.readStructBegin();

    // Read fields until the stop marker (type 0); unknown or mistyped fields are skipped.
    while (true) {
      f = p.readFieldBegin();
      if (f.type != 0) {
        switch (f.id) {
          case 1:
            if (f.type != (byte) 11) {
              ProtocolUtil.skip(p, f.type);
            } else {
              // A repeated id 1 overwrites, so the later title wins.
              title = p.readString();
            }
            break;

          case 2:
            if (f.type != (byte) 15) {
              ProtocolUtil.skip(p, f.type);
            } else {
              // The list header carries the element count; exactly h.size strings are read after
              // it, so the count must match what the writer declared.
              h = p.readListBegin();
              // A fresh Vector replaces any earlier tags rather than appending to them, so a
              // second id 2 field in the same struct discards the first.
              tags = new Vector();
              // With h.size 0 the loop is skipped, and tags ends up as an empty but non-null
              // Vector, so hasTags reports true.
              for (int i = 0; i < h.size; ++i) {
                String val = p.readString();
                tags.addElement(val);
              }
              p.readListEnd();
            }
            break;

          case 3:
            if (f.type != (byte) 15) {
              ProtocolUtil.skip(p, f.type);
            } else {
              h = p.readListBegin();
              // Replaces any labels added earlier through addLabel; they are not merged with the
              // read values.
              labels = new Vector();
              for (int i = 0; i < h.size; ++i) {
                String val = p.readString();
                labels.addElement(val);
              }
              p.readListEnd();
            }
            break;

          default:
            // Unknown ids are skipped by their declared type so the next field header lines up.
            ProtocolUtil.skip(p, f.type);
            break;
        }

        // Paired with every non-stop field header, whether it was read or skipped.
        p.readFieldEnd();
      } else {
        p.readStructEnd();
        break;
      }
    }

    this.validate();
  }

  @Override
  public void readJson(JSONObject p) throws ProtocolException {
    this.validate();

    try {
      if (p.has(TagList.TITLE_FIELD.getName())) {
        this.title = p.optString(TagList.TITLE_FIELD.getName());
      }

      if (p.has(TagList.TAGS_FIELD.getName())) {
        // The key's value is taken as a JSONArray; elements are copied in array order.
        JSONArray items = p.optJSONArray(TagList.TAGS_FIELD.getName());
        // The initial capacity equals the array length; for example, a 3-element array gives a
        // Vector that needs no growth while the three strings are added.
        this.tags = new Vector(items.length());

        for (int i = 0; i < items.length(); ++i) {
          // optString gives each element's text form, so the Vector holds only strings, as write
          // expects.
          String val = items.optString(i);
          this.tags.addElement(val);
        }
      }

      if (p.has(TagList.LABELS_FIELD.getName())) {
        JSONArray items = p.optJSONArray(TagList.LABELS_FIELD.getName());
        this.labels = new Vector(items.length());

        for (int i = 0; i < items.length(); ++i) {
          String val = items.optString(i);
          this.labels.addElement(val);
        }
      }
    } catch (Exception x) {
      throw new ProtocolException(x);
    }
  }

  @Override
  public void write(Protocol p) throws ProtocolException {
    this.validate();

    p.writeStructBegin(TagList.STRUCT_DESC);

    if (title != null) {
      p.writeFieldBegin(TagList.TITLE_FIELD);
      p.writeString(title);
      p.writeFieldEnd();
    }

    if (tags != null) {
      p.writeFieldBegin(TagList.TAGS_FIELD);
      // The header declares element type 11 and the current size, so the reader reads exactly that
      // many strings. For example, tags holding "x" and "y" give size 2 followed by two strings.
      p.writeListBegin(new ListHeader((byte) 11, tags.size()));
      for (Enumeration e = tags.elements(); e.hasMoreElements();) {
        String val = (String) e.nextElement();
        p.writeString(val);
      }
      p.writeListEnd();
      p.writeFieldEnd();
    }

    if (labels != null) {
      p.writeFieldBegin(TagList.LABELS_FIELD);
      p.writeListBegin(new ListHeader((byte) 11, labels.size()));
      for (Enumeration e = labels.elements(); e.hasMoreElements();) {
        String val = (String) e.nextElement();
        p.writeString(val);
      }
      p.writeListEnd();
      p.writeFieldEnd();
    }

    // Ends the field sequence so read's loop stops at type 0.
    p.writeFieldStop();
    p.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject p) throws ProtocolException {
    this.validate();

    try {
      if (this.title != null) {
        p.put(TagList.TITLE_FIELD.getName(), this.title);
      }

      if (this.tags != null) {
        // An empty Vector still produces an empty array under its key, keeping "present but empty"
        // distinct from "absent".
        JSONArray items = new JSONArray();

        for (Enumeration e = this.tags.elements(); e.hasMoreElements();) {
          String val = (String) e.nextElement();
          items.put(val);
        }

        p.put(TagList.TAGS_FIELD.getName(), items);
      }

      if (this.labels != null) {
        JSONArray items = new JSONArray();

        for (Enumeration e = this.labels.elements(); e.hasMoreElements();) {
          String val = (String) e.nextElement();
          items.put(val);
        }

        p.put(TagList.LABELS_FIELD.getName(), items);
      }
    } catch (Exception x) {
      throw new ProtocolException(x);
    }
  }

  public boolean matches(TagList val) {
    boolean result = false;

    if (val != null) {
      boolean thisHas;
      boolean otherHas;

      thisHas = this.hasTitle();
      otherHas = val.hasTitle();

      if ((!thisHas && !otherHas) || (thisHas && otherHas && this.title.equals(val.title))) {
        thisHas = this.hasTags();
        otherHas = val.hasTags();

        // Vector.equals compares element by element in order, so the lists "a","b" and "b","a" do
        // not match. An empty list and a null list also differ, because hasTags is true only for
        // the non-null one.
        if ((!thisHas && !otherHas) || (thisHas && otherHas && this.tags.equals(val.tags))) {
          thisHas = this.hasLabels();
          otherHas = val.hasLabels();

          if ((!thisHas && !otherHas) || (thisHas && otherHas && this.labels.equals(val.labels))) {
            result = true;
          }
        }
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Constant for every instance, so objects that matches treats as equal always share a hash
    // code.
    return 0;
  }
}
