/*
 * One shared instance hands out a Config, which reads stored strings by key from the preferences,
 * and a ConfigManager, which records registered message types in memory. Its own methods read the
 * remote ad config, compute used RAM as a percentage and track the one-time storage permission
 * flag.
 */
package com.app.util;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

import core.AppEnv;

/**
 * The app's shared parts: the key-value config and the ad switches.
 */
public class AppComponents {

    static final String PERMISSION_REQUESTED = "storage_permission_requested";

    private static final AppComponents instance = new AppComponents();
    private final Config config = new Config();
    private final ConfigManager configManager = new ConfigManager();

    public static AppComponents getInstance() {
        return instance;
    }

    /** Values the config messages stored, by key. */
    public static class Config {

        public String getString(String key) {
            // Null is the default, so a key that was never stored gives null.
            return PrefStore.getString(AppEnv.getContext(), key, null);
        }

        public String getValue(String key) {
            return getString(key);
        }
    }

    public Config getConfig() {
        return config;
    }

    /** The config message types the app listens for; BackgroundWorkService registers them at start. */
    public static class ConfigManager {
        /**
         * Held in memory only, so registrations last only as long as the process. Registering a
         * type twice adds nothing, and the context argument is not used.
         */
        private final Set<ScanModels.MessageType> types = EnumSet.noneOf(ScanModels.MessageType.class);

        public synchronized void register(Context context, ScanModels.MessageType type) {
            types.add(type);
        }

        public synchronized boolean isRegistered(ScanModels.MessageType type) {
            return types.contains(type);
        }
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public boolean isInterstitialEnabled() {
        RemoteConfig config = AppConfigManager.getConfig(AppEnv.getContext());
        return config.adConfig != null && config.adConfig.getHlgAd().isAvailable();
    }

    /** Used RAM, in percent. */
    public float getMemoryUsage() {
        // 3 GB used of 4 GB gives 75. The division is in float, so a total of zero gives Infinity
        // or NaN instead of throwing.
        return DeviceMemory.getUsedRam() * 100f / DeviceMemory.getTotalRam();
    }

    /** True until the storage permission has been asked for once. */
    public boolean isFirstPermissionRequest() {
        // The flag is written on every call, so a second call returns false; calling this just to
        // check also uses up the first time.
        boolean first = !PrefStore.getBoolean(AppEnv.getContext(), PERMISSION_REQUESTED, false);
        PrefStore.putBoolean(AppEnv.getContext(), PERMISSION_REQUESTED, true);
        return first;
    }
}
