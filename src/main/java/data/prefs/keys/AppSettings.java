/*
 * Names the two preference keys the rating dialog's state is stored under.
 */
package data.prefs.keys;

/**
 * Preference keys of the rating dialog.
 */
public class AppSettings {

    public static class PreferenceKey {
        public static final String RATE_DIALOG_TIME = "rate_dialog_time";
        public static final String RATED = "rated";
    }
}
