/*
 * Extras written with these keys are read back under IntentKeys.Extra.MODULE and SOURCE, since
 * they are the same strings.
 */
package core.config.keys;

import extras.intent.common.IntentKeys;

/**
 * Scan categories and the extras of the security scan; the extras are IntentKeys' own.
 */
public class AppConstants {

    public enum ScanCategory {
        VIRUS, PRIVATE, GARBAGE
    }

    public static class Extras {
        public static final String KEY_MODULE = IntentKeys.Extra.MODULE;
        public static final String KEY_SOURCE = IntentKeys.Extra.SOURCE;

        public static class Source {
            /**
             * Distinct from the other source values shown, which run from 1 to 7.
             */
            public static final int SCAN = 8;
        }
    }
}
