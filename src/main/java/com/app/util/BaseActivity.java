/*
 * Sets the translucent status bar, then reads the SOURCE extra. The extra is read again whenever a
 * running screen gets a new intent, so launchSource follows the latest launch.
 */
package com.app.util;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import base.common.keys.Constants;
import extras.intent.common.IntentKeys;

/**
 * Base of the app's screens: reads where it was opened from, and lays a full-screen page out
 * under a translucent status bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The SOURCE extra the screen was opened with, -1 when there is none. */
    protected int launchSource = -1;
    /** The screen's state; Constants.Extra.Status.INITIAL until a subclass changes it. */
    protected int viewState = Constants.Extra.Status.INITIAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent instead of the first one.
        setIntent(intent);
        handleIntent(intent);
    }

    protected void handleIntent(Intent intent) {
        if (intent != null) {
            // A missing extra gives -1. A null intent keeps the previous value.
            launchSource = intent.getIntExtra(IntentKeys.Extra.SOURCE, -1);
        }
    }

    protected boolean isHomeScreen() {
        return false;
    }

    /**
     * Overrides are called from BaseActivity.onCreate, so they must not depend on state that the
     * subclass sets later in its own onCreate.
     */
    protected boolean isFullScreen() {
        return false;
    }

    public FragmentHost getFragmentHost() {
        return new FragmentHost(getSupportFragmentManager());
    }
}
