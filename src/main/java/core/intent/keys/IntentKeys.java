/*
 * Gives the card code its own names for the result extras. Each field is copied from
 * extras.intent.common.IntentKeys, so an extra written under Launch.Cooler.TEMPERATURE is read
 * back under Extra.Cooler.TEMPERATURE. Only Entry holds values of its own.
 */
package core.intent.keys;

/**
 * Keys the cards send; each is the key of the same meaning in extras.intent.common.IntentKeys.
 */
public class IntentKeys {

    public static class Launch {
        public static final String SOURCE = extras.intent.common.IntentKeys.Extra.SOURCE;
        public static final String MODULE = extras.intent.common.IntentKeys.Extra.MODULE;
        /**
         * Aliases RESULT_STATE, the key whose value can be CpuState.EMPTY, which is 1.
         */
        public static final String CPU_STATE = extras.intent.common.IntentKeys.Extra.RESULT_STATE;

        public static class Source {
            /**
             * Source ids 5 to 7 follow the 1 to 4 used elsewhere and come before AppConstants' 8,
             * so a receiver can tell each origin apart.
             */
            public static final int FUNCTION_CARD = 5;
            public static final int FUNCTION_CARD_BATTERY = 6;
            public static final int GENERAL_CARD = 7;
        }

        public static class Clean {
            public static final String CLEANED_SIZE = extras.intent.common.IntentKeys.Extra.Clean.SIZE;
        }

        public static class Boost {
            public static final String FREED_MEMORY = extras.intent.common.IntentKeys.Extra.Boost.FREED;
            public static final String CLOSED_APPS = extras.intent.common.IntentKeys.Extra.Boost.COUNT;
        }

        public static class Cooler {
            public static final String TEMPERATURE = extras.intent.common.IntentKeys.Extra.Cooler.TEMPERATURE;
            public static final String DROPPED = extras.intent.common.IntentKeys.Extra.Cooler.DROPPED;
        }

        public static class Battery {
            /**
             * Minutes saved, per the key it aliases; BATTERY_LIFE below aliases the standby key.
             */
            public static final String EXTENDED_TIME = extras.intent.common.IntentKeys.Extra.Battery.SAVED;
            public static final String HOURS = extras.intent.common.IntentKeys.Extra.Battery.HOURS;
            public static final String MINUTES = extras.intent.common.IntentKeys.Extra.Battery.MINUTES;
            public static final String BATTERY_LIFE = extras.intent.common.IntentKeys.Extra.Battery.STANDBY;
            public static final String TALK_TIME = extras.intent.common.IntentKeys.Extra.Battery.TALK;
            public static final String VIDEO_TIME = extras.intent.common.IntentKeys.Extra.Battery.VIDEO;
        }
    }

    /** Why a scan screen was entered. */
    public static class Entry {
        /**
         * A separate extra from SOURCE: its key is "entry" and its value is one of the two strings
         * below.
         */
        public static final String KEY = "entry";
        public static final String CARD = "card";
        public static final String HOME_SCAN = "home_scan";
    }

    public static class CpuState {
        /**
         * Equal to ResultState.EMPTY, which is 1.
         */
        public static final int EMPTY = extras.intent.common.IntentKeys.ResultState.EMPTY;
    }
}
