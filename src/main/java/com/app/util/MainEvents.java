/*
 * Empty marker classes for home-screen events; only the class type carries meaning, with no data
 * attached.
 */
package com.app.util;

/**
 * Events of the home screen.
 */
public class MainEvents {

    public static class ChargingCheckedEvent {
    }

    public static class UpdateEvent {
    }

    /** Posted when a drawer entry is tapped. */
    public static class MenuClickedEvent {
    }

    public static class RefreshEvent {
    }
}
