/*
 * Thin wrappers over java.io.File and Environment that check or look up anew on each call, with
 * nothing cached.
 */
package com.app.util;

import android.os.Environment;

import java.io.File;

/**
 * File checks and places on the device.
 */
public class FileUtils {

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }
}
