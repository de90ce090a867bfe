/*
 * Hands out transactions from the wrapped FragmentManager. Each call begins a new one, which the
 * caller must commit.
 */
package com.app.util;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * An activity's fragments.
 */
public class FragmentHost {

    private final FragmentManager manager;

    public FragmentHost(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return manager.beginTransaction();
    }
}
