/*
 * Checks the junk clean flow end to end, and which files JunkManager counts as junk on the
 * simulated external storage. The first test writes two files, opens the scan from the home card,
 * waits on the main looper for the background scan and clean to post back, and then reads the
 * total, the rows and the result page. The second test calls JunkManager.scan and clean directly.
 * Files are written with write under Environment's external storage directory, and idleUntil is
 * how both tests let background work hand its results to the UI.
 */
package junk.clean.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.google.android.gms.cl.manager.JunkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import home.main.screen.HomeActivity;
import result.ResultActivity;
import result.ResultActivityTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JunkScanActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final File root = Environment.getExternalStorageDirectory();

    @Test
    public void homeCleanCardScansCleansAndShowsTheSizeFreed() throws Exception {
        // HomeActivity needs non-zero RAM and storage totals, and the scan needs write access to
        // external storage.
        ResultActivityTest.setDeviceFigures();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File log = write("Download/app.log", 2048);
        File apk = write("Download/old.apk", 1024);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.p_).performClick();
        final JunkScanActivity scan = Robolectric.buildActivity(JunkScanActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The clean button becoming enabled is the sign that the scan has finished and posted its
        // list.
        idleUntil(() -> scan.findViewById(R.id.junk_clean).isEnabled());
        // 2048 + 1024 = 3072 bytes, shown as 3.00KB; each row pairs a file name with its own size.
        assertEquals("3.00KB of junk", ((TextView) scan.findViewById(R.id.junk_total)).getText().toString());
        assertEquals(Arrays.asList("app.log 2.00KB", "old.apk 1.00KB"), junkRows(scan));

        scan.findViewById(R.id.junk_clean).performClick();
        // The activity finishes once the clean has run and started the result page.
        idleUntil(scan::isFinishing);
        assertFalse(log.exists() || apk.exists());
        assertEquals(Arrays.asList("Done", "Size freed: 3.00KB"), ResultActivityTest.page(shadowOf(scan).getNextStartedActivity()));

        // Right after a clean the card goes straight to the result, with nothing freed.
        home.findViewById(R.id.p_).performClick();
        // After a clean, a second tap on the card starts the result page directly instead of
        // another scan.
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(Arrays.asList("Done", "Size freed: 0B"), ResultActivityTest.page(again));
    }

    /**
     * Expected total: 10 + 20 + 30 + 40 = 100 bytes from a.TMP, b.log, c.apk and the other app's
     * cache file; the empty own-cache file and the empty folder add nothing.
     */
    @Test
    public void junkIsCachesTemporaryLogAndApkFilesAndEmptyFolders() throws Exception {
        write("a.TMP", 10);
        write("logs/b.log", 20);
        write("c.apk", 30);
        new File(root, "empty").mkdirs();
        // Only the cache folder's contents count, so after the clean that folder must still exist,
        // empty.
        File otherCache = write("Android/data/com.other.app/cache/x", 40).getParentFile();
        File ownCache = new File(context.getCacheDir(), "y");
        new FileOutputStream(ownCache).close();
        // These must survive: a photo, a text file, a .log inside another app's files folder, and
        // an empty folder under Android, unlike the empty folder at the root.
        List<File> kept = Arrays.asList(write("DCIM/photo.jpg", 50), write("notes.txt", 60),
                write("Android/data/com.other.app/files/z.log", 70), new File(root, "Android/media"));
        kept.get(3).mkdirs();

        JunkManager.ScanResult result = JunkManager.scan(context);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < result.items.size(); i++) {
            names.add(result.items.get(i).getJunkName());
        }
        // Sorting makes the check independent of the order the scan finds things in; six names for
        // six junk sources.
        Collections.sort(names);
        assertEquals(Arrays.asList("Phone Cleaner", "a.TMP", "b.log", "c.apk", "com.other.app", "empty"), names);
        assertEquals(100, result.totalSize);

        // clean returns the bytes it removed, the same 100 that the scan reported.
        assertEquals(100, JunkManager.clean(result.items));
        assertTrue(otherCache.isDirectory() && otherCache.list().length == 0);
        assertFalse(ownCache.exists() || new File(root, "empty").exists());
        for (File file : kept) {
            assertTrue(file.exists());
        }
    }

    /**
     * Creates missing parent folders, overwrites any existing file, and fills it with size zero
     * bytes.
     */
    private File write(String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Runs the main looper until the background work has handed its result back. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms sleep, about five seconds; if done never turns true, the
        // loop just ends and the next assertion fails instead.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // The sleep gives the worker thread time, and idle then runs whatever it posted to the
            // main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> junkRows(Activity scan) {
        ListView list = (ListView) scan.findViewById(R.id.junk_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convert view makes the adapter inflate a fresh row for each position, so the
            // list needs no layout pass.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.y8)).getText() + " " + ((TextView) row.findViewById(R.id.y9)).getText());
        }
        // Sorted so that the expected list can be fixed whatever order the scan found the files
        // in.
        Collections.sort(rows);
        return rows;
    }
}
