/*
 * Keeps a single shared instance whose exiting flag callers set through setExiting.
 */
package com.app.util;

/**
 * Whether the app's session is ending.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();
    private boolean exiting;

    public static SessionManager getInstance() {
        return instance;
    }

    public void setExiting(boolean exiting) {
        this.exiting = exiting;
    }
}
