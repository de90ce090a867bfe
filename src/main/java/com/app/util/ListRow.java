/*
 * Names the two kinds of row that a settings list tells apart: headings and entries.
 */
package com.app.util;

/**
 * Kinds of rows in a settings list.
 */
public class ListRow {

    public enum RowType {
        Head, Item
    }
}
