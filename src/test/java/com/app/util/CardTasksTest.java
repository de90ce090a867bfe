/*
 * Tests InterstitialController's card pick end to end. setUp rebuilds the controller, config and
 * estimator singletons and fakes a device on which no card is due; each test writes a pop config
 * through config and rule, makes one condition true and calls showAds. That helper waits for the
 * scheduler pool and the main looper, then opened builds the CardActivity from the intent started
 * on the application. later rewinds the stored times instead of sleeping, which is how intervals
 * and daily counts are passed. The built screen's text, first list row and button target are then
 * checked.
 */
package com.app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.google.android.gms.cl.manager.SensorManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import battery.saver.scan.ui.BatteryScanActivity;
import boost.memory.scan.BoostScanActivity;
import cooler.CoolerScanActivity;
import feature.wifi.scan.WifiScanActivity;
import junk.clean.scan.JunkScanActivity;
import tasks.CardTask;
import ui.card.display.CardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * InterstitialController.showAds with the pop config: each task's card appears in CardActivity
 * when its condition is made (low battery, high memory use, hot CPU, junk, photos, Wi-Fi), and its
 * button opens the screen its page names; the gates and the weighted pick hold cards back.
 * Made: "app.one" (One) running, battery 80 %, memory 50 % used, CPU 30 °C.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTasksTest {

    /**
     * Holds a fake thermal zone tree; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder thermal = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private InterstitialController controller;

    @Before
    public void setUp() throws Exception {
        // These singletons would carry state from test to test, so each is cleared and rebuilt:
        // the controller's instance field is set by reflection, the other two directly.
        ReflectionHelpers.setStaticField(InterstitialController.class, "instance", null);
        BatteryEstimator.instance = null;
        BatteryEstimator.init(app);
        AppConfigManager.instance = null;
        AppConfigManager.init(app);
        controller = InterstitialController.getInstance(app);
        // One installed app with a running process and service, so lists built from running apps
        // have one row, "One".
        install("app.one", "One");
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName("app.one", "Service");
        ShadowActivityManager activityManager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        activityManager.setServices(Collections.singletonList(service));
        activityManager.setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo("app.one", 100, new String[]{"app.one"})));
        // Baseline values that trigger nothing: battery at 80 %, memory 50 % used, CPU at 30 °C.
        battery(80);
        memoryUsed(50);
        cpu(30);
    }

    @After
    public void tearDown() {
        // thermalDir is static; putting back the system path keeps later tests from reading the
        // deleted temporary folder.
        ReflectionHelpers.setStaticField(SensorManager.class, "thermalDir", "/sys/class/thermal");
        AppConfigManager.instance = null;
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void battery(int level) {
        // The level is given over a scale of 100, so it is the percentage.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    private void memoryUsed(int percent) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1000 MiB total; free is (100 − percent) × 10 MiB, with the multiply done before the
        // shift, so 90 gives 100 MiB free, which is 90 % used.
        memory.totalMem = 1000L << 20;
        memory.availMem = (100 - percent) * 10L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    private void cpu(int celsius) throws Exception {
        File zone = new File(thermal.getRoot(), "thermal_zone0");
        zone.mkdirs();
        // The file holds thousandths of a degree: 75 becomes "75000\n".
        write(new File(zone, "temp"), celsius * 1000 + "\n");
        // Points the sensor code at the temporary tree instead of /sys/class/thermal.
        ReflectionHelpers.setStaticField(SensorManager.class, "thermalDir", thermal.getRoot().getPath());
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    /** As if this much time had passed: the controller's stored times move back by it. */
    private void later(Duration time) {
        for (String key : new String[]{EncodedStrings2.KEY_LAST_CHECK_TIME, EncodedStrings2.KEY_LAST_SHOWN_TIME,
                EncodedStrings2.KEY_DAILY_TIME, AppConstants.NotificationCleanerKeys.FIRST_LAUNCH_TIME}) {
            // A key never written reads as 0 and becomes negative, which still looks long past.
            PrefStore.putLong(app, key, PrefStore.getLong(app, key, 0L) - time.toMillis());
        }
    }

    private static String rule(String placement, int weight, int limit) {
        // For placement "p", weight 2 and limit 1 this gives
        // "p":{"placement":"p","weight":2,"limit":1}.
        return "\"" + placement + "\":{\"placement\":\"" + placement + "\",\"weight\":" + weight + ",\"limit\":" + limit + "}";
    }

    private void config(String globRule, String... rules) throws Exception {
        // Saved through AppConfigManager, so the controller reads the new pop section on its next
        // pick; an empty globRule leaves every global setting out.
        AppConfigManager.instance.save("{\"pop\":{\"globRule\":{" + globRule + "},\"rules\":{" + TextUtils.join(",", rules) + "}}}");
    }

    /** The card screen showAds opened, or null. */
    private CardActivity showAds() throws Exception {
        // showAds only queues the pick on the scheduler pool.
        controller.showAds();
        // Waiting on an empty task in that pool lets the queued pick finish first; idling the main
        // looper then runs what it posted.
        ThreadPoolManager.getNamedPool(EncodedStrings2.SCHEDULER_POOL).submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened();
    }

    private CardActivity opened() {
        // Taken from the application's record; null means no card was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(CardActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CardActivity.class, intent).setup().get();
    }

    private static String text(CardActivity card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static String firstRow(CardActivity card) {
        RecyclerView list = (RecyclerView) card.findViewById(R.id.lt);
        // A RecyclerView has no child views until it is measured and laid out; 1000 × 1000 leaves
        // room for the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return ((TextView) list.getChildAt(0).findViewById(R.id.y8)).getText().toString();
    }

    /** Taps the card's action button; returns the screen it opened. */
    private String tapAction(CardActivity card) {
        card.findViewById(R.id.i0).performClick();
        // The card closes itself when its button is tapped.
        assertTrue(card.isFinishing());
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A Runnable that may throw, so a step can write files.
     */
    interface Step {
        void run() throws Exception;
    }

    /** The card of this placement: none before make runs, then its card. */
    private CardActivity shownOnceMade(String placement, Step make) throws Exception {
        // Only this placement, with weight 1 and limit 1, so it is the only one drawn.
        config("", rule(placement, 1, 1));
        // On the baseline device its condition is false and nothing opens.
        assertNull(showAds());
        // Moves past the times the first attempt stored, so the second is not held back by them.
        later(Duration.ofHours(1));
        make.run();
        return showAds();
    }

    @Test
    public void lowBatteryShowsTheBatteryCard() throws Exception {
        CardActivity card = shownOnceMade(CardTask.Type.BATTERY, () -> battery(20));
        // The percentage is shown with one decimal: 20 of 100 becomes 20.0%.
        assertEquals("Battery at 20.0%. These apps are running:", text(card, R.id.g6));
        assertEquals("One", firstRow(card));
        assertEquals(BatteryScanActivity.class.getName(), tapAction(card));
    }

    @Test
    public void highMemoryUseShowsTheMemoryCard() throws Exception {
        CardActivity card = shownOnceMade(CardTask.Type.MEMORY, () -> memoryUsed(90));
        assertEquals("Memory use is high. These apps are running:", text(card, R.id.g6));
        assertEquals("One", firstRow(card));
        assertEquals(BoostScanActivity.class.getName(), tapAction(card));
    }

    @Test
    public void aHotCpuShowsTheTemperatureCard() throws Exception {
        CardActivity card = shownOnceMade(CardTask.Type.TEMPERATURE, () -> cpu(75));
        // The CPU reading comes back in whole degrees from the 75000 written.
        assertEquals("CPU at 75°C. These apps are warming it:", text(card, R.id.g6));
        assertEquals("One", firstRow(card));
        assertEquals(CoolerScanActivity.class.getName(), tapAction(card));
    }

    @Test
    public void showForPlacementScansItsTarget() {
        install("com.free.flashlight.sms", "Torch");
        // The card is expected at once, with no wait on the pool or looper, and its text names the
        // installed label.
        controller.showForPlacement("com.free.flashlight.sms");
        assertEquals("Torch: Trojan.SmsSender found", text(opened(), R.id.g6));
        // An empty package starts nothing.
        controller.showForPlacement("");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void junkShowsTheJunkPageWhoseButtonScansOrOpensTheJunkScreen() throws Exception {
        // A file in the app's own cache dir counts as junk, so the row shows the app's own name.
        CardActivity card = shownOnceMade(CardTask.Type.JUNK, () -> write(new File(app.getCacheDir(), "old.tmp"), "junk"));
        assertEquals(app.getString(R.string.app_name), firstRow(card));
        // While junk still needs a scan, the button leads to the scan progress screen.
        assertEquals("app.scan.progress.ScanProgressActivity", tapAction(card));
        JunkScanState.getInstance().recordClean();
        // After a recorded clean, the same button on a freshly built card opens the junk screen
        // instead.
        card = Robolectric.buildActivity(CardActivity.class).setup().get();
        assertEquals(JunkScanActivity.class.getName(), tapAction(card));
    }

    @Test
    public void photosShowThePhotoPage() throws Exception {
        // An empty file under DCIM/Camera is enough to count as a photo.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/one.jpg");
        CardActivity card = shownOnceMade(CardTask.Type.PHOTO, () -> write(photo, ""));
        assertEquals("1 photos in the camera folder", text(card, R.id.g6));
        assertEquals("one.jpg", firstRow(card));
    }

    @Test
    public void wifiShowsTheWifiPageWhoseButtonOpensTheWifiScreen() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        shadowOf(wifi).setNetworkId(1);
        CardActivity card = shownOnceMade(CardTask.Type.WIFI,
                () -> shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi));
        // The SSID set on the fake connection appears in the card's text.
        assertTrue(text(card, R.id.us).contains("Home"));
        assertEquals(WifiScanActivity.class.getName(), tapAction(card));
    }

    @Test
    public void theSwitchTheCheckGateTheIntervalAndTheDailyLimitHoldCardsBack() throws Exception {
        battery(20);
        // Interval 120 s, two cards on the first day.
        config("\"retryLimit\":120,\"minRetries\":2", rule(CardTask.Type.BATTERY, 1, 1));
        // First card of the day.
        assertNotNull(showAds());
        // Held back right away, before the 120 s interval has passed.
        assertNull(showAds());
        later(Duration.ofSeconds(61));
        // 61 s after the first card is still under 120 s.
        assertNull(showAds());
        later(Duration.ofSeconds(61));
        // 122 s after the first card is past the interval, so this is the second card of the day.
        assertNotNull(showAds());
        later(Duration.ofHours(1));
        // Two cards have been shown today, so even an hour later nothing more comes.
        assertNull(showAds());
        // A new day starts a new count; cards switched off show none.
        later(Duration.ofDays(1));
        config("\"enabled\":false", rule(CardTask.Type.BATTERY, 1, 1));
        assertNull(showAds());
        // Switched back on with the same rule, a card shows, since the new day reset the count.
        config("", rule(CardTask.Type.BATTERY, 1, 1));
        assertNotNull(showAds());
    }

    /** A placement whose card is not due makes room: the draw goes again over the placements left. */
    @Test
    public void aFailedCardDrawsAgainOverThePlacementsLeft() throws Exception {
        // Memory is high while the battery stays at 80 %, so only the memory card is due.
        memoryUsed(90);
        // With weights of 99 to 1 the draw nearly always meets battery first; three memory cards
        // in a row show that the draw went on to memory each time.
        config("", rule(CardTask.Type.BATTERY, 99, 1), rule(CardTask.Type.MEMORY, 1, 1));
        for (int i = 0; i < 3; i++) {
            assertNotNull(showAds());
            assertEquals(CardTask.Type.MEMORY, controller.getPage().getTitle());
            // An hour passes between rounds so the interval never blocks.
            later(Duration.ofHours(1));
        }
    }

    /** A pick queued behind a busy scheduler runs when the pending tasks are triggered. */
    @Test
    public void triggeringRunsTheQueuedPick() throws Exception {
        memoryUsed(90);
        config("", rule(CardTask.Type.MEMORY, 1, 1));
        // started confirms the pool's thread is taken before showAds queues its pick, and busy
        // keeps it taken until released.
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch busy = new CountDownLatch(1);
        ThreadPoolManager.getNamedPool(EncodedStrings2.SCHEDULER_POOL).execute(() -> {
            started.countDown();
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        started.await();
        // The pick now waits behind the blocking task.
        controller.showAds();
        controller.triggerPendingTasks();
        busy.countDown();
        // opened is read with no wait on the pool or looper, so the card is expected to have
        // started by the time triggerPendingTasks returned.
        assertNotNull(opened());
    }

    @Test
    public void onlyPlacementsWithWeightAndLimitAreDrawn() throws Exception {
        battery(20);
        memoryUsed(90);
        // Battery, memory and CPU conditions are all made, so only the rule values keep a
        // placement out.
        cpu(75);
        // Ranges: battery 0..1, "none" 1..2; a draw of 1 that meets "none" first finds no task and
        // goes on to battery.
        config("", rule(CardTask.Type.MEMORY, 0, 1), rule(CardTask.Type.TEMPERATURE, 3, 0),
                rule(CardTask.Type.BATTERY, 1, 1), rule("none", 1, 1));
        for (int i = 0; i < 3; i++) {
            assertNotNull(showAds());
            // Weight 0 keeps memory out, and limit 0 keeps temperature out despite its weight of
            // 3.
            assertEquals(CardTask.Type.BATTERY, controller.getPage().getTitle());
            later(Duration.ofHours(1));
        }
    }
}
