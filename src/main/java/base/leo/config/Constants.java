/*
 * Constants for the card pages: a fixed set of system packages to leave alone, extra keys aliased
 * to IntentKeys, and the source value and package name the cards send.
 */
package base.leo.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import extras.intent.common.IntentKeys;

/**
 * Keys of the card pages; the extras are IntentKeys' own.
 */
public class Constants {

    /** Packages never offered for closing. */
    public static final Set<String> PROTECTED_PACKAGES = new HashSet<>(Arrays.asList(
            "android", "com.android.systemui", "com.android.phone", "com.android.settings"));

    public static class Extras {
        public static final String KEY_SOURCE = IntentKeys.Extra.SOURCE;
        public static final String KEY_MODULE = IntentKeys.Extra.MODULE;

        public static class Values {
            /**
             * AppListCardView.onHide sends this under KEY_SOURCE, so the opened screen can tell it
             * was started from a card.
             */
            public static final int FROM_CARD = 9;
            /** The package that holds the scan shortcut component. */
            public static final String SCAN_SHORTCUT = "com.alinnoe.scner.tiokir";
        }

        public static class Clean {
            public static final String KEY_SIZE = IntentKeys.Extra.Clean.SIZE;
        }
    }
}
