/*
 * Supplies the one schema object that the record classes' field descriptors are built against,
 * creating it on first request.
 */
package com.app.util;

public class ProtocolSchema2 extends SchemaBase
{

    public ProtocolSchema2()
        throws Exception
    {
        super("4C2B1BA8FC2ABB389C9B4E9766233BB7", "51AC1EFECA5420757E8FF2CE1D9715D0");
    }

    // Lazily created shared instance; stays null if construction fails
    public static ProtocolSchema2 getInstance()
    {
        ProtocolSchema2 schema;
        // The unsynchronized check serves repeat calls cheaply; the second check inside the lock
        // stops two racing threads from each constructing an instance.
        if(instance != null)
        {
            schema = instance;
        } else
        {
            synchronized(ProtocolSchema2.class)
            {
                if(instance != null)
                {
                    schema = instance;
                } else
                {
                    try
                    {
                        instance = new ProtocolSchema2();
                    }
                    catch(Exception exception)
                    {
                        exception.printStackTrace();
                    }
                    // After a failed construction this returns null, and a later call tries again.
                    schema = instance;
                }
            }
        }
        return schema;
    }

    private static ProtocolSchema2 instance = null;

}
