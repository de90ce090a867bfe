/*
 * Carries two optional strings, first (id 1) and second (id 2), and converts them to and from a
 * field-tagged binary protocol and an org.json object. read and fromJson set only the fields they
 * find, write and toJson emit only non-null fields, and isSameAs gives equals its value
 * comparison. No presence flags are kept: null alone marks a field as absent.
 */
package com.app.util;

import org.json.JSONObject;

public class TokenPair implements Codec
{

    public TokenPair()
    {
    }

    public void validate()
        throws ProtocolException
    {
    }

    public boolean hasSecond()
    {
        return second != null;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null or non-TokenPair arguments are unequal; otherwise isSameAs decides.
        return (obj != null) && ((obj instanceof TokenPair) ? isSameAs(((TokenPair)obj)) : false);
    }

    @Override
    public void read(Protocol protocol)
        throws ProtocolException
    {
        protocol.readStructBegin();
        do
        {
            // Headers are read until the type 0 stop marker that write emits; fields are matched
            // by id, so their order in the stream does not matter.
            FieldDesc fielddesc = protocol.readFieldBegin();
            if(fielddesc.type == 0)
            {
                break;
            }
            // Both ids expect string type 11; a wrong type or an unknown id is skipped, so the
            // next header is read from the right position.
            switch(fielddesc.id)
            {
            case 1:
                if(fielddesc.type == 11)
                {
                    first = protocol.readString();
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 2:
                if(fielddesc.type == 11)
                {
                    second = protocol.readString();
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

    @Override
    public void fromJson(JSONObject jsonobject)
        throws ProtocolException
    {
        validate();
        try
        {
            // Only keys present in the JSON are applied; a missing key leaves the current value,
            // so an existing pair is merged into rather than reset.
            if(jsonobject.has(FIRST_FIELD.getName()))
            {
                first = jsonobject.optString(FIRST_FIELD.getName());
            }
            if(jsonobject.has(SECOND_FIELD.getName()))
            {
                second = jsonobject.optString(SECOND_FIELD.getName());
            }
        }
        catch(Exception exception)
        {
            // Failures from the JSON library are rethrown wrapped in a ProtocolException.
            throw new ProtocolException(exception);
        }
    }

    public boolean hasFirst()
    {
        return first != null;
    }

    public boolean isSameAs(TokenPair tokenpair)
    {
        if(tokenpair == null)
        {
            return false;
        }
        boolean thisHasFirst = hasFirst();
        boolean otherHasFirst = tokenpair.hasFirst();
        // Two nulls pass, one null fails, and two values must match by String.equals. For example,
        // first "x" against "y" makes equals false, so false is returned.
        if((thisHasFirst || otherHasFirst) && (!thisHasFirst || !otherHasFirst || !first.equals(tokenpair.first)))
        {
            return false;
        }
        boolean thisHasSecond = hasSecond();
        boolean otherHasSecond = tokenpair.hasSecond();
        if((thisHasSecond || otherHasSecond) && (!thisHasSecond || !otherHasSecond || !second.equals(tokenpair.second)))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // A constant 0 stays consistent with equals, and every pair shares one hash bucket.
        return 0;
    }

    public String getSecond()
    {
        return second;
    }

    @Override
    public void write(Protocol protocol)
        throws ProtocolException
    {
        validate();
        protocol.writeStructBegin(EMPTY_STRUCT_NAME);
        // A null string is omitted, so reading the output into a fresh instance leaves that field
        // null again.
        if(first != null)
        {
            protocol.writeFieldBegin(FIRST_FIELD);
            protocol.writeString(first);
            protocol.writeFieldEnd();
        }
        if(second != null)
        {
            protocol.writeFieldBegin(SECOND_FIELD);
            protocol.writeString(second);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonobject)
        throws ProtocolException
    {
        validate();
        try
        {
            if(first != null)
            {
                jsonobject.put(FIRST_FIELD.getName(), first);
            }
            if(second != null)
            {
                jsonobject.put(SECOND_FIELD.getName(), second);
            }
            return;
        }
        catch(Exception exception)
        {
            throw new ProtocolException(exception);
        }
    }

    private static final StructDesc EMPTY_STRUCT_NAME = new StructDesc("");
    public static final FieldDesc FIRST_FIELD;
    public static final FieldDesc SECOND_FIELD;
    private String first;
    private String second;

    static 
    {
        // The id and type byte here must match read's switch (ids 1 and 2, type 11), or read skips
        // the field.
        FIRST_FIELD = new FieldDesc("551651AF61FAA8253BD736A17854E32D", (byte)11, (short)1, ProtocolSchema2.getInstance());
        SECOND_FIELD = new FieldDesc("525416B3AD50C7D58C2DE332E1AEC4F2", (byte)11, (short)2, ProtocolSchema2.getInstance());
    }
}
