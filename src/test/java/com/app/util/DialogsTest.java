/*
 * Drives three dialogs inside a Robolectric activity that is built fresh for each test. It shows
 * each dialog, reads its text views by id, clicks its views, and then checks the listener calls,
 * the started intents and whether the dialog still shows. Work a dialog posts to the main looper
 * runs only when the test idles or advances that looper. So the steps that wait on loading or
 * timers move the clock explicitly.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The dialogs with no caller: each opens, its buttons do what its code says, and it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the plain activity through create, start, resume and visible, so every
        // dialog is shown on a running activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(android.app.Dialog dialog, int id) {
        // Fails the test with a ClassCastException if the id is not a TextView, or a
        // NullPointerException if the dialog's layout lacks it.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void actionDialogCallsTheListenerOfTheButtonAndCloses() {
        // Both dialogs append to one builder. The final assertion therefore checks the order as
        // well as that each click reached exactly one listener.
        final StringBuilder calls = new StringBuilder();
        // A new dialog is built for each id because the click closes it. The expected string needs
        // the first id to reach onConfirm and the second to reach onCancel.
        for (int id : new int[]{R.id.mi, R.id.i0}) {
            ActionDialog dialog = new ActionDialog(activity);
            dialog.setListener(new ActionDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    calls.append("confirm ");
                }
            });
            dialog.setCancelListener(new ActionDialog.CancelListener() {
                @Override
                public void onCancel() {
                    calls.append("cancel ");
                }
            });
            dialog.show();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals("confirm cancel ", calls.toString());
    }

    @Test
    public void appInfoDialogShowsTheAppAndItsButtonsOpenSettingsOrUninstall() {
        String pkg = activity.getPackageName();
        // The installer is set on the package manager before the dialog is built, and the
        // installer row expects exactly this name back.
        activity.getPackageManager().setInstallerPackageName(pkg, "com.example.store");
        AppInfo info = new AppInfo();
        info.setPackageName(pkg);
        info.setLabel("Cleaner");
        // In the platform, FLAG_SYSTEM is 1 and FLAG_PERSISTENT is 8, which gives the expected
        // "1,8". The system bit also gives the "System app" label.
        info.setFlags(ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_PERSISTENT);
        info.setInstallTime(1600000000000L);
        // 1536 bytes is 1.5 times 1024, shown as "1.50KB". A non-zero size is displayed as given.
        info.size = 1536;

        AppInfoDialog dialog = new AppInfoDialog(activity, FlagResolver.getInstance(), info);
        dialog.show();
        assertEquals("Cleaner", text(dialog, R.id.ju));
        assertEquals("System app", text(dialog, R.id.sg));
        assertEquals("1,8", text(dialog, R.id.sj));
        assertEquals("com.example.store", text(dialog, R.id.sk));
        // Only a prefix of the install date is compared, so the test machine's time zone cannot
        // push the formatted day out of the match.
        assertTrue(text(dialog, R.id.si).startsWith("2020/09/1"));
        assertEquals("1.50KB", text(dialog, R.id.sh));

        dialog.findViewById(R.id.sn).performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + pkg, uninstall.getDataString());
        assertFalse(dialog.isShowing());

        // An unknown size is queried; the details button opens the system's page of the app.
        info.size = 0;
        dialog = new AppInfoDialog(activity, FlagResolver.getInstance(), info);
        dialog.show();
        // The result of the size query comes back through the main looper, so the looper must be
        // idled before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text is formatted from info.size as read after the query. This keeps the
        // check independent of the size the package manager reports.
        assertEquals(AppUtils.formatSize(info.size), text(dialog, R.id.sh));
        dialog.findViewById(R.id.sl).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + pkg, details.getDataString());
        assertFalse(dialog.isShowing());

        // A third dialog is needed because each earlier click closed its own dialog. This click
        // must close the new one too.
        dialog = new AppInfoDialog(activity, FlagResolver.getInstance(), info);
        dialog.show();
        dialog.findViewById(R.id.mi).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scanAnimationDialogPlaysThenClosesItselfWhenNoAdComes() throws Exception {
        // A one-element array lets the anonymous callback count dismissals. The same counter is
        // given to two dialogs, so their totals add up.
        final int[] dismissed = {0};
        DismissCallback counter = new DismissCallback() {
            @Override
            public void onDismissed() {
                dismissed[0]++;
            }
        };
        // With CLEAN, the passed text appears in both views read below. SECURITY_SCAN, further
        // down, puts a fixed string in the first view instead.
        ScanAnimationDialog dialog = new ScanAnimationDialog(activity, ScanModels.CleanModule.CLEAN, "12 MB cleaned");
        dialog.dismissCallback = counter;
        dialog.show();
        assertEquals("12 MB cleaned", text(dialog, R.id.t6));
        assertEquals("12 MB cleaned", text(dialog, R.id.g6));
        // The animation loads on a worker thread and plays; the loading view slides out, the ad
        // request gets no fill and the dialog closes 2 s later.
        for (int i = 0; i < 300 && dialog.isShowing(); i++) {
            // The real sleep lets the worker thread progress, and each pass moves the looper clock
            // 100 ms. 300 passes cap the wait near 30 s of test time, so a dialog that never
            // closes fails the test instead of hanging it.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(dialog.isShowing());
        // Exactly one dismissal shows the auto-close fired the callback once, not twice.
        assertEquals(1, dismissed[0]);
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.gl)).getChildCount());

        // Back once the ad is asked for closes it for good: the auto-close does not come after.
        dialog = new ScanAnimationDialog(activity, ScanModels.CleanModule.CLEAN, "12 MB cleaned");
        dialog.dismissCallback = counter;
        dialog.show();
        // This loop waits for the view under R.id.t5 to reach zero alpha rather than for the
        // dialog to close. That way, back is pressed while the dialog still shows.
        for (int i = 0; i < 300 && dialog.findViewById(R.id.t5).getAlpha() > 0; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
        dialog.onBackPressed();
        // Three seconds is past the 2 s auto-close delay. A second dismissal from that timer would
        // raise the count to 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The count is one from the first dialog plus one from back.
        assertEquals(2, dismissed[0]);

        // No callback is set on this dialog, so closing it leaves the counter alone.
        dialog = new ScanAnimationDialog(activity, ScanModels.CleanModule.SECURITY_SCAN, "Scan");
        dialog.show();
        assertEquals(activity.getString(R.string.all_done), text(dialog, R.id.t6));
        assertEquals("Scan", text(dialog, R.id.t7));
        dialog.findViewById(R.id.m1).performClick();
        assertFalse(dialog.isShowing());
    }
}
