/*
 * Holds an ordered list of KeyValue entries and moves it between a binary struct with one list
 * field (id 1) and a JSON object holding one array. Reads and writes hand each element to
 * KeyValue's own readFrom, writeTo, fromJson and toJson, so the element layout is defined there. A
 * null list means the field is absent and is omitted on output, which is distinct from an empty
 * list.
 */
package com.app.util;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class KeyValueList implements ProtocolStruct
{
    public static final FieldDescriptor itemsField = new FieldDescriptor("9F49D837A24505130BB88F5DDDB58FA1", (byte)15, (short)1, ProtocolSchema.getInstance());

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("");

    /**
     * Raw Vector whose elements writeTo and toJson cast to KeyValue; anything else put into the
     * Vector returned by getItems makes those casts fail.
     */
    private Vector items;

    public KeyValueList()
    {
    }

    @Override
    public boolean equals(Object other)
    {
        return (other != null && (other instanceof KeyValueList) && isEqualTo((KeyValueList)other));
    }

    public boolean hasItems()
    {
        return (items != null);
    }

    public int getItemCount()
    {
        // Reports 0 both for a null list and for an empty one, even though isEqualTo treats those
        // two cases as different.
        return ((items == null) ? 0 : items.size());
    }

    public boolean isEqualTo(KeyValueList that)
    {
        boolean _equal = true;
        if ((that == null))
            _equal = false;
        else
        {
            boolean this_has_items = hasItems();
            boolean that_has_items = that.hasItems();
            // Vector.equals compares element by element in order using KeyValue.equals, so the
            // same entries in another order are unequal, and an empty list against a null list is
            // unequal because only one side has items.
            if (((this_has_items || that_has_items) && (!this_has_items || !that_has_items || !(items.equals(that.items)))))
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
                    if ((_field.type == 15))
                    {
                        ListHeader listHeader = protocolChannel.readListBegin();
                        // Replaces any earlier list with a new one presized to the header count;
                        // elements are then read one nested struct at a time.
                        items = new Vector(listHeader.size);
                        for (int i = 0; (i < listHeader.size); i++)
                        {
                            KeyValue item = new KeyValue();
                            item.readFrom(protocolChannel);
                            items.addElement(item);
                        }
                        protocolChannel.readListEnd();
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

    public Vector getItems()
    {
        // Returns the stored Vector itself, so changes made through it change this object.
        return items;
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
        if ((items != null))
        {
            protocolChannel.writeFieldBegin(itemsField);
            // Element type 12 is the code SyncBatch also uses for its nested struct field.
            ListHeader listHeader = new ListHeader((byte)12, items.size());
            protocolChannel.writeListBegin(listHeader);
            Enumeration elements = items.elements();
            while (elements.hasMoreElements())
            {
                KeyValue item = (KeyValue)elements.nextElement();
                item.writeTo(protocolChannel);
            }
            protocolChannel.writeListEnd();
            protocolChannel.writeFieldEnd();
        }
        protocolChannel.writeFieldStop();
        protocolChannel.writeStructEnd();
    }

    public void addItem(KeyValue item)
    {
        // Created lazily so a list that was never added to stays absent rather than empty.
        if (items == null)
            items = new Vector();
        items.addElement(item);
    }

    @Override
    public void fromJson(JSONObject json)
        throws ProtocolException
    {
        validate();
        try
        {
            if (json.has(itemsField.getName()))
            {
                // optJSONArray gives null when the value is not an array; the length() call then
                // throws and the catch below rewraps it as ProtocolException.
                JSONArray array = json.optJSONArray(itemsField.getName());
                items = new Vector(array.length());
                for (int i = 0; (i < array.length()); i++)
                {
                    KeyValue item = new KeyValue();
                    // An element that is not a JSON object reaches KeyValue.fromJson as null,
                    // which fails there with ProtocolException.
                    item.fromJson(array.optJSONObject(i));
                    items.addElement(item);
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
            if (items != null)
            {
                JSONArray array = new JSONArray();
                Enumeration elements = items.elements();
                while (elements.hasMoreElements())
                {
                    KeyValue item = (KeyValue)elements.nextElement();
                    JSONObject itemJson = new JSONObject();
                    item.toJson(itemJson);
                    array.put(itemJson);
                }
                json.put(itemsField.getName(), array);
            }
        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    }
}
