/*
 * A shared instance whose onAppExit sets SessionManager's exiting flag. Repeated calls set the
 * same true value.
 */
package com.app.util;

/**
 * Work done when the user leaves the app from the home screen.
 */
public class ExitHandler {

    private static final ExitHandler instance = new ExitHandler();

    public static ExitHandler getInstance() {
        return instance;
    }

    /** Marks the session as ending. */
    public void onAppExit() {
        SessionManager.getInstance().setExiting(true);
    }
}
