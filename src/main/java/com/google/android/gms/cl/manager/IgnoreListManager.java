package com.google.android.gms.cl.manager;

import com.app.util.PrefStore;

import java.util.HashSet;
import java.util.Set;

import core.AppEnv;

/**
 * The packages the user chose never to see or close, kept in preferences.
 */
public class IgnoreListManager {

    static final String KEY = "ignore_packages";

    public static Set<String> getIgnore_NoShow_Pkg() {
        // Returns a fresh HashSet on each call, so callers change only their own copy. remove
        // reads the set, edits it and writes the whole set back.
        return new HashSet<>(PrefStore.getStringSet(AppEnv.getContext(), KEY));
    }

    public static void remove(String packageName) {
        Set<String> packages = getIgnore_NoShow_Pkg();
        packages.remove(packageName);
        PrefStore.putStringSet(AppEnv.getContext(), KEY, packages);
    }
}
