/*
 * Opens five drawer screens from a running HomeActivity and checks each screen's rows, its text
 * and the intent its button or row starts. startHome fakes the memory and storage figures before
 * the home screen is built. tap clicks a drawer row by the action's ordinal and returns the
 * started intent. open checks that intent's target and builds the screen from it. rows waits for
 * the adapter that background work sets. clickButton presses the shared button and idles the
 * looper for a second before reading the next intent.
 */
package home.main.screen;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.MainMenu;
import com.app.util.NotificationCleanerActivity;
import com.app.util.NotificationCleanerService;
import com.app.util.PermissionActivity;
import com.app.util.ScanModels;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import base.common.keys.Constants;
import feature.wifi.scan.WifiScanActivity;
import privacy.clean.ui.PrivacyCleanActivity;
import realtime.protect.ui.scan.RealtimeScanActivity;
import result.ResultActivity;
import scan.engine.core.id.ScanManager;
import sdcard.scan.ui.SdScanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy, notification, Wi-Fi, file-scan and realtime-scan screens, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class CleanerScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private Activity home;

    @Before
    public void startHome() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total and 1 GiB free, written as shifts of 1024 cubed.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // The data directory gets 1000 blocks, 500 free and 500 available, so the home screen
        // reads fixed storage figures.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps the drawer entry and returns the intent it started. */
    private Intent tap(MainMenu.Action action) {
        ListView drawer = (ListView) ((ViewGroup) home.findViewById(R.id.hx)).getChildAt(0);
        // The row position is the action's ordinal, so the drawer's rows must follow the
        // declaration order of MainMenu.Action.
        drawer.performItemClick(null, action.ordinal(), 0);
        // Returns null when the click starts nothing, and open then fails on getComponent.
        return shadowOf(home).getNextStartedActivity();
    }

    private <T extends Activity> T open(MainMenu.Action action, Class<T> screen) {
        Intent intent = tap(action);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the exact intent the drawer sent, so any extras it carries
        // reach the screen's setup.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity screen) {
        // Every screen here shares the ids screen_text, screen_list and screen_button, and these
        // helpers depend on them.
        return ((TextView) screen.findViewById(R.id.screen_text)).getText().toString();
    }

    /** The screen's rows, once its background work has listed them. */
    private static String rows(Activity screen) throws InterruptedException {
        ListView list = (ListView) screen.findViewById(R.id.screen_list);
        // Polls up to 200 times with a 20 ms real sleep, about 4 s, waiting for background work to
        // set the adapter. If it never does, getCount below throws and fails the test.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is its item's toString followed by a newline, so expected strings end with
            // a newline.
            rows.append(list.getAdapter().getItem(i)).append('\n');
        }
        return rows.toString();
    }

    private Intent clickButton(Activity screen) {
        screen.findViewById(R.id.screen_button).performClick();
        // One second of looper time lets the button's posted work finish before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void privacyCleanListsAndClearsTheClipboard() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "card 1234" is 9 characters, which is the cleaned size expected below.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "card 1234"));
        PrivacyCleanActivity screen = open(MainMenu.Action.Privacy, PrivacyCleanActivity.class);
        assertEquals("card 1234\n", rows(screen));

        Intent result = clickButton(screen);
        // Clearing leaves a clip with empty text rather than no clip, so item 0 still exists.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(ScanModels.CleanModule.PRIVACY_CLEAN, result.getSerializableExtra(Constants.Extra.MODULE));
        assertEquals(1, result.getIntExtra(Constants.Extra.COUNT, 0));
        assertEquals(9, result.getIntExtra(Constants.Extra.Privacy.CLEANED_SIZE, 0));
    }

    @Test
    public void notificationCleanerAsksForAccessThenListsAndClearsNotifications() throws Exception {
        // Before access is granted, the drawer row opens the notification-access settings instead
        // of the screen.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, tap(MainMenu.Action.NOTIFICATION_CLEANER).getAction());

        // Listing the service's flattened component in this secure setting is how the platform
        // records notification access, so the next tap opens the screen.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, NotificationCleanerService.class).flattenToString());
        // The service is only created, never bound, so onListenerConnected is called by hand once
        // both notifications are in place.
        NotificationCleanerService listener = Robolectric.buildService(NotificationCleanerService.class).create().get();
        shadowOf(listener).addActiveNotification("com.chat", 1, new Notification.Builder(context, "c").setContentTitle("New message").build());
        shadowOf(listener).addActiveNotification("com.shop", 2, new Notification.Builder(context, "c").setContentTitle("Sale").build());
        listener.onListenerConnected();
        NotificationCleanerActivity screen = open(MainMenu.Action.NOTIFICATION_CLEANER, NotificationCleanerActivity.class);
        // The rows are the notifications' titles, in the order they were added.
        assertEquals("New message\nSale\n", rows(screen));

        Intent result = clickButton(screen);
        // Clearing cancels both notifications through the listener, and the count of 2 is passed
        // on to the result screen.
        assertEquals(0, listener.getActiveNotifications().length);
        assertEquals(ScanModels.CleanModule.NOTIFICATION_CLEANER, result.getSerializableExtra(Constants.Extra.MODULE));
        assertEquals(2, result.getIntExtra(Constants.Extra.COUNT, 0));
    }

    @Test
    public void wifiScanNamesTheNetworkAndWhetherItIsOpen() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Cafe");
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult network = new ScanResult();
        network.SSID = "Cafe";
        // "[ESS]" carries no security marker, so the network is reported as open. The WPA2
        // capabilities below make it protected.
        network.capabilities = "[ESS]";
        shadowOf(wifi).setScanResults(Arrays.asList(network));
        assertEquals("Connected to Cafe\nOpen network: others nearby can see what you send",
                text(open(MainMenu.Action.WIFI, WifiScanActivity.class)));

        network.capabilities = "[WPA2-PSK-CCMP][ESS]";
        assertEquals("Connected to Cafe\nProtected network", text(open(MainMenu.Action.WIFI, WifiScanActivity.class)));
    }

    @Test
    public void fileScanAsksForStorageThenReportsAHarmfulApkAndUninstallsIt() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/torch.apk");
        // The file is created empty, so its package details come only from the archive info
        // registered below for its path.
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        PackageInfo torch = new PackageInfo();
        torch.packageName = "com.free.flashlight.sms";
        shadowOf(context.getPackageManager()).setPackageArchiveInfo(apk.getPath(), torch);
        // ScanManager is a singleton whose stats outlive a single test. The hit count is therefore
        // read first and compared as a difference.
        int hits = ScanManager.getInstance().getStats().hitCount;
        SdScanActivity screen = open(MainMenu.Action.SdScan, SdScanActivity.class);

        // The screen's first started intent is the request to PermissionActivity, and scanning
        // waits for its result.
        Intent ask = shadowOf(screen).getNextStartedActivity();
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 1 with a granted result makes PermissionActivity return RESULT_OK.
        // Robolectric does not route results back, so the screen receives it by hand.
        permission.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Activity.RESULT_OK, shadowOf(permission).getResultCode());
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null);

        // The row names the file and gives the verdict for the package name set on its archive
        // info.
        assertEquals("torch.apk: Trojan.SmsSender\n", rows(screen));
        assertEquals(hits + 1, ScanManager.getInstance().getStats().hitCount);
        ((ListView) screen.findViewById(R.id.screen_list)).performItemClick(null, 0, 0);
        // The tap on row 0 starts a delete for the package named in the archive info, not for the
        // file.
        Intent uninstall = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.free.flashlight.sms", uninstall.getDataString());
    }

    @Test
    public void realtimeScanListsEachInstalledAppWithItsVerdict() throws Exception {
        PackageInfo torch = new PackageInfo();
        torch.packageName = "com.free.flashlight.sms";
        // The installed package joins the app's own package in the list the realtime screen scans.
        shadowOf(context.getPackageManager()).installPackage(torch);
        String rows = rows(open(MainMenu.Action.RealtimeScan, RealtimeScanActivity.class));
        // contains is used because the list also holds other installed packages, and the rows text
        // serves as the failure message.
        assertTrue(rows, rows.contains("com.free.flashlight.sms: Trojan.SmsSender\n"));
        assertTrue(rows, rows.contains("Phone Cleaner: Safe\n"));
    }
}
