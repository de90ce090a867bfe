/*
 * Wraps a Vector of SearchResult records as one list field, id 1, and converts it to and from a
 * field-tagged binary protocol and an org.json object holding a JSON array. Each element is
 * handled by SearchResult's own read, write, fromJson and toJson, so this class only frames the
 * list and its length. Equality compares the vectors element by element through isSameAs.
 */
package com.app.util;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordList implements Codec
{

    public void validate()
        throws ProtocolException
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        return (obj != null) && ((obj instanceof RecordList) ? isSameAs(((RecordList)obj)) : false);
    }

    @Override
    public int hashCode()
    {
        // A constant 0 stays consistent with equals whatever the list holds, and every instance
        // shares one hash bucket.
        return 0;
    }

    public Vector getItems()
    {
        // Returns the live Vector, not a copy, so changes made through it alter what write and
        // toJson emit. write casts every element to SearchResult, so anything else stored here
        // makes it throw ClassCastException.
        return items;
    }

    @Override
    public void read(Protocol protocol)
        throws ProtocolException
    {
        protocol.readStructBegin();
        do
        {
            FieldDesc fielddesc = protocol.readFieldBegin();
            if(fielddesc.type == 0)
            {
                break;
            }
            switch(fielddesc.id)
            {
            case 1:
                // Type 15 marks the list. listheader.size elements follow, each parsed as a
                // SearchResult struct, and they replace the old vector rather than append to it. A
                // negative size makes the Vector constructor throw IllegalArgumentException.
                if(fielddesc.type == 15)
                {
                    ListHeader listheader = protocol.readListBegin();
                    items = new Vector(listheader.size);
                    for(int i = 0; i < listheader.size; i++)
                    {
                        SearchResult v = new SearchResult();
                        v.read(protocol);
                        items.addElement(v);
                    }

                    protocol.readListEnd();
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
            if(jsonobject.has(ITEMS_FIELD.getName()))
            {
                // optJSONArray yields null when the value is not an array; the length call then
                // fails, and the catch below turns that into a ProtocolException.
                JSONArray jsonarray = jsonobject.optJSONArray(ITEMS_FIELD.getName());
                items = new Vector(jsonarray.length());
                for(int i = 0; i < jsonarray.length(); i++)
                {
                    SearchResult v = new SearchResult();
                    v.fromJson(jsonarray.optJSONObject(i));
                    items.addElement(v);
                }

            }
        }
        catch(Exception exception)
        {
            throw new ProtocolException(exception);
        }
    }

    public boolean isSameAs(RecordList recordlist)
    {
        if(recordlist == null)
        {
            return false;
        }
        boolean thisHasItems = hasItems();
        boolean otherHasItems = recordlist.hasItems();
        // Vector.equals checks size and then each pair of elements in order, so the same items in
        // a different order are unequal.
        if((thisHasItems || otherHasItems) && (!thisHasItems || !otherHasItems || !items.equals(recordlist.items)))
        {
            return false;
        }
        return true;
    }

    public boolean hasItems()
    {
        return items != null;
    }

    @Override
    public void write(Protocol protocol)
        throws ProtocolException
    {
        validate();
        protocol.writeStructBegin(EMPTY_STRUCT_NAME);
        // A fresh record's items is an empty Vector, so the field is written with a zero-length
        // list rather than left out.
        if(items != null)
        {
            protocol.writeFieldBegin(ITEMS_FIELD);
            // The header carries element type 12 and the element count, and exactly that many
            // structs follow, which is what read's loop consumes.
            protocol.writeListBegin(new ListHeader((byte)12, items.size()));
            Enumeration enumeration = items.elements();
            while(enumeration.hasMoreElements()) 
            {
                ((SearchResult)enumeration.nextElement()).write(protocol);
            }
            protocol.writeListEnd();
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
            if(items != null)
            {
                // Each element becomes its own JSONObject, appended in vector order.
                JSONArray jsonarray = new JSONArray();
                for(Enumeration enumeration = items.elements(); enumeration.hasMoreElements();)
                {
                    SearchResult v = (SearchResult)enumeration.nextElement();
                    JSONObject itemJson = new JSONObject();
                    v.toJson(itemJson);
                    jsonarray.put(itemJson);
                }

                jsonobject.put(ITEMS_FIELD.getName(), jsonarray);
            }
            return;
        }
        catch(Exception exception)
        {
            throw new ProtocolException(exception);
        }
    }

    private static final StructDesc EMPTY_STRUCT_NAME = new StructDesc("");
    public static final FieldDesc ITEMS_FIELD;
    private Vector items;

    static 
    {
        ITEMS_FIELD = new FieldDesc("F6DA123572974A459527B6264B9F8075", (byte)15, (short)1, ProtocolSchema2.getInstance());
    }

    public RecordList()
    {
        // Starting with an empty Vector makes hasItems true from construction on.
        items = new Vector();
    }
}
