/*
 * Looks up installed apps in a blocklist asset. getThreats parses the asset once into a map from
 * package to threat and caches it for the process. scan builds a ScannedItem whose value is that
 * map's entry for the package.
 */
package com.app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Checks installed apps against the blocklist that ships with the app (assets/blocklist.txt:
 * one "package<TAB>threat name" per line).
 */
public class SecurityScanner {

    static final String BLOCKLIST = "blocklist.txt";
    private static Map<String, String> threats;

    /** Threat names by package, read once. */
    public static synchronized Map<String, String> getThreats(Context context) {
        // Synchronizing the null check means only one caller parses the file. A read failure is
        // swallowed, and any lines read before it stay cached with no retry.
        if (threats == null) {
            Map<String, String> map = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(BLOCKLIST), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] fields = line.split("\t");
                    // A line counts only if it has exactly one tab and does not start with #. For
                    // example, "a.b<TAB>X" maps a.b to X, and a later duplicate package replaces
                    // the earlier entry.
                    if (fields.length == 2 && !line.startsWith("#")) {
                        map.put(fields[0].trim(), fields[1].trim());
                    }
                }
            } catch (Exception e) {
            }
            threats = map;
        }
        return threats;
    }

    /** Scans one installed app; the item's value is the threat found, or null. */
    public static ScannedItem scan(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // An app that is not installed keeps its package name as its label and gets a null path,
        // but it is still checked against the blocklist.
        String label = packageName;
        String path = null;
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            label = String.valueOf(info.loadLabel(packageManager));
            path = info.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return new ScannedItem(label, getThreats(context).get(packageName), path, packageName);
    }
}
