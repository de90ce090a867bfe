/*
 * Holds a junk item's display name, size in bytes and icon, all fixed at construction, and leaves
 * removal to subclasses. The size is never refreshed, so it reflects the moment the item was
 * built.
 */
package com.google.android.gms.cl.data;

import android.graphics.drawable.Drawable;

/**
 * One piece of junk the cleaner found: the name, size and icon a list shows of it, and how to
 * remove it.
 */
public abstract class AbstractJunkInfo {

    private final String name;
    private final long size;
    private final Drawable icon;

    protected AbstractJunkInfo(String name, long size, Drawable icon) {
        this.name = name;
        this.size = size;
        this.icon = icon;
    }

    public String getJunkName() {
        return name;
    }

    /** In bytes. */
    public long getFileSize() {
        return size;
    }

    public Drawable getIconDrawable() {
        return icon;
    }

    /** Removes the junk from storage; true when nothing of it is left. */
    public abstract boolean clean();
}
