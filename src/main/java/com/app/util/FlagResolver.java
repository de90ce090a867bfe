/*
 * recordPid collects pids, and collect turns those still running into CpuInfo entries holding the
 * process name and its PSS memory, which getProcesses then reads back. The record set and the
 * result map are guarded by the instance lock, so recording, collecting and reading may happen on
 * different threads. Each collect starts from an empty result and clears the records, so pids must
 * be recorded again before the next collect.
 */
package com.app.util;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.alinnoe.scner.tiokir.R;

import core.AppEnv;

/**
 * Reads apps' flags, and describes the processes the card tasks saw running.
 */
public class FlagResolver {

    private static final FlagResolver instance = new FlagResolver();

    public static FlagResolver getInstance() {
        return instance;
    }

    private final Set<Integer> pids = new LinkedHashSet<>();
    private final Map<Integer, CpuInfo> processes = new LinkedHashMap<>();

    public synchronized void recordPid(int pid) {
        pids.add(pid);
    }

    /**
     * Describes up to count of the recorded processes (name, memory in KB) and forgets the
     * records. Unless withApps, the listed apps' own processes are left out.
     */
    public synchronized void collect(ActivityManager manager, int count, List<AppInfo> apps, boolean withApps) {
        processes.clear();
        // When withApps is true the loop body never runs, so apps is never touched.
        for (int i = 0; !withApps && i < apps.size(); i++) {
            pids.removeAll(apps.get(i).getPids());
        }
        Map<Integer, String> names = new HashMap<>();
        List<ActivityManager.RunningAppProcessInfo> running = manager.getRunningAppProcesses();
        for (int i = 0; running != null && i < running.size(); i++) {
            names.put(running.get(i).pid, running.get(i).processName);
        }
        for (int pid : pids) {
            // Pids are visited in the order they were recorded, and any that are no longer
            // running, or past count, are dropped. Example: records 10, 20 and 30, app pid 20
            // excluded, 10 and 30 running, count 1: only 10 is kept.
            if (processes.size() < count && names.containsKey(pid)) {
                CpuInfo info = new CpuInfo();
                info.setPid(pid);
                info.setDescribe(names.get(pid));
                Debug.MemoryInfo[] memory = manager.getProcessMemoryInfo(new int[]{pid});
                info.setMemSize(memory == null ? 0 : memory[0].getTotalPss());
                processes.put(pid, info);
            }
        }
        pids.clear();
    }

    /** What the last collect found, by pid. */
    public synchronized Map<Integer, CpuInfo> getProcesses() {
        // A copy, so later collects do not change a map the caller holds. The CpuInfo objects
        // themselves are shared.
        return new LinkedHashMap<>(processes);
    }

    /** A short text for the flags: whether the app is a system app or one the user installed. */
    public String describe(Set<Integer> flags) {
        return AppEnv.getContext().getString(flags.contains(ApplicationInfo.FLAG_SYSTEM)
                ? R.string.system_app : R.string.user_app);
    }
}
