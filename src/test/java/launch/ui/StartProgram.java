/*
 * Runs the app in Robolectric and reports what it shows instead of asserting anything. It sets up
 * the device from the host and from system properties, starts an activity, replays taps, and saves
 * a screenshot. Each tap is resolved by text on whatever is on top, a showing dialog of the
 * current activity or else the activity's window. After each tap, follow advances the looper and
 * moves to any activity the screen started, or back to the one below when the current one
 * finishes. The deque below is the only state kept between steps and serves as the back stack that
 * follow pushes and pops.
 */
package launch.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program: launches the launcher activity, writes a picture of its screen to
 * target/screen.png and prints the texts shown. -Dtap=Agree,Menu taps the views showing those
 * texts in turn (Back: the Back key), following each screen that a tap opens. -Dstart=CLASS
 * starts that activity in place of the launcher; -Dstorage=DIR and -Dapps=PACKAGE,PACKAGE give
 * the device the user's files and apps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    /** The screens under the one shown, the nearest first. */
    private final Deque<Activity> below = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // Device figures must be in place before the first activity is built, so it sees them from
        // the start.
        useHostFigures();
        useUserDevice();
        String start = System.getProperty("start", "");
        // With no -Dstart the launcher is built directly; otherwise open loads the named class,
        // which must be an Activity.
        Activity activity = follow(start.isEmpty() ? Robolectric.buildActivity(LaunchActivity.class).setup().get()
                : open(new Intent().setClassName(RuntimeEnvironment.getApplication(), start)));
        // With no -Dtap the split gives one empty string, which the check below skips, so only the
        // first screen is shown.
        for (String text : System.getProperty("tap", "").split(",")) {
            if (text.isEmpty()) {
                continue;
            }
            // Matching is case-insensitive on shown text, so a visible view reading Back is tapped
            // before the Back key is used.
            View view = find(screen(activity), text);
            if (view == null && text.equals("Back")) {
                // The device's Back key.
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (view == null) {
                // A list row scrolled out of sight is clicked through its list.
                clickListItem(screen(activity), text);
            } else {
                // The view itself, the nearest clickable view around it, or the list row it is in.
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                if (view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
            }
            // The tap may have started another screen or finished this one, so follow returns the
            // activity now current.
            activity = follow(activity);
            // A draw lets sliding views (the drawer) reach where they are going.
            activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        View root = screen(activity);
        // The qualifiers give 360x640 dp at xhdpi, two pixels per dp, so the picture is normally
        // 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
        printTexts(root);
    }

    /** What the user sees: the activity's dialog that is showing, else the activity. */
    private static View screen(Activity activity) {
        // Robolectric's latest dialog can belong to an earlier screen, so it counts only if it is
        // showing and was created on this activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean onTop = dialog != null && dialog.isShowing()
                && ((ContextWrapper) dialog.getContext()).getBaseContext() == activity;
        return (onTop ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    /**
     * Lets the screen work for ten seconds of its time, following each screen of the app that it
     * opens, and going back to the screen below when it closes.
     */
    private Activity follow(Activity activity) throws Exception {
        // Ten rounds of settle, each sleeping half a second of real time and advancing the looper
        // one second, so ten seconds of app time pass in about five real seconds.
        for (int second = 0; second < 10; second++) {
            settle(1000);
            // At most one started activity is taken per round; an intent with no component is
            // consumed and dropped.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                below.push(activity);
                activity = open(next);
            }
            // Several screens may have closed at once, so pop until one is still open; with an
            // empty stack, the finishing activity stays current.
            while (activity.isFinishing() && !below.isEmpty()) {
                activity = below.pop();
            }
        }
        return activity;
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class must be an Activity subclass, or asSubclass throws; setup runs it through
        // creation up to resumed and visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    /**
     * The user's side of the device: storage access allowed earlier, -Dstorage=DIR as the external
     * storage, and the packages of -Dapps=PACKAGE,PACKAGE installed and running.
     */
    private static void useUserDevice() {
        Application context = RuntimeEnvironment.getApplication();
        // Granted before any screen is built, so permission checks pass without asking.
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String storage = System.getProperty("storage", "");
        if (!storage.isEmpty()) {
            // Both directories point at the same folder, so public-directory lookups also land in
            // the user's files.
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(storage).toAbsolutePath());
            ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(storage).toAbsolutePath());
        }
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        // Each package gets a minimal PackageInfo, a running process and one running service named
        // PACKAGE.Service.
        for (String name : System.getProperty("apps", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = name;
            shadowOf(context.getPackageManager()).installPackage(app);
            // Process ids are assigned 1000, 1001 and so on, in the order the packages are given.
            processes.add(new ActivityManager.RunningAppProcessInfo(name, 1000 + processes.size(), new String[]{name}));
            ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
            service.service = new ComponentName(name, name + ".Service");
            services.add(service);
        }
        // The lists replace whatever processes and services the shadow held; with no -Dapps, both
        // are empty.
        ShadowActivityManager activityManager = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        activityManager.setProcesses(processes);
        activityManager.setServices(services);
    }

    /** Waits for work a screen runs in the background, then runs the main looper for ms of its time. */
    private static void settle(long ms) throws InterruptedException {
        // Real time, so that threads started by the screen can finish and post to the main looper
        // before it runs.
        Thread.sleep(500);
        // Advances the main looper's clock by ms, running every message that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The simulated device gets this machine's RAM and disk figures. */
    public static void useHostFigures() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Needs a Linux host for /proc/meminfo; its values are in kB, so "MemTotal: 8000000 kB"
        // becomes 8192000000 bytes.
        for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
            String[] fields = line.split("\\s+");
            if (fields[0].equals("MemTotal:")) {
                memory.totalMem = Long.parseLong(fields[1]) * 1024;
            } else if (fields[0].equals("MemAvailable:")) {
                memory.availMem = Long.parseLong(fields[1]) * 1024;
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A phone always holds the battery's sticky broadcast; BatteryEstimator reads it.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        File disk = new File("/");
        // Counts are in 4096-byte blocks: a 500 GB disk gives about 122 million blocks, and the
        // int casts hold up to 2147483647 blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (disk.getTotalSpace() / 4096),
                (int) (disk.getFreeSpace() / 4096), (int) (disk.getUsableSpace() / 4096));
    }

    private static boolean clickListItem(View view, String text) {
        // Items are matched by their toString, so a row scrolled out of view, which has no child
        // view, can still be found.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                if (text.equalsIgnoreCase(String.valueOf(list.getItemAtPosition(i)))) {
                    // No row view is passed, since the row may not exist; the result tells whether
                    // a listener handled the click.
                    return list.performItemClick(null, i, list.getItemIdAtPosition(i));
                }
            }
        }
        // Depth-first through the children, stopping at the first click that was handled.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickListItem(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        // Button extends TextView, so buttons are found by their label; hidden views are skipped.
        if (view instanceof TextView && view.isShown() && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, so the first match in tree order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // Empty and hidden texts are left out; parents print before their children.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
