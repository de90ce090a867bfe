/*
 * Holds an optional string key and string value and converts them to and from a tagged binary form
 * through ProtocolChannel, and to and from JSON. A null field counts as absent: it is skipped on
 * write, matches only another null in equality, and is left untouched by a read that lacks it.
 * readFrom and writeTo use field ids 1 and 2, the JSON methods use each descriptor's getName() as
 * the key, and each of the four serialization methods calls validate.
 */
package com.app.util;

import org.json.JSONObject;

public class KeyValue implements ProtocolStruct
{
    /**
     * Field id 1 with type code 11, the code readFrom reads with readString; writeTo emits this
     * descriptor ahead of the key.
     */
    public static final FieldDescriptor keyField = new FieldDescriptor("74433D797AC352E4517152194928717B", (byte)11, (short)1, ProtocolSchema.getInstance());

    public static final FieldDescriptor valueField = new FieldDescriptor("1D2FFA60412059AF610517F2A624A7F4", (byte)11, (short)2, ProtocolSchema.getInstance());

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("");

    private String key;

    private String value;

    public KeyValue()
    {
    }

    public KeyValue(String key, String value)
    {
        this();
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other)
    {
        // Defers to isEqualTo once other is known to be a KeyValue, so null or any other type
        // gives false.
        return (other != null && (other instanceof KeyValue) && isEqualTo((KeyValue)other));
    }

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }

    public boolean hasValue()
    {
        return (value != null);
    }

    public boolean isEqualTo(KeyValue that)
    {
        boolean _equal = true;
        if ((that == null))
            _equal = false;
        else
        {
            boolean this_has_key = hasKey();
            boolean that_has_key = that.hasKey();
            // Unequal unless both keys are null or both are non-null and equal; key "a" against a
            // null key sets _equal to false, while two null keys leave it true.
            if (((this_has_key || that_has_key) && (!this_has_key || !that_has_key || !(key.equals(that.key)))))
                _equal = false;
            boolean this_has_value = hasValue();
            boolean that_has_value = that.hasValue();
            if (((this_has_value || that_has_value) && (!this_has_value || !that_has_value || !(value.equals(that.value)))))
                _equal = false;
        }
        return _equal;
    }

    @Override
    public int hashCode()
    {
        // Every instance hashes to 0, which stays consistent with equals because equal objects
        // always share a hash.
        return 0;
    }

    @Override
    public void readFrom(ProtocolChannel protocolChannel)
        throws ProtocolException
    {
        protocolChannel.readStructBegin();
        // Loops over field headers until the stop field; an unknown id, or a known id with an
        // unexpected type, goes to ProtocolSkipper so the rest of the stream stays aligned.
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
                    if ((_field.type == 11))
                        key = protocolChannel.readString();
                    else
                        ProtocolSkipper.skip(protocolChannel, _field.type);
                    break;
                case 2:
                    if ((_field.type == 11))
                        value = protocolChannel.readString();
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

    /**
     * Has no checks, so the calls to it in reads and writes never throw.
     */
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
        if ((key != null))
        {
            protocolChannel.writeFieldBegin(keyField);
            protocolChannel.writeString(key);
            protocolChannel.writeFieldEnd();
        }
        if ((value != null))
        {
            protocolChannel.writeFieldBegin(valueField);
            protocolChannel.writeString(value);
            protocolChannel.writeFieldEnd();
        }
        protocolChannel.writeFieldStop();
        protocolChannel.writeStructEnd();
    }

    @Override
    public void fromJson(JSONObject json)
        throws ProtocolException
    {
        validate();
        try
        {
            // has() guards each assignment, so a JSON object without the name leaves the current
            // field value in place.
            if (json.has(keyField.getName()))
                key = json.optString(keyField.getName());
            if (json.has(valueField.getName()))
                value = json.optString(valueField.getName());
        }
        catch (Exception e)
        {
            // Any failure from the JSON calls is wrapped so callers only handle ProtocolException.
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
            if (key != null)
                json.put(keyField.getName(), key);
            if (value != null)
                json.put(valueField.getName(), value);
        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    }

    public boolean hasKey()
    {
        return (key != null);
    }
}
