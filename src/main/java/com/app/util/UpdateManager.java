/*
 * Reads the upgrade section of the app config on every call and compares its version with the
 * installed version code. It also stores the time of the last prompt in preferences, so prompts
 * are spaced by the configured interval.
 */
package com.app.util;

import android.content.Context;

/**
 * Whether a newer version than this one is out, from the remote config's upgrade section, and
 * whether the update prompt may be shown now.
 */
public class UpdateManager {

    static final String PROMPT_TIME = "update_prompt_time";

    private final Context context;

    private UpdateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Each call builds a new instance, and instances share state only through the config and the
     * preferences.
     */
    public static UpdateManager getInstance(Context context) {
        return new UpdateManager(context);
    }

    private RemoteConfig.UpgradeConfig upgrade() {
        return AppConfigManager.getConfig(context).getUpgradeConfig();
    }

    public long getNewVersion() {
        return upgrade().getVersion();
    }

    public boolean hasNewVersion() {
        return getNewVersion() > DeviceInfo.getInstance(context).getVersionCode();
    }

    public boolean isPromptEnabled() {
        return upgrade().isAvailable();
    }

    /** Due once the configured interval has passed since the last prompt. */
    public boolean isPromptDue() {
        // When no prompt has been stored yet, the last prompt time reads as 0.
        return AppUtils.hasElapsed(upgrade().getTimeInterval(), PrefStore.getLong(context, PROMPT_TIME, 0L));
    }

    void onPromptShown() {
        // Callers must call this after showing the prompt so the interval starts again from now.
        PrefStore.putLong(context, PROMPT_TIME, System.currentTimeMillis());
    }
}
