/*
 * A shared instance whose load starts AdManager's interstitial request with the app context; the
 * placement argument is not used.
 */
package com.app.util;

import core.AppEnv;

/**
 * Starts loading the interstitial of a placement before it is needed.
 */
public class AdPreloader {

    private static final AdPreloader instance = new AdPreloader();

    public static AdPreloader getInstance() {
        return instance;
    }

    public void load(String placement) {
        AdManager.getInstance(AppEnv.getContext()).load();
    }
}
