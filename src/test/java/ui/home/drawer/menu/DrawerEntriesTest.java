/*
 * Drives the home screen's navigation drawer under Robolectric. Each test gets a freshly built
 * HomeActivity, and tap then clicks view p1, clicks a row of the drawer list and reads back the
 * next intent the activity started. Rows are addressed by the MainMenu.Action ordinal, so the
 * tests rely on the drawer listing the actions in enum order. One test walks every entry that
 * opens a screen; the others cover entries whose visible effect is a share chooser, a toast or a
 * settings screen. Toasts are read through ShadowToast, and running processes are faked through
 * the ActivityManager shadow.
 */
package ui.home.drawer.menu;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppLockExtras;
import com.app.util.ConfigKeys;
import com.app.util.MainMenu;
import com.app.util.PrefStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import home.main.screen.HomeActivity;
import launch.ui.StartProgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Every drawer entry of the home screen, tapped from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class DrawerEntriesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        // Called before buildActivity so that whatever it sets is already in place while
        // HomeActivity is created.
        StartProgram.useHostFigures();
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before any test clicks them.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the drawer, taps the entry and returns the intent it started, if any. */
    private Intent tap(MainMenu.Action action) {
        home.findViewById(com.cleaner.scanner.app.R.id.p1).performClick();
        // The drawer is taken to be child 0 of view group hx, and the cast throws if that child is
        // not a ListView.
        ListView drawer = (ListView) ((ViewGroup) home.findViewById(com.cleaner.scanner.app.R.id.hx)).getChildAt(0);
        // The click passes a null view and id 0, so the item listener gets only the position to go
        // by.
        drawer.performItemClick(null, action.ordinal(), 0);
        // This pops the oldest started intent not yet read, or gives null when none is queued, so
        // each tap sees only what that entry started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void screenEntriesOpenTheirScreens() {
        // APPLOCKER, MSG_LOCKER and ALBUM all expect AppLockActivity, and only the OPEN_MODE extra
        // checked below tells ALBUM apart.
        Object[][] entries = {
                {MainMenu.Action.Booster, junk.clean.scan.JunkScanActivity.class},
                {MainMenu.Action.Batter, battery.saver.scan.ui.BatteryScanActivity.class},
                {MainMenu.Action.CPUCOOL, cooler.CoolerScanActivity.class},
                {MainMenu.Action.PhoneBooster, boost.memory.scan.BoostScanActivity.class},
                {MainMenu.Action.SdScan, sdcard.scan.ui.SdScanActivity.class},
                {MainMenu.Action.Setting, settings.ui.SettingsActivity.class},
                {MainMenu.Action.RealtimeScan, realtime.protect.ui.scan.RealtimeScanActivity.class},
                {MainMenu.Action.FeedBack, feedback.FeedbackActivity.class},
                {MainMenu.Action.APPLOCKER, lock.app.ui.main.AppLockActivity.class},
                {MainMenu.Action.MSG_LOCKER, lock.app.ui.main.AppLockActivity.class},
                {MainMenu.Action.Privacy, privacy.clean.ui.PrivacyCleanActivity.class},
                {MainMenu.Action.ALBUM, lock.app.ui.main.AppLockActivity.class},
                {MainMenu.Action.WIFI, feature.wifi.scan.WifiScanActivity.class},
                {MainMenu.Action.Monitor, monitor.MonitorActivity.class},
        };
        for (Object[] entry : entries) {
            Intent started = tap((MainMenu.Action) entry[0]);
            // The action name is the failure message, and an entry that starts nothing leaves
            // started null, which stops the loop with a NullPointerException.
            assertEquals(entry[0].toString(), ((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            if (entry[0] == MainMenu.Action.ALBUM) {
                // The default of 0 makes a missing extra fail, since ALBUM must carry 1.
                assertEquals(1, started.getShortExtra(AppLockExtras.OPEN_MODE, (short) 0));
            }
        }
        // The security-scan entry only resets the home screen's timestamp.
        assertNull(tap(MainMenu.Action.SCAN));
    }

    @Test
    public void shareOpensTheShareSheetWithTheTextAndLink() {
        PrefStore.put(context, ConfigKeys.SHARE_URL, "https://example.com/app");
        Intent chooser = tap(MainMenu.Action.Share);
        // The chooser wraps the real send intent in EXTRA_INTENT, and the assertions look only at
        // that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(context.getString(R.string.share_text) + " https://example.com/app", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void updateWithoutNewerVersionSaysSo() {
        // Null means no screen opened; the latest_version toast is the entry's only visible
        // effect.
        assertNull(tap(MainMenu.Action.Update));
        assertEquals(context.getString(R.string.latest_version), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneTapClosesTheRunningAppsAndSaysHowMany() {
        ActivityManager.RunningAppProcessInfo notes = new ActivityManager.RunningAppProcessInfo("notes", 11, new String[]{"com.example.notes"});
        ActivityManager.RunningAppProcessInfo game = new ActivityManager.RunningAppProcessInfo("game", 12, new String[]{"com.example.game"});
        // Two fake processes are running, so the toast must be one_tap_done formatted with 2.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(notes, game));
        assertNull(tap(MainMenu.Action.OneTap));
        assertEquals(context.getString(R.string.one_tap_done, 2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationCleanerAsksForAccessThenOpensTheCleaner() {
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, tap(MainMenu.Action.NOTIFICATION_CLEANER).getAction());
        // The first tap lacks listener access and gets the settings intent. Writing the component
        // into enabled_notification_listeners grants that access, so the second tap opens the
        // cleaner.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, "com.app.util.NotificationCleanerService").flattenToString());
        assertEquals(com.app.util.NotificationCleanerActivity.class.getName(),
                tap(MainMenu.Action.NOTIFICATION_CLEANER).getComponent().getClassName());
    }
}
