/*
 * Holds one synced entry: optional key and value strings plus createdAt, updatedAt, deletedAt and
 * version longs, serialized as a binary struct with field ids 1 to 6 or as JSON. The strings
 * follow the null-means-absent rule of the other structs here, while the longs are always written
 * and default to 0. presentFlags records which long fields a read supplied, set by readFrom and
 * fromJson through the four set...Present methods. SyncBatch reads, writes and compares lists of
 * these records through the methods here.
 */
package com.app.util;

import org.json.JSONObject;

public class SyncRecord2 implements ProtocolStruct
{
    public static final FieldDescriptor keyField = new FieldDescriptor("3BEF9F97692C4DD35C23536D7D61A454", (byte)11, (short)1, ProtocolSchema.getInstance());

    public static final FieldDescriptor valueField = new FieldDescriptor("55E0D847E5DFA3ABEE85C583F36DF0B3", (byte)11, (short)2, ProtocolSchema.getInstance());

    /**
     * Type 10 is the code readFrom reads with readLong; fields 3 to 6 all use it.
     */
    public static final FieldDescriptor createdAtField = new FieldDescriptor("C58D0FD161A8C8E779AAC944796A0F12", (byte)10, (short)3, ProtocolSchema.getInstance());

    public static final FieldDescriptor updatedAtField = new FieldDescriptor("E2C191AFB4B1D177104CC491B1877D85", (byte)10, (short)4, ProtocolSchema.getInstance());

    public static final FieldDescriptor deletedAtField = new FieldDescriptor("669C5AEB3D0FB38BE44F4ADBE4E6AD8D", (byte)10, (short)5, ProtocolSchema.getInstance());

    public static final FieldDescriptor versionField = new FieldDescriptor("C7DA009742FDFAA9A3FDAD23ED6E53C3", (byte)10, (short)6, ProtocolSchema.getInstance());

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("");

    private String key;

    private String value;

    private long createdAt;

    private long updatedAt;

    private long deletedAt;

    private long version;

    /**
     * One flag per long field: index 0 createdAt, 1 updatedAt, 2 deletedAt, 3 version. The strings
     * need no flag because null already marks them absent.
     */
    private boolean[] presentFlags;

    public SyncRecord2()
    {
        // Sized to match the four set...Present methods; all flags start false.
        presentFlags = new boolean[4];
    }

    @Override
    public boolean equals(Object other)
    {
        return (other != null && (other instanceof SyncRecord2) && isEqualTo((SyncRecord2)other));
    }

    public boolean hasKey()
    {
        return (key != null);
    }

    public boolean hasValue()
    {
        return (value != null);
    }

    public boolean isEqualTo(SyncRecord2 that)
    {
        boolean _equal = true;
        if ((that == null))
            _equal = false;
        else
        {
            boolean this_has_key = hasKey();
            boolean that_has_key = that.hasKey();
            // A null key equals only another null key; otherwise both must be non-null and equal
            // by String.equals.
            if (((this_has_key || that_has_key) && (!this_has_key || !that_has_key || !(key.equals(that.key)))))
                _equal = false;
            boolean this_has_value = hasValue();
            boolean that_has_value = that.hasValue();
            if (((this_has_value || that_has_value) && (!this_has_value || !that_has_value || !(value.equals(that.value)))))
                _equal = false;
            // The longs are compared by value alone and presentFlags is not consulted, so a record
            // whose createdAt was never supplied equals one where it was read as 0.
            if ((createdAt != that.createdAt))
                _equal = false;
            if ((updatedAt != that.updatedAt))
                _equal = false;
            if ((deletedAt != that.deletedAt))
                _equal = false;
            if ((version != that.version))
                _equal = false;
        }
        return _equal;
    }

    @Override
    public int hashCode()
    {
        // A constant hash agrees with isEqualTo for every pair of records.
        return 0;
    }

    @Override
    public void readFrom(ProtocolChannel protocolChannel)
        throws ProtocolException
    {
        protocolChannel.readStructBegin();
        while (true)
        {
            // Reading does not reset earlier state: fields and flags missing from the stream keep
            // whatever this object held before.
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
                case 3:
                    if ((_field.type == 10))
                    {
                        // The flag is set only after a successful readLong and only when the wire
                        // type is 10; a mismatched type is skipped and leaves the flag as it was.
                        createdAt = protocolChannel.readLong();
                        setCreatedAtPresent(true);
                    }
                    else
                        ProtocolSkipper.skip(protocolChannel, _field.type);
                    break;
                case 4:
                    if ((_field.type == 10))
                    {
                        updatedAt = protocolChannel.readLong();
                        setUpdatedAtPresent(true);
                    }
                    else
                        ProtocolSkipper.skip(protocolChannel, _field.type);
                    break;
                case 5:
                    if ((_field.type == 10))
                    {
                        deletedAt = protocolChannel.readLong();
                        setDeletedAtPresent(true);
                    }
                    else
                        ProtocolSkipper.skip(protocolChannel, _field.type);
                    break;
                case 6:
                    if ((_field.type == 10))
                    {
                        version = protocolChannel.readLong();
                        setVersionPresent(true);
                    }
                    else
                        ProtocolSkipper.skip(protocolChannel, _field.type);
                    break;
                default:
                    // Unknown field ids are skipped whole, so a stream with extra fields still
                    // reads.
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
        // The long fields are written unconditionally, so a record read without updatedAt is
        // written back with updatedAt 0, and the next reader marks it present.
        protocolChannel.writeFieldBegin(createdAtField);
        protocolChannel.writeLong(createdAt);
        protocolChannel.writeFieldEnd();

        protocolChannel.writeFieldBegin(updatedAtField);
        protocolChannel.writeLong(updatedAt);
        protocolChannel.writeFieldEnd();

        protocolChannel.writeFieldBegin(deletedAtField);
        protocolChannel.writeLong(deletedAt);
        protocolChannel.writeFieldEnd();

        protocolChannel.writeFieldBegin(versionField);
        protocolChannel.writeLong(version);
        protocolChannel.writeFieldEnd();

        // The stop field ends the struct; readFrom returns when it sees type 0.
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
            // Strings are assigned only when the name exists, so absent names keep earlier values.
            if (json.has(keyField.getName()))
                key = json.optString(keyField.getName());
            if (json.has(valueField.getName()))
                value = json.optString(valueField.getName());
            if (json.has(createdAtField.getName()))
            {
                // optLong returns 0 when the value cannot be read as a number, yet the flag is
                // still set because has() was true; a value of "abc" gives createdAt 0 marked
                // present.
                createdAt = json.optLong(createdAtField.getName());
                setCreatedAtPresent(true);
            }
            if (json.has(updatedAtField.getName()))
            {
                updatedAt = json.optLong(updatedAtField.getName());
                setUpdatedAtPresent(true);
            }
            if (json.has(deletedAtField.getName()))
            {
                deletedAt = json.optLong(deletedAtField.getName());
                setDeletedAtPresent(true);
            }
            if (json.has(versionField.getName()))
            {
                version = json.optLong(versionField.getName());
                setVersionPresent(true);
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
        // validate has no checks, so this call cannot throw.
        validate();
        try
        {
            if (key != null)
                json.put(keyField.getName(), key);
            if (value != null)
                json.put(valueField.getName(), value);

            // Longs are put without any presence check, so the JSON always carries all four names,
            // with 0 for any never set.
            json.put(createdAtField.getName(), createdAt);
            json.put(updatedAtField.getName(), updatedAt);
            json.put(deletedAtField.getName(), deletedAt);
            json.put(versionField.getName(), version);

        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    }

    public void setCreatedAtPresent(boolean flag)
    {
        // Index 0 pairs with createdAt; the other setters use 1, 2 and 3 in field order.
        presentFlags[0] = flag;
    }

    public void setUpdatedAtPresent(boolean flag)
    {
        presentFlags[1] = flag;
    }

    public void setDeletedAtPresent(boolean flag)
    {
        presentFlags[2] = flag;
    }

    public void setVersionPresent(boolean flag)
    {
        presentFlags[3] = flag;
    }
}
