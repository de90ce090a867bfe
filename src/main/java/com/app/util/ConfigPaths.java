/*
 * Builds paths from a directory stored in preferences, kept under one key per config-file enum
 * name.
 */
package com.app.util;

import android.content.Context;

import java.io.File;

public class ConfigPaths {

    public static String getAppDirectory(Context context) {
        return getConfigValue(context, AppConstants.ConfigFile.APP_CONF_FILE) + File.separator + "app";
    }

    public static String getConfigValue(Context context, AppConstants.ConfigFile file) {
        return PrefStore.getString(context, AppConstants.NotificationCleanerKeys.KEY_PREFIX + file.name(), "");
    }

    /**
     * Returns an empty string, not null, when the file is absent, so callers test isEmpty before
     * opening it.
     */
    public static String getFilePath(Context context, String fileName) {
        String path = getAppDirectory(context) + File.separator + fileName;
        if (!FileUtils.fileExists(path)) {
            path = "";
        }
        return path;
    }
}
