/*
 * Gson fills the three fields from the JSON names in the annotations. Fields absent from the JSON
 * stay 0 or null.
 */
package com.app.util;

import com.google.gson.annotations.SerializedName;

/**
 * One card placement of the pop config: its key, the weight of its pick and its limit.
 */
public class CodeList {

    @SerializedName("weight")
    private int weight;

    @SerializedName("limit")
    private int limit;

    @SerializedName("placement")
    private String placement;

    public int getWeight() {
        return weight;
    }

    public int getLimit() {
        return limit;
    }

    public String getPlacement() {
        return placement;
    }
}
