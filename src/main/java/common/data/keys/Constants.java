/*
 * Mixes preference and intent-extra keys for the home screen with aliases of the result extras.
 * Each alias copies its string or int from extras.intent.common.IntentKeys, so a value put under
 * Constants.Extra.Cpu.TEMPERATURE is found under IntentKeys.Extra.Cooler.TEMPERATURE. Only the
 * preference keys, HOME and LOCK_DIALOG have values of their own.
 */
package common.data.keys;

import extras.intent.common.IntentKeys;

/**
 * Keys of the home presenter and the consent screen; the result extras are IntentKeys' own.
 */
public class Constants {

    public static class PreferenceKey {
        /** Intent extra: HomeActivity was opened from the consent screen. */
        public static final String FROM_PRIVACY = "from_privacy";
        /**
         * LAST_LOADING_TIME and CONSENT_DATA are plain preference names, unlike FROM_PRIVACY
         * above.
         */
        public static final String LAST_LOADING_TIME = "last_loading_time";
        public static final String CONSENT_DATA = "consent_data";
    }

    public static class AdPlacement {
        public static final String HOME = "home";
    }

    public static class Extra {
        public static final String FROM = IntentKeys.Extra.SOURCE;
        public static final String MODULE = IntentKeys.Extra.MODULE;
        public static final String STATE = IntentKeys.Extra.RESULT_STATE;

        public static class Source {
            public static final int MAIN = IntentKeys.Extra.Source.MAIN;
            /**
             * Not an alias: 4 stays clear of the other source values shown, 1 to 3 and 5 to 8.
             */
            public static final int LOCK_DIALOG = 4;
        }

        public static class Clean {
            public static final String SIZE = IntentKeys.Extra.Clean.SIZE;
        }

        public static class Battery {
            public static final String SAVED = IntentKeys.Extra.Battery.SAVED;
            /**
             * Some names differ from their targets: REMAIN_HOURS is the HOURS extra and
             * STANDBY_TIME is the standby one.
             */
            public static final String REMAIN_HOURS = IntentKeys.Extra.Battery.HOURS;
            public static final String REMAIN_MINUTES = IntentKeys.Extra.Battery.MINUTES;
            public static final String STANDBY_TIME = IntentKeys.Extra.Battery.STANDBY;
            public static final String TALK_TIME = IntentKeys.Extra.Battery.TALK;
            public static final String VIDEO_TIME = IntentKeys.Extra.Battery.VIDEO;
        }

        public static class Cpu {
            /**
             * Cpu names the Cooler extras.
             */
            public static final String TEMPERATURE = IntentKeys.Extra.Cooler.TEMPERATURE;
            public static final String DROPPED = IntentKeys.Extra.Cooler.DROPPED;
        }

        public static class Boost {
            public static final String FREED = IntentKeys.Extra.Boost.FREED;
            public static final String COUNT = IntentKeys.Extra.Boost.COUNT;
        }
    }

    public static class ResultState {
        public static final int EMPTY = IntentKeys.ResultState.EMPTY;
    }
}
