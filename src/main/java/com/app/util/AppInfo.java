/*
 * Mutable record of one app, filled through setters. Flags are kept as raw ApplicationInfo bits
 * and split into single bits on demand. compareTo orders by priority and then by memory size, both
 * descending, so sorting a list puts the highest-priority, largest app first.
 */
package com.app.util;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import core.AppEnv;

/**
 * An installed or running app. Sorted by priority, then by memory size, the highest first.
 */
public class AppInfo implements Comparable<AppInfo> {

    /** Size in bytes; 0 while unknown. */
    public long size;

    private String packageName;
    private String label;
    private String versionName;
    private String summary;
    private long installTime;
    private long memorySize;
    private int flags;
    private int priority;
    /**
     * getPids returns this list itself, so callers add process ids straight into it.
     */
    private final List<Integer> pids = new ArrayList<>();

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public List<Integer> getPids() {
        return pids;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    /** ApplicationInfo flag bits. */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** Each flag bit that is set, as its value: flags 3 give {1, 2}. */
    public Set<Integer> getFlags() {
        Set<Integer> set = new TreeSet<>();
        // Shifting 1 left reaches 0 after the 32nd bit, so all 32 bits are tested. The top bit
        // comes out as Integer.MIN_VALUE and sorts first.
        for (int bit = 1; bit != 0; bit <<= 1) {
            if ((flags & bit) != 0) {
                set.add(bit);
            }
        }
        return set;
    }

    public boolean isSystemApp() {
        return (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /** The package name of the app that installed this one, or null when unknown. */
    public String getInstaller() {
        try {
            // Any exception, such as the platform's IllegalArgumentException for a package that is
            // not installed, gives null.
            return AppEnv.getContext().getPackageManager().getInstallerPackageName(packageName);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int compareTo(AppInfo other) {
        // Priorities 2 and 1 put the priority-2 app first; with equal priorities, 300 MB sorts
        // before 100 MB. The arguments are swapped to get descending order.
        if (priority != other.priority) {
            return Integer.compare(other.priority, priority);
        }
        return Long.compare(other.memorySize, memorySize);
    }
}
