/*
 * Holds an int count, an optional next token, an optional label and an optional Vector of
 * TokenPair items, and converts them to and from a Protocol stream and a JSONObject. read fills
 * fields by id (1 count, 2 token, 3 label, 4 items) and write emits them in that same order,
 * always including count but the three reference fields only when non-null. The getters return the
 * stored references directly, and the has methods treat null as absent; equalsTo applies that same
 * null rule field by field.
 */
package com.app.util;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchResult implements Codec
{
    private static final StructDesc structDesc = new StructDesc("");
    
    public static final FieldDesc countField =  new FieldDesc("43DAD732FC914FD9938AC6BE6B591698",(byte)8,(short)1, ProtocolSchema2.getInstance());
    public static final FieldDesc tokenField =  new FieldDesc("30C2CDE6CC15BC45A7538B3351B89BC7",(byte)11,(short)2, ProtocolSchema2.getInstance());
    public static final FieldDesc labelField =  new FieldDesc("593CA67A1660DABD97E3F0AE36676579",(byte)11,(short)3, ProtocolSchema2.getInstance());
    public static final FieldDesc itemsField =  new FieldDesc("8784A33FA8FEDDD5B8165CB4D3EE0269",(byte)15,(short)4, ProtocolSchema2.getInstance());
    
	private String	nextToken;
	private int		count = 0;
	private java.util.Vector	items;
	private String	label;
	
	/**
	 * Only count has a flag, at index 0; the String and Vector fields use null to mean unset.
	 */
	private boolean [] issetFlags = new boolean [1];
	
	@Override
	public boolean equals(Object objectValue) {
		if ((objectValue == null) || (!(objectValue instanceof SearchResult)))
			return false;
		return equalsTo((SearchResult)objectValue);
	}
	
	public void validate() throws ProtocolException
	{
		
	}
	
	/**
	* @return the count
	*/
	public int getCount()
	{
		return count;
	}
	
	/**
	* @return the nextToken
	*/
	public String getNextToken()
	{
		return nextToken;
	}
	
	/**
	* @return the items
	*/
	public java.util.Vector getItems()
	{
		// Returns the stored Vector itself, so a caller that changes it also changes what write,
		// toJson and equalsTo see.
		return items;
	}
	
	/**
	* @return the label
	*/
	public String getLabel()
	{
		return label;
	}
	
	//quick check
	public boolean hasNextToken()
	{
		return (nextToken!=null);
	}
	//quick check
	public boolean hasItems()
	{
		return (items!=null);
	}
	//quick check
	public boolean hasLabel()
	{
		return (label!=null);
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
						// count is set only when the field is id 1 of type 8; a count sent with
						// any other type is skipped and the earlier value, 0 by default, stays.
						count = protocol.readI32();
						markCountSet(true);
					}
					else
					{
						ProtocolUtil.skip(protocol,field.type);
					}
					break;
				case 2:
					if (field.type == 11)
					{
						nextToken = protocol.readString();
					}
					else
					{
						ProtocolUtil.skip(protocol,field.type);
					}
					break;
				case 3:
					if (field.type == 11)
					{
						label = protocol.readString();
					}
					else
					{
						ProtocolUtil.skip(protocol,field.type);
					}
					break;
				case 4:
					if (field.type == 15)
					{
						// Each list replaces items with a fresh Vector of TokenPair objects read
						// in order; a header size of 0 gives an empty but non-null Vector, so
						// hasItems returns true and write sends an empty list.
						ListHeader listHeader = protocol.readListBegin();
						items = new java.util.Vector(listHeader.size);
						for (int i = 0; i < listHeader.size; i++)
						{
							TokenPair item;
							
							item = new TokenPair();
							item.read(protocol);
							items.addElement(item);
						}
						protocol.readListEnd();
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
		// A null token, label or item list is left out of the stream entirely, so read on the
		// receiving side leaves that field null.
		if (nextToken!=null)
		{
			protocol.writeFieldBegin(tokenField);
			protocol.writeString(nextToken);
			protocol.writeFieldEnd();
		}
		if (label!=null)
		{
			protocol.writeFieldBegin(labelField);
			protocol.writeString(label);
			protocol.writeFieldEnd();
		}
		if (items!=null)
		{
			protocol.writeFieldBegin(itemsField);
			// The header carries element type 12 and the item count, then each TokenPair writes
			// itself in Vector order.
			protocol.writeListBegin(new ListHeader((byte)12, items.size()));
			for (java.util.Enumeration elements = items.elements(); elements.hasMoreElements(); )
			{
				TokenPair item = (TokenPair)elements.nextElement();
				item.write(protocol);
			}
			protocol.writeListEnd();
			protocol.writeFieldEnd();
		}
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
				// optInt yields 0 for a value that cannot be read as a number; a missing key
				// leaves count untouched and unflagged.
				count = json.optInt(countField.getName());
				markCountSet(true);
			}
			if (json.has(tokenField.getName()))
			{
				nextToken = json.optString(tokenField.getName());
			}
			if (json.has(labelField.getName()))
			{
				label = json.optString(labelField.getName());
			}
			if (json.has(itemsField.getName()))
			{
				// A non-array value makes optJSONArray return null, so length() throws and the
				// catch turns that into a ProtocolException.
				JSONArray array = json.optJSONArray(itemsField.getName());
				items = new java.util.Vector(array.length());
				for (int i = 0; i < array.length(); i++)
				{
					TokenPair item;
					
					item = new TokenPair();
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
	public void toJson(JSONObject json) throws ProtocolException
	{
		
		validate();
		
		try
		{
			// count is always put, so a result with count 3 and every reference field null becomes
			// an object with only the count key.
			json.put(countField.getName(), count);
			if (nextToken!=null)
			{
				json.put(tokenField.getName(), nextToken);
			}
			if (label!=null)
			{
				json.put(labelField.getName(), label);
			}
			if (items!=null)
			{
				JSONArray array = new JSONArray();
				for (java.util.Enumeration elements = items.elements(); elements.hasMoreElements(); )
				{
					TokenPair item = (TokenPair)elements.nextElement();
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
	
	public void markCountSet(boolean isset)
	{
		issetFlags[0] = isset;
	}
	
	public boolean equalsTo(SearchResult objectValue)
	{
		if (objectValue == null)
			return false;
		if (!(count==objectValue.count))
			return false;
		boolean thisHasNextToken = hasNextToken();
		boolean otherHasNextToken = objectValue.hasNextToken();
		// Both null is equal, one null is unequal, otherwise String.equals decides; an empty token
		// and a null token are therefore unequal.
		if (thisHasNextToken||otherHasNextToken)
			if ((!thisHasNextToken)||(!otherHasNextToken))
			{
				return false;
			}
			else
				if (!nextToken.equals(objectValue.nextToken))
					return false;
		boolean thisHasLabel = hasLabel();
		boolean otherHasLabel = objectValue.hasLabel();
		if (thisHasLabel||otherHasLabel)
			if ((!thisHasLabel)||(!otherHasLabel))
			{
				return false;
			}
			else
				if (!label.equals(objectValue.label))
					return false;
		boolean thisHasItems = hasItems();
		boolean otherHasItems = objectValue.hasItems();
		if (thisHasItems||otherHasItems)
			if ((!thisHasItems)||(!otherHasItems))
			{
				return false;
			}
			else
				if (!items.equals(objectValue.items))
					return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Every instance hashes to 0, consistent with equalsTo for any pair it calls equal.
		return 0;
	}
	
}
