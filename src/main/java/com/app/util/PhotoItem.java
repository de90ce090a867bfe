/*
 * A file wrapper that gives a list its photo thumbnail, name and date.
 */
package com.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * A photo file on storage.
 */
public class PhotoItem {

    private final File file;

    public PhotoItem(File file) {
        this.file = file;
    }

    public Drawable getIcon(Context context) {
        // Decodes the whole image from its path; a file that cannot be decoded gives null.
        return Drawable.createFromPath(file.getPath());
    }

    public long getTime() {
        return file.lastModified();
    }

    public CharSequence getName(Context context) {
        return file.getName();
    }
}
