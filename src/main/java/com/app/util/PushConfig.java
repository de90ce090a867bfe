/*
 * Push settings mapped by Gson. version defaults to 0 when absent and globRule may stay null.
 * getRule returns a new, unstored PushRule when rules is null or lacks the key.
 */
package com.app.util;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PushConfig {

    @SerializedName("version")
    public long version;

    @SerializedName("globRule")
    public SyncSettings globRule;

    @SerializedName("rules")
    public Map<String, PushRule> rules;

    public long getVersion() {
        return version;
    }

    public PushRule getRule(String key) {
        PushRule rule = null;
        if (rules != null) {
            rule = rules.get(key);
        }
        return rule == null ? new PushRule() : rule;
    }

}
