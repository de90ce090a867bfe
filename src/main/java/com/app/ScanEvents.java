package com.app;

/**
 * Events of the security scan, posted through EventHub.
 */
public class ScanEvents {

    /** The stored scan state has changed. */
    public static class StatusEvent {
    }
}
