/*
 * Holds a single int count and converts it to and from a Protocol stream and a JSONObject. read
 * loops over incoming fields until one of type 0, keeps field 1 only when its type is 8, and hands
 * every other field to ProtocolUtil.skip; write sends that one field and then a field stop. The
 * JSON methods use countField's name as the key, and setCount, read and fromJson each mark the
 * count as set in issetFlags.
 */
package com.app.util;

import org.json.JSONObject;

public class CountMessage implements Codec
{
    private static final StructDesc structDesc = new StructDesc("");
    
    /**
     * read accepts a count only when the incoming field has this id, 1, and this type, 8; for
     * example field 1 of type 11 is skipped and count keeps its earlier value.
     */
    public static final FieldDesc countField =  new FieldDesc("D28334AC3E7F51C65DD734EC6AA3AD2D",(byte)8,(short)1, ProtocolSchema2.getInstance());
    
	private int	count = 0;
	
	private boolean [] issetFlags = new boolean [1];
	
	@Override
	public boolean equals(Object objectValue) {
		if ((objectValue == null) || (!(objectValue instanceof CountMessage)))
			return false;
		return equalsTo((CountMessage)objectValue);
	}
	
	public void validate() throws ProtocolException
	{
		
	}
	
	public void setCount(int count)
	{
		this.count = count;
		markCountSet(true);
	}
	
	
	@Override
	public void read(Protocol protocol) throws ProtocolException
	{
		protocol.readStructBegin();
		
		while (true)
		{
			FieldDesc field = protocol.readFieldBegin();
			if (field.type == 0)
				break;
			switch (field.id)
			{
				case 1:
					if (field.type == 8)
					{
						count = protocol.readI32();
						markCountSet(true);
					}
					else
					{
						ProtocolUtil.skip(protocol,field.type);
					}
					break;
				default:
					ProtocolUtil.skip(protocol,field.type);
					break;
			}
			protocol.readFieldEnd();
		}
		
		protocol.readStructEnd();
		
		validate();
	}
	
	@Override
	public void write(Protocol protocol) throws ProtocolException
	{
		validate();
		
		protocol.writeStructBegin(structDesc);
		protocol.writeFieldBegin(countField);
		protocol.writeI32(count);
		protocol.writeFieldEnd();
		protocol.writeFieldStop();
		protocol.writeStructEnd();
		
	}
	
	@Override
	public void fromJson(JSONObject json) throws ProtocolException
	{
		
		validate();
		
		try
		{
			if (json.has(countField.getName()))
			{
				count = json.optInt(countField.getName());
				markCountSet(true);
			}
		}
		catch (Exception e)
		{
			throw new ProtocolException(e);
		}
	}
	
	@Override
	public void toJson(JSONObject json) throws ProtocolException
	{
		
		validate();
		
		try
		{
			json.put(countField.getName(), count);
		}
		catch (Exception e)
		{
			throw new ProtocolException(e);
		}
		
	}
	
	public void markCountSet(boolean isset)
	{
		issetFlags[0] = isset;
	}
	
	public boolean equalsTo(CountMessage objectValue)
	{
		if (objectValue == null)
			return false;
		if (!(count==objectValue.count))
			return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Every instance hashes to 0, so any two objects that equalsTo calls equal also share a
		// hash.
		return 0;
	}
	
}
