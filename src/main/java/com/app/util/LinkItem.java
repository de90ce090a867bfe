/*
 * Holds one link's URL, fixed when the item is made.
 */
package com.app.util;

/**
 * One stored link.
 */
public class LinkItem {

    private final String url;

    public LinkItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
