/*
 * Static holders for the config code. getContext forwards to core.AppEnv, so both classes return
 * the same application context.
 */
package com.app.util;

import android.content.Context;

/**
 * App-wide values for the config code: the tag put before broadcast actions, the source the
 * remote config store reads (none is known, so null) and the application context.
 */
public class AppEnvironment {

    public static String appTag = "";

    public static String configSource;

    public static Context getContext() {
        return core.AppEnv.getContext();
    }
}
