/*
 * Gson maps globRule and rules from JSON, and the getters fill gaps so callers never get null.
 * getGlobRule creates and stores an empty AppConfig once. getRule returns a fresh CodeList when
 * the map or key is missing but does not store it, so changes to that CodeList are lost.
 */
package com.app.util;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PopConfig {

    public AppConfig getGlobRule() {
        if (globRule == null) {
            globRule = new AppConfig();
        }

        return globRule;
    }

    /** The card controller's name for the glob rule. */
    public AppConfig getRules() {
        return getGlobRule();
    }

    @SerializedName("globRule")
    private AppConfig globRule;

    @SerializedName("rules")
    public Map<String, CodeList> rules;

    public CodeList getRule(String key) {
        CodeList rule = null;
        if (rules != null) {
            rule = rules.get(key);
        }
        return rule == null ? new CodeList() : rule;
    }
}
