/*
 * String and int keys grouped by use: preference names, result extras, HomeActivity actions and
 * the rating value. The Extra aliases point at IntentKeys, so senders and readers share one name.
 */
package base.common.keys;

import extras.intent.common.IntentKeys;

/**
 * Keys of the result presenters and of the actions HomeActivity is sent; the result extras are
 * IntentKeys' own.
 */
public class Constants {

    public static class PreferenceKey {
        public static final String LAUNCH_FLAG = "launch_flag";
        public static final String RATING_DATE = "rating_date";
    }

    public static class Extra {
        /** Items cleaned. */
        public static final String COUNT = "count";
        /**
         * This is the same string as IntentKeys.Extra.MODULE, so a value can be put through one
         * class and read through the other.
         */
        public static final String MODULE = IntentKeys.Extra.MODULE;

        public static class Status {
            public static final int INITIAL = 0;
        }

        public static class Privacy {
            public static final String CLEANED_SIZE = "privacy_cleaned_size";
        }

        public static class Boost {
            /** The memory the boost freed, in bytes (long): BoostPresenter's last argument. */
            public static final String FREED = IntentKeys.Extra.Boost.FREED;
            public static final String BOOSTED_COUNT = IntentKeys.Extra.Boost.COUNT;
        }
    }

    /** An action HomeActivity is asked to run, under KEY. */
    public static class Action {
        /**
         * Each value below is sent under this one key, so an intent carries one action at a time.
         */
        public static final String KEY = "action";
        public static final String RATE = "rate";
        public static final String DELAY = "delay";
        public static final String OPEN = "open";
        public static final String CLOSE = "close";
    }

    public static class Rating {
        public static final String VALUE = "rating";
    }
}
