/*
 * Keeps one shared instance holding the scan totals, stored as JSON in PrefStore, and the reports
 * of the current session. A session is connect, then scan, then disconnect: connect clears the
 * earlier reports, scan walks the tree under a root directory and reports each .apk whose package
 * is a key in SecurityScanner's threat map, and disconnect saves the totals. recordClean counts a
 * clean and saves at once. Callers get copies of the report list but share the one stats object.
 */
package scan.engine.core.id;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.app.util.PrefStore;
import com.app.util.ScanModels;
import com.app.util.ScannedItem;
import com.app.util.SecurityScanner;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.AppEnv;

/**
 * The file scan engine: walks storage, reports the app packages found there that the blocklist
 * names, and keeps the scan totals.
 */
public class ScanManager {

    private static final String STATS = "scan_stats";
    private static ScanManager instance;

    private final ScanModels.ScanStats stats;
    private final List<ScannedItem> reported = new ArrayList<>();

    private ScanManager() {
        // With nothing saved, PrefStore's "{}" default lets Gson build a ScanStats with every
        // field at its default value.
        stats = new Gson().fromJson(PrefStore.getString(AppEnv.getContext(), STATS, "{}"), ScanModels.ScanStats.class);
    }

    /**
     * Created on first use; synchronized so that two threads asking at once get the same instance.
     */
    public static synchronized ScanManager getInstance() {
        if (instance == null) {
            instance = new ScanManager();
        }
        return instance;
    }

    /** Starts a session: the last session's reports are dropped. */
    public synchronized void connect() {
        reported.clear();
        // Only the report list is reset; the counters keep adding up across sessions.
        stats.isScanning = true;
    }

    /** Ends the session; the totals are kept for the next start. */
    public synchronized void disconnect() {
        stats.isScanning = false;
        // Totals reach PrefStore only here and in recordClean, so counters raised by a scan with
        // no matching disconnect are not stored.
        save();
    }

    /** Counts a junk clean in the totals. */
    public synchronized void recordClean() {
        stats.cleanCount++;
        save();
    }

    private void save() {
        PrefStore.put(AppEnv.getContext(), STATS, new Gson().toJson(stats));
    }

    public synchronized void report(ScannedItem item) {
        reported.add(item);
        // hitCount grows with every report and is never reset by connect.
        stats.hitCount++;
    }

    /** Scans the files under root and returns what the session has reported. */
    public List<ScannedItem> scan(File root) {
        Context context = AppEnv.getContext();
        walk(root, context.getPackageManager(), SecurityScanner.getThreats(context));
        stats.scanCount++;
        stats.lastScanTime = System.currentTimeMillis();
        // Returns a copy, so the caller's list does not change when a later session clears or adds
        // reports.
        return getReported();
    }

    private void walk(File dir, PackageManager packageManager, Map<String, String> threats) {
        File[] files = dir.listFiles();
        // listFiles gives null when the path is not a readable directory, such as a folder without
        // permission; that counts one error and the walk skips that branch.
        if (files == null) {
            stats.errCount++;
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file, packageManager, threats);
                continue;
            }
            stats.fileCount++;
            // Only names ending in .apk are parsed as packages; getPackageArchiveInfo gives null
            // for one it cannot read, so it is not reported.
            PackageInfo app = file.getName().endsWith(".apk") ? packageManager.getPackageArchiveInfo(file.getPath(), 0) : null;
            // The threat map is keyed by package name; its value becomes the reported item's
            // value, shown as the verdict.
            if (app != null && threats.containsKey(app.packageName)) {
                report(new ScannedItem(file.getName(), threats.get(app.packageName), file.getPath(), app.packageName));
            }
        }
    }

    public synchronized List<ScannedItem> getReported() {
        return new ArrayList<>(reported);
    }

    public ScanModels.ScanStats getStats() {
        return stats;
    }
}
