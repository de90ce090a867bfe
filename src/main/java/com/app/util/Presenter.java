/*
 * The contract between the home activity and its logic: the activity forwards lifecycle calls,
 * results, permission answers and back presses, and the drawer forwards menu actions through
 * onAction.
 */
package com.app.util;

import android.content.Intent;

/**
 * The home screen's presenter: the activity forwards its lifecycle and the drawer its taps.
 */
public interface Presenter {

    void onCreate(Intent intent);

    default void onViewsCreated() {
    }

    /** The resume-time work runs each time the screen starts. */
    default void onStart() {
        onResume();
    }

    void onResume();

    default void onPause() {
    }

    void onDestroy();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean onBackPressed();

    default void onExit() {
        // By default a plain exit is routed to onExitRequested.
        onExitRequested();
    }

    void onExitRequested();

    void loadAds();

    void onAction(MainMenu.Action action);
}
