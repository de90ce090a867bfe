/*
 * Static hooks named after lifecycle steps. Every body is empty, so calling them in any order has
 * no effect.
 */
package com.app.util;

/**
 * Trace points of the home screen's state. Every method is empty, like TaskRunner's.
 */
public class StateTracker {

    public static void step() {
    }

    public static void start() {
    }

    public static void resume() {
    }

    public static void stop() {
    }

    public static void refresh() {
    }

    public static void pause() {
    }
}
