/*
 * Keeps one process-wide ConfigStore of RemoteConfig, built on the first ensureInit call, which
 * init and getConfig both make first. The store uses the file named by
 * UpgradeKeys.remoteConfigFile and the source AppEnvironment.configSource. A change callback turns
 * each store change into a broadcast. getConfig never returns null.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class AppConfigManager {
    private static final String TAG_PREFIX = AppConstants.prefName + "AppConfig";
    static ConfigStore<RemoteConfig> instance = null;

    public static void init(Context context) {
        ensureInit(context);
    }

    public static RemoteConfig getConfig(Context context) {
        ensureInit(context);
        // When the store holds no config yet, each call builds a new default RemoteConfig and does
        // not keep it, so edits to that object are lost.
        return instance.getConfig() == null ? new RemoteConfig() : instance.getConfig();
    }

    public static void ensureInit(final Context context) {
        // Only the first call builds the store, so only the context and file name seen then are
        // kept. Later arguments are ignored.
        if (instance == null) {
            instance = new ConfigStore.Builder<>(context, RemoteConfig.class,
                    AppConstants.UpgradeKeys.remoteConfigFile, AppEnvironment.configSource)
                    .setUpdateListener(new ConfigStore.UpdateListener() {
                        @Override
                        public void onUpdate(String s, Map<String, Object> map) {
                        }
                    }).build();
            // Registered before load() runs. Unlike BackgroundTaskHelper, this uses a system-wide
            // sendBroadcast with action UrlKeys.CONFIG_CHANGED_ACTION.
            instance.setChangeCallback(new ConfigStore.ChangeCallback() {
                @Override
                public void onChanged() {
                    Intent intent = new Intent();
                    intent.setAction(AppConstants.UrlKeys.CONFIG_CHANGED_ACTION);
                    context.sendBroadcast(intent);
                }
            });
            instance.load();
        }
    }
}
