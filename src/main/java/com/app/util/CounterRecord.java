/*
 * Holds an integer count plus two optional strings, and converts them to and from a field-tagged
 * binary protocol and org.json objects. read and fromJson fill the fields, and write and toJson
 * emit them. Each of these four calls validate: read calls it after parsing, the others before
 * they start. The static descriptors tie each field to its id and type code, and equals delegates
 * to isSameAs for a field-by-field comparison.
 */
package com.app.util;

import org.json.JSONObject;

public class CounterRecord implements Codec
{

    public boolean hasNote()
    {
        return note != null;
    }

    public String getNote()
    {
        return note;
    }

    public void validate()
        throws ProtocolException
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null and any object that is not a CounterRecord compare unequal; otherwise isSameAs
        // decides.
        return (obj != null) && ((obj instanceof CounterRecord) ? isSameAs(((CounterRecord)obj)) : false);
    }

    @Override
    public int hashCode()
    {
        // A constant 0 stays consistent with equals whatever fields it compares, and every
        // instance lands in the same hash bucket.
        return 0;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int i)
    {
        count = i;
        // Besides storing the value, this marks count as present in presence[0], the same flag
        // read and fromJson set when they fill count.
        setCountPresent(true);
    }

    @Override
    public void read(Protocol protocol)
        throws ProtocolException
    {
        protocol.readStructBegin();
        // Fields may arrive in any order; each pass reads one header and dispatches on its id,
        // until a header of type 0 ends the struct.
        do
        {
            FieldDesc fielddesc = protocol.readFieldBegin();
            if(fielddesc.type == 0)
            {
                break;
            }
            // A field is taken only when its id and type code match what write emits: id 1 with
            // type 8 via readI32, and ids 2 and 3 with type 11 as strings. A known id with another
            // type, or an unknown id, goes to ProtocolUtil.skip so the next header is read from
            // the right position.
            switch(fielddesc.id)
            {
            case 1:
                if(fielddesc.type == 8)
                {
                    count = protocol.readI32();
                    setCountPresent(true);
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 2:
                if(fielddesc.type == 11)
                {
                    label = protocol.readString();
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 3:
                if(fielddesc.type == 11)
                {
                    note = protocol.readString();
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            default:
                ProtocolUtil.skip(protocol, fielddesc.type);
                break;
            }
            protocol.readFieldEnd();
        } while(true);
        protocol.readStructEnd();
        validate();
    }

    public void setLabel(String s)
    {
        label = s;
    }

    @Override
    public void fromJson(JSONObject jsonobject)
        throws ProtocolException
    {
        validate();
        try
        {
            // Only keys present in the object are applied, and absent keys keep their current
            // values, so this merges into a populated record. optInt turns a value it cannot read
            // as a number into 0.
            if(jsonobject.has(COUNT_FIELD.getName()))
            {
                count = jsonobject.optInt(COUNT_FIELD.getName());
                setCountPresent(true);
            }
            if(jsonobject.has(LABEL_FIELD_ID.getName()))
            {
                label = jsonobject.optString(LABEL_FIELD_ID.getName());
            }
            if(jsonobject.has(NOTE_FIELD.getName()))
            {
                note = jsonobject.optString(NOTE_FIELD.getName());
            }
        }
        catch(Exception exception)
        {
            // Any failure from the JSON library surfaces as a ProtocolException wrapping the
            // original.
            throw new ProtocolException(exception);
        }
    }

    public void setCountPresent(boolean flag)
    {
        presence[0] = flag;
    }

    public boolean isSameAs(CounterRecord counterrecord)
    {
        if(counterrecord == null)
        {
            return false;
        }
        // Counts compare by value and ignore the presence flag, so a never-set count (0) equals
        // one explicitly read as 0.
        if(count == counterrecord.count)
        {
            boolean thisHasLabel = hasLabel();
            boolean otherHasLabel = counterrecord.hasLabel();
            // If neither side has the string, the check passes; if only one does, or both differ,
            // the records are unequal. Example: label null here and "a" there makes the first
            // clause true and !thisHasLabel true, so false is returned.
            if((thisHasLabel || otherHasLabel) && (!thisHasLabel || !otherHasLabel || !label.equals(counterrecord.label)))
            {
                return false;
            }
            boolean thisHasNote = hasNote();
            boolean otherHasNote = counterrecord.hasNote();
            if((thisHasNote || otherHasNote) && (!thisHasNote || !otherHasNote || !note.equals(counterrecord.note)))
            {
                return false;
            }
        } else
        {
            return false;
        }
        return true;
    }

    public boolean hasLabel()
    {
        return label != null;
    }

    @Override
    public void write(Protocol protocol)
        throws ProtocolException
    {
        validate();
        protocol.writeStructBegin(EMPTY_STRUCT_NAME);
        // count is written on every call, as 0 if never set; label and note are written only when
        // non-null, so a null string travels as an absent field.
        protocol.writeFieldBegin(COUNT_FIELD);
        protocol.writeI32(count);
        protocol.writeFieldEnd();
        if(label != null)
        {
            protocol.writeFieldBegin(LABEL_FIELD_ID);
            protocol.writeString(label);
            protocol.writeFieldEnd();
        }
        if(note != null)
        {
            protocol.writeFieldBegin(NOTE_FIELD);
            protocol.writeString(note);
            protocol.writeFieldEnd();
        }
        // The stop marker is the type 0 header that ends read's loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void setNote(String s)
    {
        note = s;
    }

    @Override
    public void toJson(JSONObject jsonobject)
        throws ProtocolException
    {
        validate();
        try
        {
            jsonobject.put(COUNT_FIELD.getName(), count);
            if(label != null)
            {
                jsonobject.put(LABEL_FIELD_ID.getName(), label);
            }
            if(note != null)
            {
                jsonobject.put(NOTE_FIELD.getName(), note);
            }
            return;
        }
        catch(Exception exception)
        {
            throw new ProtocolException(exception);
        }
    }

    private static final StructDesc EMPTY_STRUCT_NAME = new StructDesc("");
    public static final FieldDesc COUNT_FIELD;
    public static final FieldDesc LABEL_FIELD_ID;
    public static final FieldDesc NOTE_FIELD;
    private int count;
    private String label;
    private String note;
    private boolean presence[];

    static 
    {
        // Each descriptor's id and type byte must agree with read's switch (id 1 with 8, ids 2 and
        // 3 with 11), or read skips that field.
        COUNT_FIELD = new FieldDesc("1BD6A8ADBEDF82F377648F20C16BB19F", (byte)8, (short)1, ProtocolSchema2.getInstance());
        LABEL_FIELD_ID = new FieldDesc("91351FEE23DB6C3AF5F6D96CA8593532", (byte)11, (short)2, ProtocolSchema2.getInstance());
        NOTE_FIELD = new FieldDesc("49D1909C654ED2438763D17C0C2E9837", (byte)11, (short)3, ProtocolSchema2.getInstance());
    }

    public CounterRecord()
    {
        // One slot, presence[0], records whether count has been set.
        presence = new boolean[1];
    }
}
