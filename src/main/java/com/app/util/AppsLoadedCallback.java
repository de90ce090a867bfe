package com.app.util;

import java.util.List;

/**
 * Receives the list of running apps.
 */

public interface AppsLoadedCallback {
    /**
     * loadRunningApps calls this on the main thread. The list may be empty but is never null.
     */
    void onAppsLoaded(List<RunningApp> apps);
}
