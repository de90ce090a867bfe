/*
 * A Gson payload that EventSender.sendUsage sends as JSON, holding four ints and a list of
 * name/value entries. setEntries copies ScannedItem names and values into new UsageEntry objects
 * and always replaces the list. A null argument therefore gives an empty list, serialized as
 * "a":[]. If setEntries is never called, entries stays null, and a default Gson omits it.
 */
package com.app.util;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UsageRecord {

    // JSON keys match the wire format expected by the receiver
    @SerializedName("K")
    private int count;

    @SerializedName("S")
    private int total;

    @SerializedName("g")
    private int limit;

    @SerializedName("w")
    private int used;

    @SerializedName("a")
    private List<UsageEntry> entries;


    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public void setEntries(List<ScannedItem> entries) {
        this.entries = new ArrayList<>();
        if (entries != null)
            for (ScannedItem item : entries)
                this.entries.add(new UsageEntry(item.getName(), item.getValue()));
    }

    /**
     * Its w and S keys reuse letters of the outer record, but they sit in nested objects, so the
     * keys do not clash.
     */
    public class UsageEntry {

        @SerializedName("w")
        private String name;

        @SerializedName("S")
        private String value;

        public UsageEntry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
