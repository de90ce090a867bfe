/*
 * Reads and writes the app's flags and times through PrefStore and PrefCounter. Every call takes
 * its context from AppEnv, so the singleton stores no context of its own. The nested classes give
 * several names to each stored key. Each alias resolves to one string, so a value written under
 * one name is read under the others.
 */
package com.app.util;

import android.content.Context;

import core.AppEnv;

/**
 * The app's stored state, over the same preferences file as PrefStore. One key string per
 * meaning: the times a scan screen stores are the ones the cards and menus read.
 */
public class AppPrefs {

    public static class StatusKeys {
        /** Time of the last security scan. */
        public static final String LAST_CHECK_TIME = "last_scan_time";
    }

    public static class Key {
        /**
         * The same string as StatusKeys.LAST_CHECK_TIME, so both names read one stored time.
         */
        public static final String LAST_SCAN_TIME = StatusKeys.LAST_CHECK_TIME;
    }

    public static class BoostKeys {
        public static final String LAST_BOOST_TIME = "last_boost_time";
        /**
         * The scan time and the boost time are one key: reading LAST_SCAN_TIME gives the time the
         * last boost ran.
         */
        public static final String LAST_SCAN_TIME = LAST_BOOST_TIME;
    }

    public static class Boost {
        public static final String LAST_RUN = BoostKeys.LAST_BOOST_TIME;
    }

    public static class CoolerKeys {
        public static final String LAST_COOL_TIME = "last_cool_time";
    }

    public static class CpuKeys {
        /**
         * The CPU scan time is stored under the cooler's key, so a cooling run and a CPU scan
         * share one time.
         */
        public static final String LAST_SCAN_TIME = CoolerKeys.LAST_COOL_TIME;
    }

    public static class Cooler {
        public static final String LAST_RUN = CoolerKeys.LAST_COOL_TIME;
    }

    public static class BatteryKeys {
        public static final String LAST_SAVE_TIME = "last_battery_save_time";
        /**
         * The battery scan time and the save time share one key.
         */
        public static final String LAST_SCAN_TIME = LAST_SAVE_TIME;
    }

    public static class Battery {
        public static final String LAST_RUN = BatteryKeys.LAST_SAVE_TIME;
    }

    /**
     * Package-visible keys, used only through the getters and setters below.
     */
    static final String FIRST_SCAN = "first_scan";
    static final String LOCK_DIALOG_TIME = "lock_dialog_time";
    static final String APP_LOCK_OPENED = "app_lock_opened";
    static final String UPDATE_VERSION = "update_version";
    static final String PRIVACY_AGREED = "privacy_agreed";
    static final String PRIVACY_AGREED_TIME = "privacy_agreed_time";
    static final String PERMISSIONS_GRANTED = "permissions_granted";

    private static final AppPrefs instance = new AppPrefs();

    public static AppPrefs getInstance() {
        return instance;
    }

    private Context context() {
        return AppEnv.getContext();
    }

    public long getLong(String key, long defValue) {
        return PrefStore.getLong(context(), key, defValue);
    }

    public void putLong(String key, long value) {
        PrefStore.putLong(context(), key, value);
    }

    /** Reads a time stored as a long. */
    public Object get(String key, Object defValue) {
        // The default is cast to Long, so callers pass a Long such as 0L.
        return getLong(key, (Long) defValue);
    }

    /** Counts the app's openings; the first one is the first launch. */
    public void onAppOpened() {
        // Increments a counter under the key held in EncodedStrings2; isFirstLaunch reads the same
        // counter.
        PrefCounter.increment(context(), EncodedStrings2.encodedString213);
    }

    public boolean isFirstLaunch() {
        // After one onAppOpened the count is 1 and this returns true. After a second one the count
        // is 2 and this returns false.
        return PrefCounter.getCount(context(), EncodedStrings2.encodedString213) <= 1;
    }

    public boolean isFirstScan() {
        // Defaults to true, so every scan counts as the first until setFirstScan(false) is stored.
        return PrefStore.getBoolean(context(), FIRST_SCAN, true);
    }

    public void setFirstScan(boolean firstScan) {
        PrefStore.putBoolean(context(), FIRST_SCAN, firstScan);
    }

    /** Whether the app lock has been opened. */
    public boolean isAppLockOpened() {
        return PrefStore.getBoolean(context(), APP_LOCK_OPENED, false);
    }

    public void setAppLockOpened(boolean opened) {
        PrefStore.putBoolean(context(), APP_LOCK_OPENED, opened);
    }

    public long getLockDialogTime() {
        // This is 0 until set, so hasElapsed in AppUtils sees a huge gap and the prompt can show
        // at once.
        return getLong(LOCK_DIALOG_TIME, 0L);
    }

    public void setLockDialogTime(long time) {
        putLong(LOCK_DIALOG_TIME, time);
    }

    public void setUpdateVersion(long versionCode) {
        putLong(UPDATE_VERSION, versionCode);
    }

    public boolean isPrivacyAgreed() {
        return PrefStore.getBoolean(context(), PRIVACY_AGREED, false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        PrefStore.putBoolean(context(), PRIVACY_AGREED, agreed);
    }

    public void setPrivacyAgreedTime(long time) {
        putLong(PRIVACY_AGREED_TIME, time);
    }

    public void setPermissionsGranted(boolean granted) {
        PrefStore.putBoolean(context(), PERMISSIONS_GRANTED, granted);
    }
}
