/*
 * Holds a string-to-string Hashtable and moves it between a binary struct with one map field (id
 * 1) and a JSON object nested under a single name. Entries are written as alternating key and
 * value strings after a map header, read back in the same pairing, and rebuilt into a fresh table
 * on every read. A null table means the field is absent; put creates it on first use, and the copy
 * constructor gives an independent table with the same entries.
 */
package com.app.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class StringMap implements ProtocolStruct
{
    public static final FieldDescriptor valuesField = new FieldDescriptor("9F49D837A24505130BB88F5DDDB58FA1", (byte)13, (short)1, ProtocolSchema.getInstance());

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("");

    private Hashtable values;

    public StringMap()
    {
    }

    public StringMap(StringMap source)
    {
        // Copies entry by entry into a new Hashtable, so later puts on either map do not show in
        // the other; a source without values leaves this map absent.
        if (source.hasValues())
        {
            Hashtable copy = new Hashtable();
            Enumeration keys = source.values.keys();
            while (keys.hasMoreElements())
            {
                String key = (String)keys.nextElement();
                String value = (String)source.values.get(key);
                copy.put(key, value);
            }
            values = copy;
        }
    }

    @Override
    public boolean equals(Object other)
    {
        return (other != null && (other instanceof StringMap) && isEqualTo((StringMap)other));
    }

    public boolean hasValues()
    {
        return (values != null);
    }

    public Hashtable getValues()
    {
        // Returns the live table, not a copy.
        return values;
    }

    public boolean isEqualTo(StringMap that)
    {
        boolean _equal = true;
        if ((that == null))
            _equal = false;
        else
        {
            boolean this_has_values = hasValues();
            boolean that_has_values = that.hasValues();
            // Hashtable.equals compares mappings regardless of order, so two maps built by puts in
            // different orders are equal.
            if (((this_has_values || that_has_values) && (!this_has_values || !that_has_values || !(values.equals(that.values)))))
                _equal = false;
        }
        return _equal;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    @Override
    public void readFrom(ProtocolChannel protocolChannel)
        throws ProtocolException
    {
        protocolChannel.readStructBegin();
        while (true)
        {
            FieldDescriptor _field = protocolChannel.readFieldBegin();
            // a field of type 0 marks the end of the struct
            if ((_field.type == 0))
            {
                protocolChannel.readStructEnd();
                validate();
                return;
            }
            switch (_field.id)
            {
                case 1:
                    if ((_field.type == 13))
                    {
                        MapHeader mapHeader = protocolChannel.readMapBegin();
                        // Capacity is twice the entry count so the default 0.75 load factor does
                        // not force a rehash while filling; 10 entries give capacity 20 and a
                        // threshold of 15.
                        values = new Hashtable(mapHeader.size * 2);
                        for (int i = 0; (i < mapHeader.size); i++)
                        {
                            String key = protocolChannel.readString();
                            String value = protocolChannel.readString();
                            // Hashtable rejects null keys and values with NullPointerException, so
                            // each string read here must be non-null.
                            values.put(key, value);
                        }
                        protocolChannel.readMapEnd();
                    }
                    else
                        ProtocolSkipper.skip(protocolChannel, _field.type);
                    break;
                default:
                    ProtocolSkipper.skip(protocolChannel, _field.type);
                    break;
            }
            protocolChannel.readFieldEnd();
        }
    }

    public void validate()
        throws ProtocolException
    {
    }

    @Override
    public void writeTo(ProtocolChannel protocolChannel)
        throws ProtocolException
    {
        validate();

        protocolChannel.writeStructBegin(STRUCT_DESC);
        if ((values != null))
        {
            protocolChannel.writeFieldBegin(valuesField);
            // Both key and value carry type code 11, the code read back with readString.
            MapHeader mapHeader = new MapHeader((byte)11, (byte)11, values.size());
            protocolChannel.writeMapBegin(mapHeader);
            // Hashtable enumeration order is unspecified, so equal maps may write their entries in
            // different byte order; readers must not depend on it.
            Enumeration keys = values.keys();
            while (keys.hasMoreElements())
            {
                String key = (String)keys.nextElement();
                protocolChannel.writeString(key);
                String value = (String)values.get(key);
                protocolChannel.writeString(value);
            }
            protocolChannel.writeMapEnd();
            protocolChannel.writeFieldEnd();
        }
        protocolChannel.writeFieldStop();
        protocolChannel.writeStructEnd();
    }

    public void put(String key, String value)
    {
        if (values == null)
            values = new Hashtable();
        // Hashtable.put throws NullPointerException for a null key or value.
        values.put(key, value);
    }

    @Override
    public void fromJson(JSONObject json)
        throws ProtocolException
    {
        validate();
        try
        {
            if (json.has(valuesField.getName()))
            {
                // A non-object value yields null here, and the length() call then throws into the
                // catch below.
                JSONObject valuesJson = json.optJSONObject(valuesField.getName());
                values = new Hashtable(valuesJson.length() * 2);
                Iterator keys = valuesJson.keys();
                while (keys.hasNext())
                {
                    String key = (String)keys.next();
                    // optString turns non-string JSON values such as numbers into their text form,
                    // so the table holds strings.
                    String value = valuesJson.optString(key);
                    values.put(key, value);
                }
            }
        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void toJson(JSONObject json)
        throws ProtocolException
    {
        validate();
        try
        {
            if (values != null)
            {
                JSONObject valuesJson = new JSONObject();
                Enumeration keys = values.keys();
                while (keys.hasMoreElements())
                {
                    String key = (String)keys.nextElement();
                    String value = (String)values.get(key);
                    valuesJson.put(key, value);
                }
                json.put(valuesField.getName(), valuesJson);
            }
        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    }
}
