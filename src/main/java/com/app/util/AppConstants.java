/*
 * Groups the app's string keys, its enums and one shared layout object as static members. Most
 * string values come from StringConstants when the class initializes, and the URL keys also
 * prepend AppEnvironment.appTag. Each nested class initializes on first access to one of its
 * members and reads its sources at that moment. The two UpgradeKeys fields are the only
 * reassignable fields.
 */
package com.app.util;

import android.view.ViewGroup;

public class AppConstants {

    /**
     * prefName also forms AppConfigManager's TAG_PREFIX, so it is read when that class
     * initializes.
     */
    public static final String prefName = StringConstants.decryptedString145;
    public static final String prefTag = StringConstants.decryptedString146;
    public static final String prefFile = StringConstants.decryptedString005;
    /**
     * The charset of the config files ConfigLoader reads.
     */
    public static final String CHARSET = "UTF-8";

    /**
     * This single LayoutParams object is shared by every caller. Changing its width or height
     * through one view changes it for every other holder.
     */
    public static final ViewGroup.LayoutParams matchParentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public enum ConfigFile {APP_CONF_FILE}


    /**
     * ordinal() follows declaration order, so adding a constant anywhere but the end shifts the
     * ordinals of the constants after it. That matters to any code storing ordinals. NONE is last.
     */
    public enum CardType {
        INGORE,
        PHONE_STATUE,
        SUMMARISE,
        SCORE,
        SHARE,
        NOTIFY_CLEAN,
        BATTERY_INNER,
        CLEAN_INNER,
        BOOST_INNER,
        FILE_SCAN,
        FACEBOOK,
        SHARE_GURAD,
        SP_BATTERY,
        SP_CLEAN,
        FUNCTION_CARD,
        BATTERY_INFO,
        FAST_CHARGE,
        COVER,
        CPU_NORMAL,
        CPU_HIGH,
        LK_GUIDE,
        LK_MORE_APPS,
        NOTIFICATION_CLEANER,
        NONE
    }


    /**
     * CardHelper.showFunction and showFunctions take these. Declaration order fixes each ordinal,
     * and both enums end with NONE.
     */
    public enum FunctionType {
        REAL_TIME_PROTECTION,
        T_HORSE,
        PERMISSION,
        BROWSING,
        SEARCH,
        CLIP,
        JUNK,
        USAGE,
        AP_LK_GUIDE,
        AP_LK_USAGE,
        VULNERABILITY,
        NONE
    }


    /**
     * Each key is prefixed with AppEnvironment.appTag. TASK_LOADED_ACTION is the local broadcast
     * action sent once BackgroundTaskHelper loads, and CONFIG_CHANGED_ACTION is the action
     * broadcast when the remote config changes.
     */
    public static final class UrlKeys {
        /**
         * Each concatenation runs once, when UrlKeys initializes, using appTag's value at that
         * moment. A later change to appTag does not reach these fields.
         */
        public static final String TASK_LOADED_ACTION = AppEnvironment.appTag + StringConstants.decryptedString150;
        public static final String CONFIG_CHANGED_ACTION = AppEnvironment.appTag + StringConstants.decryptedString151;
        public static final String key3 = AppEnvironment.appTag + StringConstants.decryptedString152;
        public static final String key4 = AppEnvironment.appTag + StringConstants.decryptedString153;
    }

    public static class OneTapKeys {
        public static final String key1 = StringConstants.decryptedString154;
        public static final String key2 = StringConstants.decryptedString155;
    }

    public static class AdKeys {
        /**
         * EventSender sends OPEN_EVENT and DISMISS_EVENT through trackValue, and CLOSE_EVENT and
         * USAGE_EVENT through trackEvent.
         */
        public static final String OPEN_EVENT = StringConstants.decryptedString156;
        public static final String CLOSE_EVENT = StringConstants.decryptedString157;
        public static final String DISMISS_EVENT = StringConstants.decryptedString158;
        public static final String USAGE_EVENT = StringConstants.decryptedString159;
        public static final String key5 = StringConstants.decryptedString160;
        public static final String key6 = StringConstants.decryptedString161;
        public static final String key7 = StringConstants.decryptedString162;
        public static final String key8 = StringConstants.decryptedString163;
        public static final String key9 = StringConstants.decryptedString164;
        public static final String key10 = StringConstants.decryptedString165;
        public static final String key11 = StringConstants.decryptedString166;
        public static final String key12 = StringConstants.decryptedString167;
        public static final String key13 = StringConstants.decryptedString168;
        public static final String key14 = StringConstants.decryptedString169;
        public static final String key15 = StringConstants.decryptedString170;
        public static final String key16 = StringConstants.decryptedString171;
        public static final String key17 = StringConstants.decryptedString172;
    }


    public static final class ShareUrls {
        /**
         * Built from literals and appTag, it gives a path of the form /<appTag>/share/ with a
         * slash at both ends, so a segment can be appended without adding another slash.
         */
        public static final String key1 = "/" + AppEnvironment.appTag + "/share/";
    }

    public static final class UpgradeKeys {
        /**
         * These fields are not final and can be reassigned at runtime. remoteConfigFile names the
         * store that AppConfigManager builds.
         */
        public static String key1 = StringConstants.decryptedString008;
        /**
         * AppConfigManager reads this only while building its store on the first ensureInit. A
         * value assigned afterwards does not move an existing store.
         */
        public static String remoteConfigFile = StringConstants.decryptedString009;
    }

    public static final class NotificationCleanerKeys {
        public static final String key1 = StringConstants.decryptedString147;
        public static final String key2 = StringConstants.decryptedString148;
        public static final String key3 = StringConstants.decryptedString149;
        /**
         * Pref keys whose values are not in the project: each is an opaque token, the field's own
         * name.
         */
        public static final String KEY_PREFIX = "KEY_PREFIX";
        public static final String FIRST_LAUNCH_TIME = "FIRST_LAUNCH_TIME";
    }


    public static final class DangerCardKeys {
        /**
         * Values come from StringConstants entries in numbered order, with decryptedString018
         * skipped here; FeatureSwitch reads that one as a pref key.
         */
        public static final String key1 = StringConstants.decryptedString010;
        public static final String key2 = StringConstants.decryptedString011;
        public static final String key3 = StringConstants.decryptedString012;
        public static final String key4 = StringConstants.decryptedString013;
        public static final String key5 = StringConstants.decryptedString014;
        public static final String key6 = StringConstants.decryptedString015;
        public static final String key7 = StringConstants.decryptedString016;
        public static final String key8 = StringConstants.decryptedString017;
        public static final String key9 = StringConstants.decryptedString019;
        public static final String key10 = StringConstants.decryptedString020;
        public static final String key11 = StringConstants.decryptedString021;
        public static final String key12 = StringConstants.decryptedString022;
        public static final String key13 = StringConstants.decryptedString023;
    }


}
