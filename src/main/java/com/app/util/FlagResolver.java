package com.app.util;

import android.content.pm.ApplicationInfo;

import java.util.Set;

import com.alinnoe.scner.tiokir.R;

import core.AppEnv;

/**
 * Reads apps' flags.
 */
public class FlagResolver {

    private static final FlagResolver instance = new FlagResolver();

    public static FlagResolver getInstance() {
        return instance;
    }

    /** A short text for the flags: whether the app is a system app or one the user installed. */
    public String describe(Set<Integer> flags) {
        return AppEnv.getContext().getString(flags.contains(ApplicationInfo.FLAG_SYSTEM)
                ? R.string.system_app : R.string.user_app);
    }
}
