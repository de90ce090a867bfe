/*
 * Lets a list row store and report its own index.
 */
package com.app.util;

/**
 * A row of a list that knows its position.
 */
public abstract class BaseListItem {

    public abstract void setPosition(int position);

    public abstract int getPosition();
}
