/*
 * Drives the home screen's cards end to end under Robolectric. setUp fakes the device (memory,
 * storage, a battery broadcast, three installed apps each with a running process and service, and
 * an ignore list holding one of them) and then builds HomeActivity. Each card test taps a card
 * with tap, opens whichever screen the returned intent names with act, waits for its list, presses
 * the action and checks the extras of the intent it starts. It then taps again to see the
 * short-cut taken inside the window. waitFor ties the real worker threads to the paused main
 * looper by idling it between polls.
 */
package boost;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.util.AppPrefs;
import com.app.util.BoostPresenter;
import com.app.util.PrefStore;
import com.app.util.ScanModels;
import com.cleaner.scanner.app.R;
import com.google.android.gms.cl.manager.IgnoreListManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import boost.memory.scan.BoostScanActivity;
import extras.intent.common.IntentKeys;
import home.main.screen.HomeActivity;
import ignore.IgnoreListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The boost, cooler and battery cards from the home screen: each lists the running apps, closes
 * them and opens its result, then gives the zero result within its window. "ignored" is on the
 * ignore list and is neither shown nor closed.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostScreensTest {

    /**
     * Kept so the tests can read the last package the app asked to close through
     * killBackgroundProcesses.
     */
    private ShadowActivityManager activityManager;
    private HomeActivity home;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        activityManager = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total with 1 GiB free, so 75 % of memory reads as used; no test changes these
        // figures afterwards.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        activityManager.setMemoryInfo(memory);
        // A data partition of 1000 blocks with 500 free and 500 available, so it is half full.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500);
        // A sticky battery intent with no extras, so anything that reads the battery state finds
        // one.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        // "ignored" gets a running process and service like the others, so only the ignore list
        // can keep it out of the screens.
        for (String name : new String[]{"one", "two", "ignored"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "app." + name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(context.getPackageManager()).installPackage(info);
            // Process ids follow the list size from 100: 100, 101, 102.
            processes.add(new ActivityManager.RunningAppProcessInfo(info.packageName, processes.size() + 100, new String[]{info.packageName}));
            ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
            service.service = new ComponentName(info.packageName, "Service");
            services.add(service);
        }
        activityManager.setProcesses(processes);
        activityManager.setServices(services);
        // The ignore list as IgnoreListManager keeps it.
        PrefStore.putStringSet(context, "ignore_packages", Collections.singleton("app.ignored"));
        // HomeActivity is built only after every fake is in place, since setup runs its lifecycle
        // through resume.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Clicks the view with this id on the home screen and returns the intent it started, or null
     * when it started none.
     */
    private Intent tap(int card) {
        home.findViewById(card).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Polls for about five seconds, 500 tries 10 ms apart, idling the main looper after each sleep
     * so results posted from background threads get delivered; the final assert fails the test if
     * the condition never held.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** Opens the screen the intent names, waits for its two apps and taps its action. */
    private Intent act(Intent intent) throws Exception {
        // The screen class comes from the intent's component, so the same steps serve the boost,
        // cooler and battery scans.
        final Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Two rows are expected, for "one" and "two"; "ignored" must not be listed.
                return ((ViewGroup) screen.findViewById(R.id.boost_apps)).getChildCount() == 2;
            }
        });
        screen.findViewById(R.id.boost_action).performClick();
        // The action closes the scan screen as it starts the next one.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Waiting for "app.two" means the closing reached the second listed app and did not go on to
     * the ignored one after it.
     */
    private void waitForClosed(final String packageName) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return packageName.equals(activityManager.getBackgroundPackage());
            }
        });
    }

    @Test
    public void boostClosesTheRunningAppsAndShowsTheResult() throws Exception {
        Intent result = act(tap(R.id.pf));
        assertEquals(ScanModels.CleanModule.PHONE_BOOST, result.getSerializableExtra(IntentKeys.Extra.MODULE));
        // Two apps closed: the ignored one is not counted.
        assertEquals(2, result.getIntExtra(IntentKeys.Extra.Boost.COUNT, -1));
        // The memory figures set in setUp never change, so nothing counts as freed.
        assertEquals(0L, result.getLongExtra(IntentKeys.Extra.Boost.FREED, -1));
        waitForClosed("app.two");

        // A second tap inside the window goes straight to the result page with nothing closed.
        Intent again = tap(R.id.pf);
        assertEquals("result.ResultActivity", again.getComponent().getClassName());
        assertEquals(0, again.getIntExtra(IntentKeys.Extra.Boost.COUNT, -1));
    }

    @Test
    public void coolerClosesTheRunningAppsAndShowsTheTemperature() throws Exception {
        Intent result = act(tap(R.id.pb));
        assertEquals(ScanModels.CleanModule.CPU_COOLER, result.getSerializableExtra(IntentKeys.Extra.MODULE));
        // Only a positive reading is required, and DROPPED just has to be present.
        assertTrue(result.getIntExtra(IntentKeys.Extra.Cooler.TEMPERATURE, -1) > 0);
        assertTrue(result.hasExtra(IntentKeys.Extra.Cooler.DROPPED));
        waitForClosed("app.two");

        Intent again = tap(R.id.pb);
        // Inside its window the cooler's second tap reports an empty result state rather than a
        // count.
        assertEquals(IntentKeys.ResultState.EMPTY, again.getIntExtra(IntentKeys.Extra.RESULT_STATE, -1));
    }

    @Test
    public void batterySaverClosesTheRunningAppsAndShowsTheFigures() throws Exception {
        Intent result = act(tap(R.id.pd));
        assertEquals(ScanModels.CleanModule.BATTERY, result.getSerializableExtra(IntentKeys.Extra.MODULE));
        // Every figure the battery result shows must be sent, whatever its value.
        for (String key : new String[]{IntentKeys.Extra.Battery.SAVED, IntentKeys.Extra.Battery.HOURS, IntentKeys.Extra.Battery.MINUTES,
                IntentKeys.Extra.Battery.STANDBY, IntentKeys.Extra.Battery.TALK, IntentKeys.Extra.Battery.VIDEO}) {
            assertTrue(key, result.hasExtra(key));
        }
        // There is no wait here: a listed app is expected to be closed already when act returns,
        // and never the ignored one.
        assertTrue(activityManager.getBackgroundPackage().startsWith("app."));
        assertTrue(!"app.ignored".equals(activityManager.getBackgroundPackage()));

        Intent again = tap(R.id.pd);
        assertEquals("result.ResultActivity", again.getComponent().getClassName());
    }

    /** Boost and cooler wait five minutes, the battery saver three. */
    @Test
    public void eachCardOpensItsScreenAgainOnlyAfterItsWindow() {
        // Four minutes is inside the five-minute boost and cooler windows but past the
        // three-minute battery window.
        long fourMinutesAgo = System.currentTimeMillis() - 4 * 60 * 1000;
        AppPrefs.getInstance().putLong(AppPrefs.BoostKeys.LAST_BOOST_TIME, fourMinutesAgo);
        AppPrefs.getInstance().putLong(AppPrefs.CoolerKeys.LAST_COOL_TIME, fourMinutesAgo);
        AppPrefs.getInstance().putLong(AppPrefs.BatteryKeys.LAST_SAVE_TIME, fourMinutesAgo);
        assertEquals("result.ResultActivity", tap(R.id.pf).getComponent().getClassName());
        assertEquals("result.ResultActivity", tap(R.id.pb).getComponent().getClassName());
        // At four minutes only the battery card opens its scan again.
        assertEquals("battery.saver.scan.ui.BatteryScanActivity", tap(R.id.pd).getComponent().getClassName());

        // Six minutes is past every window; the battery time is left as it is, since it already
        // qualifies.
        long sixMinutesAgo = System.currentTimeMillis() - 6 * 60 * 1000;
        AppPrefs.getInstance().putLong(AppPrefs.BoostKeys.LAST_BOOST_TIME, sixMinutesAgo);
        AppPrefs.getInstance().putLong(AppPrefs.CoolerKeys.LAST_COOL_TIME, sixMinutesAgo);
        assertEquals("boost.memory.scan.BoostScanActivity", tap(R.id.pf).getComponent().getClassName());
        assertEquals("cooler.CoolerScanActivity", tap(R.id.pb).getComponent().getClassName());
    }

    /** The loader thread hands each icon to the screen's list on the main thread, where the list is read. */
    @Test
    public void runningAppIconsReachTheListOnTheMainThread() throws Exception {
        Activity screen = Robolectric.buildActivity(BoostScanActivity.class).setup().get();
        // Synchronized because add may run on the loader thread while the test thread reads the
        // size.
        final List<Boolean> onMain = Collections.synchronizedList(new ArrayList<Boolean>());
        // The list subclass records, for each icon added, whether the add ran on the main looper.
        new BoostPresenter((BoostScanActivity) screen).loadRunningAppIcons(new ArrayList<Drawable>() {
            @Override
            public boolean add(Drawable icon) {
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
                return super.add(icon);
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return onMain.size() == 2;
            }
        });
        // Both adds ran on the main thread.
        assertEquals(Arrays.asList(true, true), onMain);
    }

    @Test
    public void ignoreListRemovesAPackage() {
        Activity screen = Robolectric.buildActivity(IgnoreListActivity.class).setup().get();
        ViewGroup list = (ViewGroup) screen.findViewById(R.id.ignore_list);
        // The row shows the label given at install, not the package name.
        assertEquals("ignored", ((TextView) list.getChildAt(0).findViewById(R.id.ignore_label)).getText().toString());
        list.getChildAt(0).findViewById(R.id.ignore_remove).performClick();
        assertEquals(0, list.getChildCount());
        // Removing the row also empties the stored ignore set, not only the view.
        assertTrue(IgnoreListManager.getIgnore_NoShow_Pkg().isEmpty());
    }
}
