/*
 * Finds junk in two passes and removes it. scan first collects cache folders: this app's own, then
 * each Android/data/<pkg>/cache. It then walks external storage for .apk, .tmp and .log files and
 * empty folders. A shared set of seen paths keeps any folder from being counted twice. clean
 * deletes the items and totals the sizes recorded at scan time.
 */
package com.google.android.gms.cl.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.alinnoe.scner.tiokir.R;
import com.google.android.gms.cl.data.AbstractJunkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Junk on the device's storage: app caches, temporary and log files, leftover APKs and empty
 * folders. scan finds it, clean removes it.
 */
public class JunkManager {

    /** What a scan found: the items, and their total size in bytes. */
    public static class ScanResult {
        public final List<AbstractJunkInfo> items = new ArrayList<>();
        public long totalSize;

        /**
         * Adding through add keeps totalSize equal to the sum of the item sizes; adding to items
         * directly does not update it.
         */
        void add(AbstractJunkInfo item) {
            items.add(item);
            totalSize += item.getFileSize();
        }
    }

    /**
     * Scans this app's caches and external storage. The apps' own folders (Android/) count only
     * for their caches; what cannot be read is left out.
     */
    public static ScanResult scan(Context context) {
        ScanResult result = new ScanResult();
        // The folders already seen, which the walk through storage leaves out.
        Set<String> seen = new HashSet<>();
        addCache(context, result, seen, context.getPackageName(), context.getCacheDir());
        // The external cache folder is normally Android/data/<this package>/cache. Recording it
        // here makes the later per-app loop skip it, so it counts only once, under this app.
        addCache(context, result, seen, context.getPackageName(), context.getExternalCacheDir());
        File root = Environment.getExternalStorageDirectory();
        File appsDir = new File(root, "Android");
        // Marking Android as seen stops walk from entering it, so app folders count only through
        // their caches.
        seen.add(appsDir.getAbsolutePath());
        File[] apps = new File(appsDir, "data").listFiles();
        if (apps != null) {
            for (File app : apps) {
                addCache(context, result, seen, app.getName(), new File(app, "cache"));
            }
        }
        walk(context, result, root, seen);
        return result;
    }

    /** Removes the items; returns the bytes freed by those that are gone. */
    public static long clean(List<AbstractJunkInfo> items) {
        long freed = 0;
        for (AbstractJunkInfo item : items) {
            // Freed bytes are the sizes measured at scan time for the items whose clean reports
            // success; nothing is measured again.
            if (item.clean()) {
                freed += item.getFileSize();
            }
        }
        return freed;
    }

    /** A cache folder counts once, named after its app, and only when it holds something. */
    private static void addCache(Context context, ScanResult result, Set<String> seen, String packageName, File dir) {
        // seen.add returns false for a path already recorded, which drops the duplicate. The path
        // is recorded even if the folder then turns out empty, so walk will not report it as an
        // empty folder either.
        if (dir == null || !seen.add(dir.getAbsolutePath())) {
            return;
        }
        String[] names = dir.list();
        if (names == null || names.length == 0) {
            return;
        }
        // The folder's own name is used as the package name; when that package is found, its label
        // and icon replace the fallback name and cache icon.
        String name = packageName;
        Drawable icon = context.getDrawable(R.drawable.junk_cache);
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            name = packageManager.getApplicationLabel(info).toString();
            icon = packageManager.getApplicationIcon(info);
        } catch (PackageManager.NameNotFoundException e) {
            // An app the system does not show us: its package name and the cache icon stay.
        }
        result.add(new FileJunk(name, dir, icon, true));
    }

    private static void walk(Context context, ScanResult result, File dir, Set<String> seen) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (seen.contains(file.getAbsolutePath())) {
                continue;
            }
            int icon = junkIcon(file);
            // A junk file or folder is reported whole and not entered. Any other folder is
            // searched further, so only the junk files and empty folders inside it are reported.
            if (icon != 0) {
                result.add(new FileJunk(file.getName(), file, context.getDrawable(icon), false));
            } else if (file.isDirectory()) {
                walk(context, result, file, seen);
            }
        }
    }

    /** The icon of a junk file or folder; 0 for one that is not junk. */
    static int junkIcon(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            // An empty folder counts as junk, but a folder that cannot be listed does not.
            return children != null && children.length == 0 ? R.drawable.junk_folder : 0;
        }
        // Lowercasing with Locale.US matches extensions in any case, such as Setup.APK, whatever
        // the device language.
        String name = file.getName().toLowerCase(Locale.US);
        if (name.endsWith(".apk")) {
            return R.drawable.junk_apk;
        }
        return name.endsWith(".tmp") || name.endsWith(".log") ? R.drawable.junk_file : 0;
    }

    static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or an unreadable folder, so those count their
        // own length, and an empty folder sums to 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /** Deletes a file, or a folder with all it holds; true when it is gone. */
    static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are deleted first because a folder must be empty before it can be deleted. If
        // any child fails, the folder's own delete fails too. The exists check also treats a file
        // that is already gone as deleted.
        return file.delete() || !file.exists();
    }

    /** A junk file or folder. A cache folder is emptied and stays, for its app to use again. */
    static class FileJunk extends AbstractJunkInfo {

        private final File file;
        private final boolean keepFolder;

        FileJunk(String name, File file, Drawable icon, boolean keepFolder) {
            super(name, sizeOf(file), icon);
            this.file = file;
            this.keepFolder = keepFolder;
        }

        @Override
        public boolean clean() {
            boolean gone = delete(file);
            if (keepFolder) {
                // The cache folder is recreated after it is deleted with its contents, so its app
                // finds it again. The result still reflects whether the deletion succeeded.
                file.mkdirs();
            }
            return gone;
        }
    }
}
