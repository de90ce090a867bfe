/*
 * Checks the settings menu and the screens its rows open, reading each list through its adapter
 * and tapping rows by their shown title. The helpers build activities fully, find a row's position
 * by its title, tap it, run the main looper, and return the next started intent, which is null
 * when a tap only changes a stored setting. Several tests build a second instance of the same
 * screen to check that a toggle was stored and not only drawn.
 */
package settings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppLockExtras;
import com.app.util.AppUtils;
import com.app.util.BatteryEstimator;
import com.app.util.CleanStats;
import com.app.util.DeviceMemory;
import com.app.util.PrefStore;
import com.google.android.gms.cl.manager.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.info.ContentActivity;
import core.settings.display.unit.UnitSettings;
import feedback.FeedbackActivity;
import help.ui.page.HelpActivity;
import home.main.screen.HomeActivity;
import launch.ui.LaunchActivity;
import launch.ui.StartProgram;
import lock.app.ui.main.AppLockActivity;
import monitor.MonitorActivity;
import records.RecordsActivity;
import report.ui.screen.page.ReportActivity;
import scan.engine.core.id.ScanManager;
import settings.list.SettingsListActivity;
import support.SupportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings menu and the screens it and the drawer open. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start and resume, so the screen is ready to be read.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ListView list(Activity screen) {
        return (ListView) screen.findViewById(R.id.menu_list);
    }

    private static View row(ListView list, int position) {
        // A null convert view inflates a fresh row each time, so rows are read without laying out
        // the list.
        return list.getAdapter().getView(position, null, list);
    }

    /** The position of the row showing this title. */
    private static int position(ListView list, String title) {
        // Linear search by shown title; a missing title fails the test by name instead of tapping
        // the wrong row.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((TextView) row(list, i).findViewById(R.id.row_title)).getText().toString())) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private Intent tap(Activity screen, String title) {
        ListView list = list(screen);
        // The row view is null and the id is 0, so the menu is expected to act on the position
        // alone.
        list.performItemClick(null, position(list, title), 0);
        // A tap may post its work, so the looper runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(Activity screen) {
        return ((TextView) screen.findViewById(R.id.menu_text)).getText().toString();
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        // Thirteen rows in all; the six below are the ones checked to start a screen.
        assertEquals(13, list(settings).getAdapter().getCount());
        Object[][] rows = {{R.string.menu_records, RecordsActivity.class}, {R.string.menu_general, SettingsListActivity.class},
                {R.string.menu_report, ReportActivity.class}, {R.string.menu_help, HelpActivity.class},
                {R.string.menu_support, SupportActivity.class}, {R.string.menu_restart, LaunchActivity.class}};
        for (Object[] row : rows) {
            // Titles come from string resources, so the test follows whatever text the resources
            // give.
            Intent started = tap(settings, context.getString((Integer) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }
        // The help and support screens show their text from resources in menu_text.
        assertEquals(context.getString(R.string.help_text), text(start(HelpActivity.class, null)));
        assertEquals(context.getString(R.string.support_text), text(start(SupportActivity.class, null)));
    }

    @Test
    public void togglesKeepTheirStateAndTheTemperatureRowSwitchesTheUnit() {
        String notifications = context.getString(R.string.menu_notifications);
        tap(start(SettingsActivity.class, null), notifications);
        // A fresh SettingsActivity reads the stored state, so an unchecked switch here shows that
        // the tap was saved.
        ListView list = list(start(SettingsActivity.class, null));
        assertFalse(((Switch) row(list, position(list, notifications)).findViewById(R.id.row_switch)).isChecked());

        // A tap on the temperature row is expected to switch the stored unit to Fahrenheit.
        tap(start(SettingsActivity.class, null), context.getString(R.string.menu_temperature_unit));
        assertEquals(UnitSettings.FAHRENHEIT, UnitSettings.getInstance().getTemperatureUnit());
    }

    @Test
    public void recordsAndReportShowTheScanTotals() {
        // recordClean raises cleanCount; the expected text is read back from the stats, so counts
        // from earlier calls do not matter.
        ScanManager.getInstance().recordClean();
        CleanStats.getInstance().setSize(2048);
        String cleans = "" + ScanManager.getInstance().getStats().cleanCount;
        RecordsActivity records = start(RecordsActivity.class, null);
        assertEquals(cleans, ((TextView) records.findViewById(R.id.wt)).getText().toString());
        // The clean size of 2048 bytes is expected to show as 2.00, which is 2048 / 1024 with two
        // decimals.
        assertEquals("2.00", ((TextView) records.findViewById(R.id.kg)).getText().toString());
        ReportActivity report = start(ReportActivity.class, null);
        // The report screen shows the same clean count as the records screen.
        assertEquals(cleans, ((TextView) report.findViewById(R.id.xf)).getText().toString());
    }

    @Test
    public void settingsListOpensHomeAndTheAboutText() {
        SettingsListActivity settings = start(SettingsListActivity.class, null);
        // Three rows: the home row starts HomeActivity, and the about row's intent is passed on to
        // ContentActivity.
        assertEquals(3, list(settings).getAdapter().getCount());
        assertEquals(HomeActivity.class.getName(), tap(settings, context.getString(R.string.settings_home)).getComponent().getClassName());
        Intent about = tap(settings, context.getString(R.string.settings_about));
        assertEquals(context.getString(R.string.about_text), text(start(ContentActivity.class, about)));
    }

    @Test
    public void feedbackSendHandsTheTextToAMailApp() {
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("The scan is slow");
        feedback.findViewById(R.id.feedback_send).performClick();
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A bare mailto: URI leaves the address to the user; the typed text goes in EXTRA_TEXT.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("The scan is slow", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appLockKeepsEachAppsSwitch() {
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        // A minimal installed package; its label becomes the row title that the tap below looks
        // for.
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(context.getPackageManager()).installPackage(notes);
        // OPEN_MODE is read as a short; the value 1 opens the screen titled by album_lock_title.
        Intent album = new Intent(context, AppLockActivity.class).putExtra(AppLockExtras.OPEN_MODE, (short) 1);

        AppLockActivity lock = start(AppLockActivity.class, album);
        assertEquals(context.getString(R.string.album_lock_title), lock.getTitle().toString());
        tap(lock, "Notes");
        // The tap adds the package name to the locked_apps string set in PrefStore.
        assertTrue(PrefStore.getStringSet(context, "locked_apps").contains("com.example.notes"));
        // A fresh AppLockActivity reads that set, so the row's switch shows as checked.
        ListView list = list(start(AppLockActivity.class, album));
        assertTrue(((Switch) row(list, position(list, "Notes")).findViewById(R.id.row_switch)).isChecked());
    }

    @Test
    public void monitorShowsTheFiguresTheAppComputes() throws Exception {
        // Host figures change between runs, so each expected text is computed at test time from
        // the same helpers.
        StartProgram.useHostFigures();
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        ListView list = list(start(MonitorActivity.class, null));
        List<Integer> battery = BatteryEstimator.getRemainingTime(context);
        // Rows 0 to 3: used and total RAM, used and total storage, the CPU temperature, and the
        // two numbers from getRemainingTime.
        String[] expected = {
                context.getString(R.string.monitor_used, AppUtils.formatSize(DeviceMemory.getUsedRam()), AppUtils.formatSize(DeviceMemory.getTotalRam())),
                context.getString(R.string.monitor_used, AppUtils.formatSize(DeviceMemory.getUsedStorage(context)), AppUtils.formatSize(DeviceMemory.getTotalStorage())),
                AppUtils.formatTemperature(SensorManager.getCpuTemp()),
                context.getString(R.string.monitor_battery_time, battery.get(0), battery.get(1))};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((TextView) row(list, i).findViewById(R.id.row_summary)).getText().toString());
        }
    }
}
