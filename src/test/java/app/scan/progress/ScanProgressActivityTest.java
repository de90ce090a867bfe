/*
 * Robolectric tests that run ScanProgressActivity against seeded inputs: fake installed packages,
 * clipboard text and a junk file of a chosen size. They check the order in which the rows appear,
 * the hand-over to ResultActivity, how Back behaves, and which header and stored phase each kind
 * of finding gives. The start colour of the R.id.jf strip comes from the AppPrefs first-scan flag,
 * the last scan time and the StatusStore phase, which the helpers set before each start. Scan work
 * and animations advance only as idleUntil moves the main looper's clock.
 */
package app.scan.progress;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.ScanEvents;
import com.app.util.AppPrefs;
import com.app.util.ChoiceDialog;
import com.app.util.EventHub;
import com.app.util.ScanModels;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import core.status.store.id.StatusStore;
import extras.intent.common.IntentKeys;
import home.main.screen.HomeActivity;
import result.ResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanProgressActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Animation frames run as the tests move the clock on, not all at once. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void scanRevealsTheRowsInOrderOpensTheResultAndTheNextStartShowsTheStoredState() throws Exception {
        // Seeds every kind of finding at once: two packages, clipboard text and a 2048-byte file.
        install("com.free.flashlight.sms");
        install("com.super.cleaner.pro.miner");
        clipboard().setPrimaryClip(ClipData.newPlainText("note", "my password"));
        writeJunk(2048);
        ScanProgressActivity scan = start();

        idleUntil(() -> shown(scan, R.id.pt));
        // The virus row counts the blocklisted app and the risky one.
        assertEquals("2", text(scan, R.id.pt));
        // The rows appear in order, so when R.id.pt shows, the other two are still hidden.
        assertTrue(!shown(scan, R.id.px) && !shown(scan, R.id.q1));
        idleUntil(() -> shown(scan, R.id.px));
        assertEquals("1", text(scan, R.id.px));
        assertTrue(!shown(scan, R.id.q1));
        idleUntil(() -> shown(scan, R.id.q1));
        // 2048 bytes are shown as 2.00 KB, with the number and the unit in separate views joined
        // here by a space.
        assertEquals("2.00 KB", text(scan, R.id.q1) + " " + text(scan, R.id.ie));
        assertEquals("Threats found", text(scan, R.id.ls));

        idleUntil(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent result = shadowOf(scan).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(ScanModels.CleanModule.SECURITY_SCAN, result.getSerializableExtra(IntentKeys.Extra.MODULE));
        idleUntil(scan::isFinishing);

        // A new start after this scan reads the phase the scan stored and shows the danger colour.
        assertEquals(context.getColor(R.color.scan_danger), strip(start()));
    }

    @Test
    public void backWhileScanningAsksAndTheFirstChoiceGoesHome() throws Exception {
        ScanProgressActivity scan = start();
        // During the intro Back does nothing; once the scanning panel shows, it asks. Other keys are left to the system.
        scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(scan.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        idleUntil(() -> shown(scan, R.id.po));
        // The spinner turns while the scan runs.
        float angle = scan.findViewById(R.id.q5).getRotation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(scan.findViewById(R.id.q5).getRotation() != angle);
        scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ChoiceDialog dialog = (ChoiceDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && !scan.isFinishing());

        dialog.findViewById(R.id.rx).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        assertTrue(scan.isFinishing());
        // The scan left behind reports nothing more: no result page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void aStatusEventShowsTheStoredState() throws Exception {
        // An empty phase with a last scan just now gives the safe colour at start.
        setLastScan("", System.currentTimeMillis());
        ScanProgressActivity scan = start();
        assertEquals(context.getColor(R.color.scan_safe), strip(scan));
        // Only the stored phase changes; the StatusEvent makes the open screen read it again and
        // turn to the danger colour, which idleUntil waits for in case delivery is deferred.
        StatusStore.getInstance().setCurrentPhase("STOPPED");
        EventHub.getDefault().post(new ScanEvents.StatusEvent());
        idleUntil(() -> strip(scan) == context.getColor(R.color.scan_danger));
    }

    @Test
    public void withoutThreatsPrivacyIssuesComeBeforeJunk() throws Exception {
        clipboard().setPrimaryClip(ClipData.newPlainText("note", "my password"));
        File junk = writeJunk(100);
        // With both the clipboard text and a 100-byte file present, the privacy header and phase
        // RUNNING win over junk. Clearing the clipboard then leaves junk (STARTING), and deleting
        // the file leaves nothing (IDLE).
        assertEquals("Privacy issues found RUNNING", scanOutcome());
        clipboard().clearPrimaryClip();
        assertEquals("Junk found STARTING", scanOutcome());
        assertTrue(junk.delete());
        assertEquals("No junk found IDLE", scanOutcome());
    }

    @Test
    public void statusAtStartFollowsTheFirstScanTheStoredStateAndThe12HourRule() {
        // hour is 3,600,000 ms, so 12 hours is 43,200,000 ms and the 60000 below is one minute.
        long now = System.currentTimeMillis();
        long hour = 3600000L;
        setLastScan("STOPPED", now - 30 * hour);
        // Must come after setLastScan, which clears the flag: a first scan shows safe even with
        // STOPPED stored 30 hours ago.
        AppPrefs.getInstance().setFirstScan(true);
        assertEquals(context.getColor(R.color.scan_safe), strip(start()));
        AppPrefs.getInstance().setFirstScan(false);
        assertEquals(context.getColor(R.color.scan_danger), strip(start()));
        setLastScan("STARTING", 0);
        // Time 0 makes a STARTING phase very old, which gives the attention colour; RUNNING gives
        // it even after one hour.
        assertEquals(context.getColor(R.color.scan_attention), strip(start()));
        setLastScan("RUNNING", now - hour);
        assertEquals(context.getColor(R.color.scan_attention), strip(start()));
        // STARTING stays safe at one minute under 12 hours and turns to attention at exactly 12
        // hours, so the cut-off itself counts as elapsed.
        setLastScan("STARTING", now - 12 * hour + 60000);
        assertEquals(context.getColor(R.color.scan_safe), strip(start()));
        setLastScan("STARTING", now - 12 * hour);
        assertEquals(context.getColor(R.color.scan_attention), strip(start()));
    }

    /** Runs a whole scan; gives the header it ends with and the state it stores. */
    private String scanOutcome() throws Exception {
        // Waits first for R.id.q1, the last row to appear, then for the activity to finish, so the
        // header and the stored phase are final.
        ScanProgressActivity scan = start();
        idleUntil(() -> shown(scan, R.id.q1));
        idleUntil(scan::isFinishing);
        return text(scan, R.id.ls) + " " + StatusStore.getInstance().getCurrentPhase();
    }

    private ScanProgressActivity start() {
        return Robolectric.buildActivity(ScanProgressActivity.class,
                new Intent(context, ScanProgressActivity.class)).setup().get();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static File writeJunk(int size) throws Exception {
        // The path is the same on every call, and FileOutputStream truncates, so a later write
        // replaces the earlier file.
        File file = new File(Environment.getExternalStorageDirectory(), "Download/app.log");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static void setLastScan(String phase, long time) {
        // Clears the first-scan flag so the stored phase and time decide the status.
        AppPrefs.getInstance().setFirstScan(false);
        AppPrefs.getInstance().putLong(AppPrefs.Key.LAST_SCAN_TIME, time);
        StatusStore.getInstance().setCurrentPhase(phase);
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int strip(Activity activity) {
        // Assumes the strip's background is a ColorDrawable; any other drawable fails with
        // ClassCastException.
        return ((ColorDrawable) activity.findViewById(R.id.jf).getBackground()).getColor();
    }

    /** Runs the main looper, as time goes by, until the scan's worker and animations get there. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 2000 rounds. Each sleeps 5 ms of real time so background work can proceed, then
        // advances the main looper 50 ms, capping the wait at about 10 s real and 100 s simulated.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checks once more after the loop, so running out of rounds fails the test.
        assertTrue(done.getAsBoolean());
    }
}
