/*
 * Checks configs stored as files in the app's files dir. A remote config is read by
 * AppConfigManager.init, merged over the defaults key by key, and saved anew with a change
 * broadcast, and its junk interval drives JunkScanState. BackgroundTaskHelper reads its own file,
 * deletes it and announces the load over LocalBroadcastManager.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Configs kept on the device: the remote config the application loads at start, and the file
 * BackgroundTaskHelper reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes straight into getFilesDir, where both readers look.
     */
    private void write(String name, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    @After
    public void tearDown() {
        // AppConfigManager.instance is static; clearing it keeps a loaded config from reaching the
        // next test.
        AppConfigManager.instance = null;
    }

    @Test
    public void aStoredRemoteConfigReplacesTheDefaultsAndMissingKeysKeepTheirs() throws Exception {
        // Only some keys are given and several sections are empty objects, so the asserts below
        // can tell stored values from defaults.
        write(AppConstants.UpgradeKeys.remoteConfigFile, "{\"junkScanInterval\":60,"
                + "\"transitionPageConfig\":{\"isProgressAvailable\":true},"
                + "\"adConfig\":{\"hlgAd\":{\"isAvailable\":true}},\"oneTap\":{},\"consts\":{},\"upgradeConfig\":{},"
                + "\"notifiactionCleanerConfig\":{\"isEnable\":false}}");
        // As at the application's start, on a store that has not been read yet.
        AppConfigManager.instance = null;
        AppConfigManager.init(app);
        RemoteConfig config = AppConfigManager.getConfig(app);
        assertEquals(60, config.getJunkScanInterval());
        assertTrue(config.getTransitionPageConfig().isProgressAvailable());
        // pageShowTime was not given, so it keeps its default of 3000, while isProgressAvailable
        // takes the stored true.
        assertEquals(3000, config.getTransitionPageConfig().getPageShowTime());
        assertEquals(0, config.adConfig.getHlgAd().getShowInterval().intValue());
        // An empty oneTap object still leaves it enabled.
        assertTrue(config.getOneTapConfig().isEnabled());
        assertEquals(86400000, config.getConsts().getUsageInterval().intValue());
        assertEquals(1, config.getUpgradeConfig().getVersion());
        assertTrue(!config.getNotificationCleanerConfig().isEnabled() && config.getNotificationCleanerConfig().isNavNeedShow());

        // A clean 2 minutes ago is older than the 60 s window, so junk needs a scan again.
        PrefStore.putLong(app, JunkScanState.LAST_CLEAN_TIME, System.currentTimeMillis() - 120000);
        // 120 s since the last clean is over the stored 60 s interval.
        assertTrue(JunkScanState.getInstance().needsScan());

        // Storing a new config loads it and tells the app through the change broadcast.
        AppConfigManager.instance.save("{\"version\":2}");
        assertEquals(2, AppConfigManager.getConfig(app).version);
        // The new config has no junkScanInterval, so it falls back to 300.
        assertEquals(300, AppConfigManager.getConfig(app).getJunkScanInterval());
        // 120 s is under 300 s, so the same clean now counts as recent.
        assertFalse(JunkScanState.getInstance().needsScan());
        // The change broadcast is the first one the application sent in this test.
        assertEquals(AppConstants.UrlKeys.CONFIG_CHANGED_ACTION, shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void backgroundTaskHelperLoadsItsFileOnceAndAnnouncesIt() throws Exception {
        // An array, so the anonymous receiver can count into it.
        final int[] received = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0]++;
            }
        }, new IntentFilter(AppConstants.UrlKeys.TASK_LOADED_ACTION));
        write(BackgroundTaskHelper.CONFIG_FILE_NAME, "{}");
        BackgroundTaskHelper.run(app);
        // LocalBroadcastManager delivers on the main looper, so it must be idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one announcement for one file read.
        assertEquals(1, received[0]);
        // A file that was read is used once.
        assertFalse(new File(app.getFilesDir(), BackgroundTaskHelper.CONFIG_FILE_NAME).exists());
    }
}
