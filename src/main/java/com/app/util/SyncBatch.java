/*
 * Bundles one BookMeta under field id 1 and an ordered list of SyncRecord2 entries under field id
 * 20, and converts the pair to and from a binary struct through ProtocolChannel and to and from
 * JSON. Each part is optional: a null batch or a null list is skipped on output and left unchanged
 * by a read that lacks it. The nested BookMeta goes through its read, write, readJson and
 * writeJson methods and is compared with sameAs, while list elements go through SyncRecord2's own
 * serialization methods.
 */
package com.app.util;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncBatch implements ProtocolStruct
{
    /**
     * Type 12 marks a nested struct, read in readFrom by handing the channel to a new BookMeta.
     */
    public static final FieldDescriptor batchField = new FieldDescriptor("4A54BC882C6AF6854BC6716E5A783824", (byte)12, (short)1, ProtocolSchema.getInstance());

    /**
     * Field id 20 is a list (type 15) whose elements are SyncRecord2 structs.
     */
    public static final FieldDescriptor itemsField = new FieldDescriptor("025646D5C549D90FBB35C0714F1A3C34", (byte)15, (short)20, ProtocolSchema.getInstance());

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("");

    private BookMeta batch;

    /**
     * Raw Vector holding SyncRecord2 instances; writeTo and toJson cast each element, so other
     * types fail there.
     */
    private Vector items;

    public SyncBatch()
    {
    }

    @Override
    public boolean equals(Object other)
    {
        return (other != null && (other instanceof SyncBatch) && isEqualTo((SyncBatch)other));
    }

    public boolean hasBatch()
    {
        return (batch != null);
    }

    public boolean isEqualTo(SyncBatch that)
    {
        boolean _equal = true;
        if ((that == null))
            _equal = false;
        else
        {
            boolean this_has_batch = hasBatch();
            boolean that_has_batch = that.hasBatch();
            // The batch is compared through BookMeta.sameAs, not equals; as with the list, a
            // present part against an absent one makes the two batches unequal.
            if (((this_has_batch || that_has_batch) && (!this_has_batch || !that_has_batch || !(batch.sameAs(that.batch)))))
                _equal = false;
            boolean this_has_items = hasItems();
            boolean that_has_items = that.hasItems();
            // Ordered, element-wise comparison through SyncRecord2.equals, which checks keys,
            // values and all four long fields.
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
        // Fields are dispatched by id, so the batch and the list may arrive in either order; a
        // repeated list field replaces the earlier list.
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
                    if ((_field.type == 12))
                    {
                        // A fresh BookMeta is created for each occurrence, so a read never merges
                        // into an earlier batch object.
                        batch = new BookMeta();
                        batch.read(protocolChannel);
                    }
                    else
                        ProtocolSkipper.skip(protocolChannel, _field.type);
                    break;
                case 20:
                    if ((_field.type == 15))
                    {
                        ListHeader listHeader = protocolChannel.readListBegin();
                        items = new Vector(listHeader.size);
                        for (int i = 0; (i < listHeader.size); i++)
                        {
                            SyncRecord2 item = new SyncRecord2();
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
        if ((batch != null))
        {
            protocolChannel.writeFieldBegin(batchField);
            batch.write(protocolChannel);
            protocolChannel.writeFieldEnd();
        }
        if ((items != null))
        {
            protocolChannel.writeFieldBegin(itemsField);
            // Element type 12 matches the nested-struct code used for the batch field.
            ListHeader listHeader = new ListHeader((byte)12, items.size());
            protocolChannel.writeListBegin(listHeader);
            Enumeration elements = items.elements();
            while (elements.hasMoreElements())
            {
                SyncRecord2 item = (SyncRecord2)elements.nextElement();
                item.writeTo(protocolChannel);
            }
            protocolChannel.writeListEnd();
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
            if (json.has(batchField.getName()))
            {
                batch = new BookMeta();
                // A batch value that is not a JSON object reaches BookMeta.readJson as null.
                batch.readJson(json.optJSONObject(batchField.getName()));
            }
            if (json.has(itemsField.getName()))
            {
                JSONArray array = json.optJSONArray(itemsField.getName());
                // A non-array value makes optJSONArray return null, and length() then throws into
                // the catch below.
                items = new Vector(array.length());
                for (int i = 0; (i < array.length()); i++)
                {
                    SyncRecord2 item = new SyncRecord2();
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
            if (batch != null)
            {
                JSONObject batchJson = new JSONObject();
                batch.writeJson(batchJson);
                json.put(batchField.getName(), batchJson);
            }
            if (items != null)
            {
                JSONArray array = new JSONArray();
                Enumeration elements = items.elements();
                while (elements.hasMoreElements())
                {
                    SyncRecord2 item = (SyncRecord2)elements.nextElement();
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

    public void setBatch(BookMeta value)
    {
        // Stores the given reference without copying; passing null marks the batch absent.
        batch = value;
    }

    public boolean hasItems()
    {
        return (items != null);
    }

    public void setItems(Vector value)
    {
        // Keeps the caller's Vector itself, so later changes to it by the caller show up in this
        // batch; null marks the list absent.
        items = value;
    }
}
