/*
 * Presenter.onAction receives one of these actions for each drawer tap.
 */
package com.app.util;

/**
 * The drawer menu's entries, in the order they are listed.
 */
public class MainMenu {

    public enum Action {
        Booster, SCAN, Batter, CPUCOOL, PhoneBooster, SdScan, Setting, RealtimeScan, FeedBack, Share,
        Update, APPLOCKER, MSG_LOCKER, Privacy, ALBUM, OneTap, NOTIFICATION_CLEANER, WIFI, Monitor
    }
}
