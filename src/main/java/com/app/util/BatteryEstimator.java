/*
 * Estimates battery-derived times in minutes from the sticky battery-changed broadcast and
 * ProcessStats CPU figures, and lists other apps that have running services. Each estimate starts
 * from readBatteryStatus, which reads the broadcast again on every call. estimateTalkTime,
 * estimateVideoTime and estimateStandbyTime scale estimateBatteryLife by fixed factors.
 * getRemainingTime splits getAppBatteryUse into hours and minutes. init must run before
 * loadRunningApps, because that method reaches the context through the singleton, and its result
 * comes back through a Handler on the main looper.
 */
package com.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatteryEstimator {

    /**
     * Set only by init and returned by getInstance; it stays null until init runs.
     */
    static BatteryEstimator instance;

    private Context context;

    /**
     * Bound to the main looper when the class loads, so posted callbacks run on the main thread
     * whatever thread posts them.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private BatteryEstimator(Context context) {
        // Keeps the application context rather than the caller's, so the singleton holds no
        // reference to the component that was passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * 预估通话时间
     */
    public static int estimateTalkTime(Context context) {
        // Truncates toward zero after scaling; for example, a battery life of 972 gives (int)(972
        // × 0.31653…) = 307.
        int appTime = (int) (passThrough(estimateBatteryLife(context)) * 0.31653333333333333);
        return appTime;
    }

    /**
     * 获取剩余的时间（小时, 分钟）
     */
    public static List<Integer> getRemainingTime(Context context) {

        int batteryOverUseMinutes = getAppBatteryUse(context);

        int hours = 0;
        int minute = 0;

        List<Integer> list = new ArrayList<>();

        // Zero or negative use leaves the list at [0, 0]; for example, 216 minutes gives [3, 36].
        if (batteryOverUseMinutes > 0) {
            hours = batteryOverUseMinutes / 60;

            minute = batteryOverUseMinutes % 60;
        }

        list.add(hours);
        list.add(minute);


        return list;
    }

    /**
     * 预估电池的剩余使用时间
     */
    public static int estimateBatteryLife(Context context) {
        double declaredMah = 36.0;

        // Computes 36 × level ÷ scale × 60 × (0.5 + 0.5 × cpuIdle) in doubles and truncates the
        // result. For example, level 50, scale 100 and idle 0.8 give 18 × 60 × 0.9 = 972.
        // readBatteryStatus is called twice here, so level and scale come from separate broadcast
        // reads.
        return (int) ((double) (declaredMah * passThrough(readBatteryStatus(context).getLevel()) / readBatteryStatus(context).getScale() * 60 * (0.5 + 0.5 * ProcessStats.getCpuIdle())));
    }

    /**
     * 读取电池状态
     */
    public static BatteryStatus readBatteryStatus(Context context) {
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing and only
        // returns the last sticky broadcast with the current battery extras.
        Intent currentIntent = context.registerReceiver(null, batteryFilter);

        return new BatteryStatus(currentIntent);
    }

    /**
     * 预估视频的播放时间
     */
    public static int estimateVideoTime(Context context) {
        // Uses the same truncation as estimateTalkTime with a smaller factor; 972 gives 301.
        int appTime = (int) (estimateBatteryLife(context) * 0.3098666666666667);

        return appTime;
    }

    /**
     * 直接通过
     */
    static int passThrough(int batteryLife) {
        return batteryLife;
    }

    public static BatteryEstimator getInstance() {
        // Returns null until init has been called.
        return instance;
    }

    public static void init(Context context) {
        // Locks on the shared initLock string so that concurrent first calls create only one
        // instance; later calls keep the first context.
        synchronized (BatteryKeys.initLock) {
            if (instance == null) {
                instance = new BatteryEstimator(context);
            }
        }
    }

    public static void setReadyListener(ReadyCallback callback) {
        PackageUtils.registerReadyListener(callback);
    }

    /**
     * Loads the running apps through TaskExecutor and delivers the list on the main thread.
     */

    public static void loadRunningApps(final AppsLoadedCallback callback) {
        TaskExecutor.postIfMainThread(new Runnable() {
            @SuppressWarnings("deprecation")
            @Override
            public void run() {
                final ArrayList<RunningApp> apps = new ArrayList<>();

                // Reaches the context through the singleton, so this throws NullPointerException
                // if init has not run.
                ActivityManager manager = (ActivityManager) getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);

                // Integer.MAX_VALUE asks for every running service.
                List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
                if (services != null) {



                    // Keyed by package name so that an app with several services appears once;
                    // values() gives no defined order.
                    HashMap<String, RunningApp> runningApps = new HashMap<>();

                    for (ActivityManager.RunningServiceInfo serviceInfo : services) {
                        String packageName = PackageUtils.resolvePackageName(serviceInfo.service.getPackageName());

                        // Skips unresolved names, this app's own package and packages already
                        // collected.
                        if (packageName != null && !packageName.equals(getInstance().getContext().getPackageName()) && !runningApps.containsKey(packageName)) {
                            String label = PackageUtils.getAppLabel(getInstance().getContext(), packageName);
                            // Apps without a non-empty label are left out; the label is looked up
                            // a second time for the stored value.
                            if (!TextUtils.isEmpty(label)) {
                                // Every collected entry starts with selected set to false.
                                runningApps.put(packageName, new RunningApp(packageName, PackageUtils.getAppLabel(getInstance().getContext(), packageName), false));
                            }
                        }
                    }

                    apps.addAll(runningApps.values());
                }

                // Posted even when getRunningServices returned null, in which case the callback
                // receives an empty list.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAppsLoaded(apps);
                    }
                });
            }

        });
    }

    /**
     * 获取app电池使用情况
     */
    public static int getAppBatteryUse(Context context) {
        double declaredMah = 36.0;

        int level = readBatteryStatus(context).getLevel();
        int scale = readBatteryStatus(context).getScale();

        // Uses the same base as estimateBatteryLife, but weighted by getCpuUsage instead of
        // getCpuIdle.
        double haveBatteryLife = level * declaredMah / scale * 60 * (0.5 + 0.5 * ProcessStats.getCpuUsage());

        // Runs after getCpuUsage is read and before getCpuIdle is read; keep this order when
        // rearranging the two terms.
        ProcessStats.recordProcess(context, android.os.Process.myPid());

        // Both terms share the base 36 × level ÷ scale × 60, so the result is base × 0.5 × (usage
        // − idle). For example, level 100, scale 100, usage 0.6 and idle 0.4 give 2160 × 0.5 × 0.2
        // = 216. The result is negative when idle exceeds usage.
        int systemAppBatteryUse = (int) (haveBatteryLife - level * declaredMah / scale * 60 * (0.5 + 0.5 * ProcessStats.getCpuIdle()));

        return systemAppBatteryUse;

    }

    /**
     * 预估待机时间
     */
    public static int estimateStandbyTime(Context context) {
        // Same pattern as the other estimates; 972 gives 223.
        int appTime = (int) (passThrough(estimateBatteryLife(context)) * 0.22973333333333334);

        return appTime;
    }

    public Context getContext() {
        return context;
    }
}
