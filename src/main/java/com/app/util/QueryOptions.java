/*
 * Carries two ints that start at 50 and 7, an optional String and an optional Vector of Filter
 * objects, and converts them to and from a Protocol stream and a JSONObject. The two ints are
 * always written, while the String and the list are written only when non-null, so null stands for
 * an absent value and is what hasQuery and hasFilters test. Each Filter in the list is handled by
 * calling that Filter's own read, write, fromJson or toJson inside field 4. issetFlags records
 * only the two ints.
 */
package com.app.util;

import org.json.JSONArray;
import org.json.JSONObject;

public class QueryOptions implements Codec
{
    private static final StructDesc structDesc = new StructDesc("");
    
    public static final FieldDesc limitField =  new FieldDesc("F3C7ED50983A8C55715D01109153262A",(byte)8,(short)1, ProtocolSchema2.getInstance());
    public static final FieldDesc depthField =  new FieldDesc("DFE4D48C6A7AB004AB17EF3B43336F78",(byte)8,(short)2, ProtocolSchema2.getInstance());
    public static final FieldDesc queryField =  new FieldDesc("50C1FE0F03E0AAD770646B62EB87A01C",(byte)11,(short)3, ProtocolSchema2.getInstance());
    public static final FieldDesc filtersField =  new FieldDesc("49D1909C654ED2438763D17C0C2E9837",(byte)15,(short)4, ProtocolSchema2.getInstance());
    
	/**
	 * These defaults survive a read or fromJson that lacks the field: a JSON object holding only
	 * the query key leaves limit at 50 and depth at 7.
	 */
	private int	limit = 50;
	private int	depth = 7;
	private String	query;
	private java.util.Vector	filters;
	
	/**
	 * Index 0 belongs to limit and index 1 to depth; query and filters have no flag and rely on
	 * null instead.
	 */
	private boolean [] issetFlags = new boolean [2];
	
	@Override
	public boolean equals(Object objectValue) {
		if ((objectValue == null) || (!(objectValue instanceof QueryOptions)))
			return false;
		return equalsTo((QueryOptions)objectValue);
	}
	
	public void validate() throws ProtocolException
	{
		
	}
	
	public void setLimit(int limit)
	{
		this.limit = limit;
		markLimitSet(true);
	}
	
	public void setDepth(int depth)
	{
		this.depth = depth;
		markDepthSet(true);
	}
	
	public void setQuery(String query)
	{
		this.query = query;
	}
	
	/**
	 * The Vector is stored as given, not copied, and write and toJson cast each element to Filter,
	 * so it should hold only Filter objects.
	 */
	public void setFilters(java.util.Vector filters)
	{
		this.filters = filters;
	}
	
	//quick check
	public boolean hasQuery()
	{
		return (query!=null);
	}
	//quick check
	public boolean hasFilters()
	{
		return (filters!=null);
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
						limit = protocol.readI32();
						markLimitSet(true);
					}
					else
					{
						ProtocolUtil.skip(protocol,field.type);
					}
					break;
				case 2:
					if (field.type == 8)
					{
						depth = protocol.readI32();
						markDepthSet(true);
					}
					else
					{
						ProtocolUtil.skip(protocol,field.type);
					}
					break;
				case 3:
					if (field.type == 11)
					{
						query = protocol.readString();
					}
					else
					{
						ProtocolUtil.skip(protocol,field.type);
					}
					break;
				case 4:
					if (field.type == 15)
					{
						// A list field replaces any earlier filters with a new Vector sized from
						// the header, then reads listHeader.size Filter structs in turn; with size
						// 0 it leaves an empty, non-null Vector, so hasFilters becomes true.
						ListHeader listHeader = protocol.readListBegin();
						filters = new java.util.Vector(listHeader.size);
						for (int i = 0; i < listHeader.size; i++)
						{
							Filter filter;
							
							filter = new Filter();
							filter.read(protocol);
							filters.addElement(filter);
						}
						protocol.readListEnd();
					}
					else
					{
						ProtocolUtil.skip(protocol,field.type);
					}
					break;
				default:
					// Ids other than 1 to 4 are handed to ProtocolUtil.skip with their type rather
					// than stored.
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
		protocol.writeFieldBegin(limitField);
		protocol.writeI32(limit);
		protocol.writeFieldEnd();
		protocol.writeFieldBegin(depthField);
		protocol.writeI32(depth);
		protocol.writeFieldEnd();
		if (query!=null)
		{
			protocol.writeFieldBegin(queryField);
			protocol.writeString(query);
			protocol.writeFieldEnd();
		}
		if (filters!=null)
		{
			protocol.writeFieldBegin(filtersField);
			// The header records element type 12 and the current size, and the elements follow in
			// the Vector's order.
			protocol.writeListBegin(new ListHeader((byte)12, filters.size()));
			for (java.util.Enumeration elements = filters.elements(); elements.hasMoreElements(); )
			{
				Filter filter = (Filter)elements.nextElement();
				filter.write(protocol);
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
			if (json.has(limitField.getName()))
			{
				// optInt gives 0 for a value that cannot be read as a number, so a bad limit
				// becomes 0 rather than keeping 50, and the flag is still set.
				limit = json.optInt(limitField.getName());
				markLimitSet(true);
			}
			if (json.has(depthField.getName()))
			{
				depth = json.optInt(depthField.getName());
				markDepthSet(true);
			}
			if (json.has(queryField.getName()))
			{
				query = json.optString(queryField.getName());
			}
			if (json.has(filtersField.getName()))
			{
				// A non-array value makes optJSONArray return null, so length() throws and the
				// catch below wraps it in a ProtocolException after the earlier fields were
				// already assigned.
				JSONArray array = json.optJSONArray(filtersField.getName());
				filters = new java.util.Vector(array.length());
				for (int i = 0; i < array.length(); i++)
				{
					Filter filter;
					
					filter = new Filter();
					filter.fromJson(array.optJSONObject(i));
					filters.addElement(filter);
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
			json.put(limitField.getName(), limit);
			json.put(depthField.getName(), depth);
			if (query!=null)
			{
				json.put(queryField.getName(), query);
			}
			if (filters!=null)
			{
				JSONArray array = new JSONArray();
				for (java.util.Enumeration elements = filters.elements(); elements.hasMoreElements(); )
				{
					Filter filter = (Filter)elements.nextElement();
					JSONObject filterJson = new JSONObject();
					filter.toJson(filterJson);
					array.put(filterJson);
				}
				json.put(filtersField.getName(), array);
			}
		}
		catch (Exception e)
		{
			throw new ProtocolException(e);
		}
		
	}
	
	public void markLimitSet(boolean isset)
	{
		issetFlags[0] = isset;
	}
	
	public void markDepthSet(boolean isset)
	{
		issetFlags[1] = isset;
	}
	
	public boolean equalsTo(QueryOptions objectValue)
	{
		if (objectValue == null)
			return false;
		if (!(limit==objectValue.limit))
			return false;
		if (!(depth==objectValue.depth))
			return false;
		boolean thisHasQuery = hasQuery();
		boolean otherHasQuery = objectValue.hasQuery();
		// Null on both sides counts as equal, null on one side only is unequal, otherwise
		// String.equals decides; query null against "" is therefore unequal.
		if (thisHasQuery||otherHasQuery)
			if ((!thisHasQuery)||(!otherHasQuery))
			{
				return false;
			}
			else
				if (!query.equals(objectValue.query))
					return false;
		boolean thisHasFilters = hasFilters();
		boolean otherHasFilters = objectValue.hasFilters();
		if (thisHasFilters||otherHasFilters)
			if ((!thisHasFilters)||(!otherHasFilters))
			{
				return false;
			}
			else
				if (!filters.equals(objectValue.filters))
					return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		return 0;
	}
	
}
