/*
 * The literal strings here are what every alias field in the other holders copies, so changing one
 * changes the extra for all writers at once.
 */
package extras.intent.common;

/**
 * Intent extras of the scan and result screens. The other key holders name the same extras, so
 * each meaning has one key value, the one ResultActivity reads.
 */
public class IntentKeys {

    public static class Extra {
        public static final String SOURCE = "source";
        public static final String MODULE = "module";
        /**
         * Used by the cooler, clean and card code for the result state, whose one shown value is
         * ResultState.EMPTY.
         */
        public static final String RESULT_STATE = "result_state";

        /** Where a screen was opened from. */
        public static class Source {
            /**
             * Other holders add LOCK_DIALOG at 4, card sources at 5 to 7 and SCAN at 8, so these
             * three must stay distinct from them.
             */
            public static final int MAIN = 1;
            public static final int COOLER = 2;
            public static final int BATTERY = 3;
        }

        public static class Clean {
            /** Size freed, in bytes (long). */
            public static final String SIZE = "clean_size";
        }

        public static class Boost {
            /** Memory freed, in bytes. */
            public static final String FREED = "boost_freed";
            /** Apps closed. */
            public static final String COUNT = "boost_count";
        }

        public static class Cooler {
            /**
             * The cooler sends the new reading and the non-negative drop under these keys, both as
             * int °C.
             */
            public static final String TEMPERATURE = "cpu_temperature";
            public static final String DROPPED = "cpu_dropped";
        }

        public static class Battery {
            /** Minutes of battery time saved. */
            public static final String SAVED = "battery_saved";
            public static final String HOURS = "battery_hours";
            public static final String MINUTES = "battery_minutes";
            public static final String STANDBY = "battery_standby";
            public static final String TALK = "battery_talk";
            public static final String VIDEO = "battery_video";
        }
    }

    public static class ResultState {
        /** Nothing was done: the last run is recent. */
        public static final int EMPTY = 1;
    }
}
