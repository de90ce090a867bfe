/*
 * A mutable record whose public fields each have a matching setter, so assigning directly or
 * through the setter has the same effect; there are no getters. Each setter stores the reference
 * it gets, so a list passed in stays shared with the caller and later changes to it show here.
 * Until set, lists and strings are null and counters are 0.
 */
package com.app.util;

import java.util.List;

public class ScanSettings {

    public List<String> ignoredPaths;

    public List<String> files;

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public List<String> allPaths;

    public List<String> junkPaths;

    public String packageName;

    public String label;

    public long timestamp;

    public int status;

    public int progress;

    public String summary;

    public int level;

    public int scanCount;

    public int cleanCount;

    public void setScanCount(int scanCount) {
        this.scanCount = scanCount;
    }

    public void setCleanCount(int cleanCount) {
        this.cleanCount = cleanCount;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setJunkPaths(List<String> junkPaths) {
        this.junkPaths = junkPaths;
    }

    public void setAllPaths(List<String> allPaths) {
        this.allPaths = allPaths;
    }

    public void setIgnoredPaths(List<String> ignoredPaths) {
        this.ignoredPaths = ignoredPaths;
    }
}
