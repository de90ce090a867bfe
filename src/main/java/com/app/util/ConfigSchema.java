/*
 * Supplies one lazily created ConfigSchema that callers share, such as CloudConfig's field
 * descriptors. The constructor passes two fixed strings to SchemaBase.
 */
package com.app.util;

public class ConfigSchema extends SchemaBase {
    private static ConfigSchema instance = null;

    public ConfigSchema() throws Exception {
        super("B6078EAF61E38F4E61C58ED2946F4791", "CB59DA8EB8E6874FDA8770F1E00C4E20");
    }

    /**
     * The unsynchronised check serves calls made after creation, and the lock makes construction
     * happen in one thread. If the constructor throws, the trace is printed, null is returned, and
     * the next call tries again.
     */
    public static ConfigSchema getInstance() {
        if(instance != null) {
            return instance;
        } else {
            synchronized(ConfigSchema.class) {
                if(instance != null) {
                    return instance;
                } else {
                    try {
                        instance = new ConfigSchema();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return instance;
                }
            }
        }
    }
}
