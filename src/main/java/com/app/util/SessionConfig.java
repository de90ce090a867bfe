/*
 * Holds seven optional strings and two integers, port and timeout, and converts them to and from a
 * field-tagged binary protocol and an org.json object. read dispatches fields with ids 1 to 9 by
 * id, write and toJson emit them in id order, and fromJson merges whatever keys the JSON holds.
 * Null marks an absent string, while presence records whether port and timeout were filled from
 * input. equals delegates to isSameAs for value equality.
 */
package com.app.util;

import org.json.JSONObject;

public class SessionConfig implements Codec
{

    public boolean hasSessionId()
    {
        // A null sessionId counts as absent: write and toJson leave it out, and isSameAs treats
        // two nulls as matching.
        return sessionId != null;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public void setSessionId(String s)
    {
        // The string setters touch no presence flag; only port and timeout have flags.
        sessionId = s;
    }

    public boolean hasToken()
    {
        return token != null;
    }

    public String getToken()
    {
        return token;
    }

    public void setUserId(String s)
    {
        userId = s;
    }

    public boolean hasRegion()
    {
        return region != null;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getRegion()
    {
        return region;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null and other types compare unequal; SessionConfig arguments go to isSameAs.
        return (obj != null) && ((obj instanceof SessionConfig) ? isSameAs(((SessionConfig)obj)) : false);
    }

    @Override
    public int hashCode()
    {
        // A constant 0 stays consistent with equals, and every instance shares one hash bucket.
        return 0;
    }

    public String getHost()
    {
        return host;
    }

    @Override
    public void read(Protocol protocol)
        throws ProtocolException
    {
        protocol.readStructBegin();
        do
        {
            // Headers are read until one of type 0; because dispatch is by id, the order of fields
            // in the stream does not matter.
            FieldDesc fielddesc = protocol.readFieldBegin();
            if(fielddesc.type == 0)
            {
                break;
            }
            // Ids 1–3 and 6–9 expect string type 11, and ids 4 and 5 expect i32 type 8. A known id
            // with another type, or any unknown id, is skipped so the next header is read from the
            // right position.
            switch(fielddesc.id)
            {
            case 1:
                if(fielddesc.type == 11)
                {
                    host = protocol.readString();
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 2:
                if(fielddesc.type == 11)
                {
                    token = protocol.readString();
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 3:
                if(fielddesc.type == 11)
                {
                    region = protocol.readString();
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 4:
                if(fielddesc.type == 8)
                {
                    port = protocol.readI32();
                    // Port is flagged in presence[0] only when it arrives as an i32; a skipped
                    // port keeps its previous value and flag.
                    setPortPresent(true);
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 5:
                if(fielddesc.type == 8)
                {
                    timeout = protocol.readI32();
                    // Timeout follows the same rule with presence[1].
                    setTimeoutPresent(true);
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 6:
                if(fielddesc.type == 11)
                {
                    userId = protocol.readString();
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 7:
                if(fielddesc.type == 11)
                {
                    sessionId = protocol.readString();
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 8:
                if(fielddesc.type == 11)
                {
                    deviceId = protocol.readString();
                } else
                {
                    ProtocolUtil.skip(protocol, fielddesc.type);
                }
                break;

            case 9:
                if(fielddesc.type == 11)
                {
                    label = protocol.readString();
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
        // validate runs only after the whole struct, including its end marker, has been consumed.
        validate();
    }

    public void setHost(String s)
    {
        host = s;
    }

    @Override
    public void fromJson(JSONObject jsonobject)
        throws ProtocolException
    {
        validate();
        try
        {
            // Only keys found in the JSON are applied; missing keys keep their current values, so
            // the call merges into an existing record.
            if(jsonobject.has(HOST_FIELD.getName()))
            {
                host = jsonobject.optString(HOST_FIELD.getName());
            }
            if(jsonobject.has(TOKEN_FIELD.getName()))
            {
                token = jsonobject.optString(TOKEN_FIELD.getName());
            }
            if(jsonobject.has(REGION_FIELD.getName()))
            {
                region = jsonobject.optString(REGION_FIELD.getName());
            }
            if(jsonobject.has(PORT_FIELD.getName()))
            {
                // optInt gives 0 for a value it cannot convert, and the flag is set regardless, so
                // a non-numeric port becomes a present 0.
                port = jsonobject.optInt(PORT_FIELD.getName());
                setPortPresent(true);
            }
            if(jsonobject.has(TIMEOUT_FIELD.getName()))
            {
                timeout = jsonobject.optInt(TIMEOUT_FIELD.getName());
                setTimeoutPresent(true);
            }
            if(jsonobject.has(USER_ID_FIELD.getName()))
            {
                userId = jsonobject.optString(USER_ID_FIELD.getName());
            }
            if(jsonobject.has(SESSION_ID_FIELD.getName()))
            {
                sessionId = jsonobject.optString(SESSION_ID_FIELD.getName());
            }
            if(jsonobject.has(DEVICE_ID_FIELD.getName()))
            {
                deviceId = jsonobject.optString(DEVICE_ID_FIELD.getName());
            }
            if(jsonobject.has(LABEL_FIELD.getName()))
            {
                label = jsonobject.optString(LABEL_FIELD.getName());
            }
        }
        catch(Exception exception)
        {
            // Exceptions from the JSON library are rethrown wrapped in a ProtocolException.
            throw new ProtocolException(exception);
        }
    }

    public void setPortPresent(boolean flag)
    {
        // presence[0] belongs to port and presence[1] to timeout; the constructor sizes the array
        // to 2, so these are its only slots.
        presence[0] = flag;
    }

    public boolean isSameAs(SessionConfig sessionconfig)
    {
        if(sessionconfig == null)
        {
            return false;
        }
        // Each optional string follows one rule: two nulls pass, one null fails, and two values
        // must match by String.equals. Example: host "a" here and null there gives thisHasHost
        // true and otherHasHost false, so !otherHasHost makes the test true and false is returned.
        boolean thisHasHost = hasHost();
        boolean otherHasHost = sessionconfig.hasHost();
        if((thisHasHost || otherHasHost) && (!thisHasHost || !otherHasHost || !host.equals(sessionconfig.host)))
        {
            return false;
        }
        boolean thisHasToken = hasToken();
        boolean otherHasToken = sessionconfig.hasToken();
        if((thisHasToken || otherHasToken) && (!thisHasToken || !otherHasToken || !token.equals(sessionconfig.token)))
        {
            return false;
        }
        boolean thisHasRegion = hasRegion();
        boolean otherHasRegion = sessionconfig.hasRegion();
        if((thisHasRegion || otherHasRegion) && (!thisHasRegion || !otherHasRegion || !region.equals(sessionconfig.region)))
        {
            return false;
        }
        // port and timeout are compared as raw values without their presence flags, so an unset
        // port equals a port explicitly read as 0.
        if(port != sessionconfig.port || timeout != sessionconfig.timeout)
        {
            return false;
        }
        boolean thisHasUserId = hasUserId();
        boolean otherHasUserId = sessionconfig.hasUserId();
        if((thisHasUserId || otherHasUserId) && (!thisHasUserId || !otherHasUserId || !userId.equals(sessionconfig.userId)))
        {
            return false;
        }
        boolean thisHasSessionId = hasSessionId();
        boolean otherHasSessionId = sessionconfig.hasSessionId();
        if((thisHasSessionId || otherHasSessionId) && (!thisHasSessionId || !otherHasSessionId || !sessionId.equals(sessionconfig.sessionId)))
        {
            return false;
        }
        boolean thisHasDeviceId = hasDeviceId();
        boolean otherHasDeviceId = sessionconfig.hasDeviceId();
        if((thisHasDeviceId || otherHasDeviceId) && (!thisHasDeviceId || !otherHasDeviceId || !deviceId.equals(sessionconfig.deviceId)))
        {
            return false;
        }
        boolean thisHasLabel = hasLabel();
        boolean otherHasLabel = sessionconfig.hasLabel();
        if((thisHasLabel || otherHasLabel) && (!thisHasLabel || !otherHasLabel || !label.equals(sessionconfig.label)))
        {
            return false;
        }
        return true;
    }

    public boolean hasUserId()
    {
        return userId != null;
    }

    public int getTimeout()
    {
        return timeout;
    }

    public void validate()
        throws ProtocolException
    {
    }

    public boolean hasLabel()
    {
        return label != null;
    }

    @Override
    public void write(Protocol protocol)
        throws ProtocolException
    {
        validate();
        protocol.writeStructBegin(EMPTY_STRUCT_NAME);
        // Null strings are left out of the output, so read leaves that field as it was, which on a
        // fresh record is null again.
        if(host != null)
        {
            protocol.writeFieldBegin(HOST_FIELD);
            protocol.writeString(host);
            protocol.writeFieldEnd();
        }
        if(token != null)
        {
            protocol.writeFieldBegin(TOKEN_FIELD);
            protocol.writeString(token);
            protocol.writeFieldEnd();
        }
        if(region != null)
        {
            protocol.writeFieldBegin(REGION_FIELD);
            protocol.writeString(region);
            protocol.writeFieldEnd();
        }
        // port and timeout are written unconditionally, as 0 when never set, so every written
        // record carries ids 4 and 5.
        protocol.writeFieldBegin(PORT_FIELD);
        protocol.writeI32(port);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(TIMEOUT_FIELD);
        protocol.writeI32(timeout);
        protocol.writeFieldEnd();
        if(userId != null)
        {
            protocol.writeFieldBegin(USER_ID_FIELD);
            protocol.writeString(userId);
            protocol.writeFieldEnd();
        }
        if(sessionId != null)
        {
            protocol.writeFieldBegin(SESSION_ID_FIELD);
            protocol.writeString(sessionId);
            protocol.writeFieldEnd();
        }
        if(deviceId != null)
        {
            protocol.writeFieldBegin(DEVICE_ID_FIELD);
            protocol.writeString(deviceId);
            protocol.writeFieldEnd();
        }
        if(label != null)
        {
            protocol.writeFieldBegin(LABEL_FIELD);
            protocol.writeString(label);
            protocol.writeFieldEnd();
        }
        // The stop marker ends read's loop; without it a reader would keep taking headers past
        // this struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void setToken(String s)
    {
        token = s;
    }

    @Override
    public void toJson(JSONObject jsonobject)
        throws ProtocolException
    {
        validate();
        try
        {
            if(host != null)
            {
                jsonobject.put(HOST_FIELD.getName(), host);
            }
            if(token != null)
            {
                jsonobject.put(TOKEN_FIELD.getName(), token);
            }
            if(region != null)
            {
                jsonobject.put(REGION_FIELD.getName(), region);
            }
            // As in write, port and timeout always appear, while null strings are omitted rather
            // than written as JSON null.
            jsonobject.put(PORT_FIELD.getName(), port);
            jsonobject.put(TIMEOUT_FIELD.getName(), timeout);
            if(userId != null)
            {
                jsonobject.put(USER_ID_FIELD.getName(), userId);
            }
            if(sessionId != null)
            {
                jsonobject.put(SESSION_ID_FIELD.getName(), sessionId);
            }
            if(deviceId != null)
            {
                jsonobject.put(DEVICE_ID_FIELD.getName(), deviceId);
            }
            if(label != null)
            {
                jsonobject.put(LABEL_FIELD.getName(), label);
            }
            return;
        }
        catch(Exception exception)
        {
            throw new ProtocolException(exception);
        }
    }

    public void setTimeoutPresent(boolean flag)
    {
        // read and fromJson call this right after filling timeout.
        presence[1] = flag;
    }

    public boolean hasHost()
    {
        return host != null;
    }

    public boolean hasDeviceId()
    {
        return deviceId != null;
    }

    private static final StructDesc EMPTY_STRUCT_NAME = new StructDesc("");
    public static final FieldDesc HOST_FIELD;
    public static final FieldDesc TOKEN_FIELD;
    public static final FieldDesc REGION_FIELD;
    public static final FieldDesc PORT_FIELD;
    public static final FieldDesc TIMEOUT_FIELD;
    public static final FieldDesc USER_ID_FIELD;
    public static final FieldDesc SESSION_ID_FIELD;
    public static final FieldDesc DEVICE_ID_FIELD;
    public static final FieldDesc LABEL_FIELD;
    private String host;
    private String token;
    private String region;
    private int port;
    private int timeout;
    private String userId;
    private String sessionId;
    private String deviceId;
    private String label;
    private boolean presence[];

    static 
    {
        // Each descriptor's id and type byte must match read's switch: type 11 for the strings and
        // type 8 for ids 4 and 5. Changing one without the other makes read skip the field.
        HOST_FIELD = new FieldDesc("F3C7ED50983A8C55715D01109153262A", (byte)11, (short)1, ProtocolSchema2.getInstance());
        TOKEN_FIELD = new FieldDesc("8827F822800203ED7EF181E45A9AE531", (byte)11, (short)2, ProtocolSchema2.getInstance());
        REGION_FIELD = new FieldDesc("0263319410957D845FA53BA471E9557D", (byte)11, (short)3, ProtocolSchema2.getInstance());
        PORT_FIELD = new FieldDesc("8FC6FA83819C09EAB259DA84690F6FF8", (byte)8, (short)4, ProtocolSchema2.getInstance());
        TIMEOUT_FIELD = new FieldDesc("ACF410937FF5CC694D2F8C937F9E2231", (byte)8, (short)5, ProtocolSchema2.getInstance());
        USER_ID_FIELD = new FieldDesc("AC7DE0B8F87793AF68038FE339F8E59F", (byte)11, (short)6, ProtocolSchema2.getInstance());
        SESSION_ID_FIELD = new FieldDesc("2B2B05897EEF1A326DF36222C0C21815", (byte)11, (short)7, ProtocolSchema2.getInstance());
        DEVICE_ID_FIELD = new FieldDesc("650E34FC3F947FEA07D2447F55DCBC2F", (byte)11, (short)8, ProtocolSchema2.getInstance());
        LABEL_FIELD = new FieldDesc("67CAFB39CB370461CDC131B718895BA3", (byte)11, (short)9, ProtocolSchema2.getInstance());
    }

    public SessionConfig()
    {
        // timeout is set to 0, port keeps Java's default 0, and both presence flags start false.
        timeout = 0;
        presence = new boolean[2];
    }
}
