/*
 * Gson maps the remote JSON into this object graph of top-level flags and values plus nested
 * static config classes. Field initializers act as defaults and survive a missing key, but an
 * explicit JSON null overwrites them. Most object getters therefore create and store an empty
 * instance on first call, so later callers share it and their edits persist within this config.
 * Some ScoreConfig getters also raise stored values to a floor and write the raised value back.
 */
package com.app.util;

import com.google.android.gms.cl.data.CleanConfig;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RemoteConfig {

    @SerializedName("sample_rate")
    public float sampleRate = 0.5f;

    /**
     * Read directly, this public field can be null; getConsts substitutes a stored, empty
     * ConstsConfig.
     */
    @SerializedName("consts")
    public ConstsConfig consts;

    /**
     * guidClean and segmentId default to empty strings, so a missing key gives "" rather than
     * null. A JSON null still gives null.
     */
    @SerializedName("guid_clean")
    public String guidClean = "";

    @SerializedName("hide_icon")
    public boolean hideIcon = false;

    @SerializedName("is_old_main")
    public boolean isOldMain = false;

    @SerializedName("ad_appwal")
    public String adAppwal = "YOUR_APPWALL_ID";

    /**
     * This field is private, so access goes through getPop or its alias getCardSettings, and
     * neither returns null.
     */
    @SerializedName("pop")
    private PopConfig pop;

    @SerializedName("appwall_open")
    public boolean appwallOpen = true;

    @SerializedName("is_close_ad_light")
    public boolean closeAdLight = false;

    @SerializedName("ad_preload")
    public boolean adPreload = true;

    /**
     * The JSON key is spelled open_persist_notity, and isOpenPersistNotity reads it. The value is
     * true when the key is absent.
     */
    @SerializedName("open_persist_notity")
    public boolean openPersistNotity = true;

    @SerializedName("is_loadding_start")
    public boolean loaddingStart = false;

    @SerializedName("usage_open")
    public boolean usageOpen = true;

    /**
     * This field is public but also guarded by getPush. Reading the field directly can give null
     * when the JSON lacks the key.
     */
    @SerializedName("push")
    public PushConfig push;


    @SerializedName("fastcharge_guid_open")
    public boolean fastchargeGuidOpen = true;

    @SerializedName("scan_applock_open")
    public boolean scanApplockOpen = true;

    /**
     * No getter guards adConfig, so direct reads can see null when the key is absent.
     */
    @SerializedName("adConfig")
    public AdConfig adConfig;

    /**
     * getAvlWhiteList returns this field as it is, so it can be null when the key is absent.
     */
    @SerializedName("avl_white_list")
    public List<String> avlWhiteList;

    @SerializedName("clean_config")
    public CleanConfig cleanConfig;

    /**
     * Defaults to 1. UpgradeConfig has its own version field, also defaulting to 1, under the same
     * JSON key but in a different object.
     */
    @SerializedName("version")
    public long version = 1;

    /**
     * This field is package-private and is read through getUpgradeConfig, which never returns
     * null.
     */
    @SerializedName("upgradeConfig")
    UpgradeConfig upgradeConfig;

    @SerializedName("applockTipDialogConfig")
    private AppLockTipConfig applockTipDialogConfig;

    @SerializedName("dangerCard")
    private DangerCardConfig dangerCard;

    @SerializedName("scoreConfig")
    ScoreConfig scoreConfig;

    @SerializedName("oneTap")
    private OneTapConfig oneTap;

    @SerializedName("notifiactionCleanerConfig")
    private NotificationCleanerConfig notificationCleanerConfig;

    @SerializedName("transitionPageConfig")
    private TransitionPageConfig transitionPageConfig;

    /**
     * On a config missing this object, the first call stores a TransitionPageConfig with progress
     * off and a page time of 3000.
     */
    public TransitionPageConfig getTransitionPageConfig() {
        if (transitionPageConfig == null) {
            transitionPageConfig = new TransitionPageConfig();
        }

        return transitionPageConfig;
    }

    /**
     * Defaults to 300 with no floor. Zero or a negative value from JSON passes through
     * getJunkScanInterval unchanged.
     */
    @SerializedName("junkScanInterval")
    public long junkScanInterval = 300;

    @SerializedName("segment_id")
    public String segmentId = "";

    public ScoreConfig getScoreConfig() {
        if (scoreConfig == null) {
            scoreConfig = new ScoreConfig();
        }
        return scoreConfig;
    }

    public boolean isOpenPersistNotity() {
        return openPersistNotity;
    }

    public long getJunkScanInterval() {
        return junkScanInterval;
    }

    public CleanConfig getCleanConfig() {
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig;
    }

    public PopConfig getPop() {
        if (pop == null) {
            pop = new PopConfig();
        }
        return pop;
    }

    /** The card controller's name for the pop config. */
    public PopConfig getCardSettings() {
        return getPop();
    }

    public ConstsConfig getConsts() {
        if (consts == null) {
            consts = new ConstsConfig();
        }
        return consts;
    }

    public AppLockTipConfig getApplockTipDialogConfig() {
        if (applockTipDialogConfig == null) {
            applockTipDialogConfig = new AppLockTipConfig();
        }

        return applockTipDialogConfig;
    }

    public List<String> getAvlWhiteList() {
        return avlWhiteList;
    }

    public UpgradeConfig getUpgradeConfig() {
        if (upgradeConfig == null) {
            upgradeConfig = new UpgradeConfig();
        }

        return upgradeConfig;
    }

    public PushConfig getPush() {
        if (push == null) {
            push = new PushConfig();
        }
        return push;
    }

    public OneTapConfig getOneTapConfig() {
        if (oneTap == null) {
            oneTap = new OneTapConfig();
        }

        return oneTap;
    }

    public NotificationCleanerConfig getNotificationCleanerConfig() {
        if (notificationCleanerConfig == null) {
            notificationCleanerConfig = new NotificationCleanerConfig();
        }

        return notificationCleanerConfig;
    }

    public boolean isUsageOpen() {
        return usageOpen;
    }

    public DangerCardConfig getDangerCardConfig() {
        if (dangerCard == null) {
            dangerCard = new DangerCardConfig();
        }

        return dangerCard;
    }

    /**
     * Several getters clamp to a floor and store the result, so after the first call the field
     * itself holds the floor. Fields without a clamp return 0 or false when absent.
     */
    public static class ScoreConfig {
        @SerializedName("timeInterval")
        private long timeInterval;

        @SerializedName("battery_scan_limit")
        private int batteryScanLimit;

        @SerializedName("clean_limit")
        private long cleanLimit;

        @SerializedName("boost_limit")
        private long boostLimit;

        @SerializedName("cpu_cool_limit")
        private int cpuCoolLimit;

        @SerializedName("valid_times_limit")
        private int validTimesLimit;

        @SerializedName("isAvailable")
        private boolean available;

        @SerializedName("isFirstDayShow")
        private boolean firstDayShow;

        @SerializedName("safe_scan_limit")
        private int safeScanLimit;

        public long getCleanLimit() {
            // 86400000 equals 24*60*60*1000, and a missing key leaves 0, which becomes 86400000.
            if (cleanLimit < 86400000L) cleanLimit = 86400000L;
            return cleanLimit;
        }

        public int getBatteryScanLimit() {
            if (batteryScanLimit < 60) batteryScanLimit = 60;
            return batteryScanLimit;
        }

        public long getBoostLimit() {
            // This uses <= where getCleanLimit uses <, but the result is the same, because a value
            // equal to the floor is returned unchanged either way.
            if (boostLimit <= 86400000L) boostLimit = 86400000L;
            return boostLimit;
        }

        public long getTimeInterval() {
            if (timeInterval < 86400000L) {
                timeInterval = 86400000L;
            }
            return timeInterval;
        }

        public int getCpuCoolLimit() {
            // Example: a JSON value of 1 becomes 2 and is stored, while 5 passes through.
            if (cpuCoolLimit < 2) cpuCoolLimit = 2;
            return cpuCoolLimit;
        }

        public int getValidTimesLimit() {
            return validTimesLimit;
        }

        public boolean isFirstDayShow() {
            return firstDayShow;
        }

        public boolean isAvailable() {
            return available;
        }

        public int getSafeScanLimit() {
            return safeScanLimit;
        }
    }

    public static class UpgradeConfig {
        @SerializedName("isAvailable")
        private boolean available;

        @SerializedName("timeInterval")
        private long timeInterval;

        @SerializedName("versionName")
        private String versionName;

        /**
         * The default of 1 survives a missing key; every other field here falls back to false, 0
         * or null.
         */
        @SerializedName("version")
        private long version = 1;

        @SerializedName("upgradeContent")
        private String upgradeContent;

        @SerializedName("isUpgradContentAvailable")
        private boolean upgradeContentAvailable;

        public long getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpgradeContent() {
            return upgradeContent;
        }

        public long getTimeInterval() {
            return timeInterval;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isUpgradeContentAvailable() {
            return upgradeContentAvailable;
        }
    }

    public static class AppLockTipConfig {
        @SerializedName("timeInterval")
        private long timeInterval;

        @SerializedName("isNeedShow")
        private boolean needShow;

        @SerializedName("isNewInstallShow")
        private boolean newInstallShow;

        public long getTimeInterval() {
            return timeInterval;
        }

        public boolean isNewInstallShow() {
            return newInstallShow;
        }

        public boolean isNeedShow() {
            return needShow;
        }
    }

    public static class DangerCardConfig {
        @SerializedName("isNeedShow")
        private boolean needShow;

        public boolean isNeedShow() {
            return needShow;
        }
    }

    /**
     * screenAd, adPages and hlgAd get stored defaults through their getters. promoteAd and
     * nativeAd have no getter here and stay null when absent.
     */
    public static class AdConfig {
        @SerializedName("screenAd")
        public ScreenAdConfig screenAd;

        @SerializedName("hlgAd")
        public HlgAdConfig hlgAd;

        @SerializedName("adpage")
        public List<AdPageConfig> adPages;

        public ScreenAdConfig getScreenAd() {
            if (screenAd == null)
                screenAd = new ScreenAdConfig();

            return screenAd;
        }

        @SerializedName("promoteAd")
        public Map<String, PromoteAdConfig> promoteAd;

        @SerializedName("nativeAd")
        public NativeAdConfig nativeAd;

        public List<AdPageConfig> getAdPages() {
            // An empty ArrayList is stored here, so entries added through the returned list
            // persist.
            if (adPages == null)
                adPages = new ArrayList<>();

            return adPages;
        }

        public HlgAdConfig getHlgAd() {
            if (hlgAd == null)
                hlgAd = new HlgAdConfig();

            return hlgAd;
        }

        public static class ScreenAdConfig {
            /**
             * ScreenAdConfig fields default to 0, so getPageCountDown and getAdCountDown return 0
             * when their keys are absent.
             */
            @SerializedName("adCountDown")
            private long adCountDown;

            @SerializedName("pageCountDown")
            private long pageCountDown;

            @SerializedName("timeInterval")
            private long timeInterval = 0;

            public long getPageCountDown() {
                return pageCountDown;
            }

            public long getAdCountDown() {
                return adCountDown;
            }
        }

        public static class HlgAdConfig {
            @SerializedName("isAvailable")
            private boolean available;

            /**
             * This is a boxed Integer, so a JSON null sets it to null and getShowInterval returns
             * null, which throws if a caller unboxes it.
             */
            @SerializedName("showInterval")
            private Integer showInterval = 0;

            public boolean isAvailable() {
                return available;
            }

            public Integer getShowInterval() {
                return showInterval;
            }
        }

        public static class PromoteAdConfig {
            @SerializedName("appVersion")
            private int appVersion;

            @SerializedName("packageName")
            private String packageName;

            public int getAppVersion() {
                return appVersion;
            }

            public String getPackageName() {
                return packageName;
            }
        }

        public static class NativeAdConfig {
            @SerializedName("isAvailable")
            private boolean available;

            @SerializedName("isFirstTimeShow")
            private boolean firstTimeShow;

            /**
             * No initializer, so a missing key leaves null.
             */
            @SerializedName("topLimit")
            private Integer topLimit;

            public boolean isFirstTimeShow() {
                return firstTimeShow;
            }

            public boolean isAvailable() {
                return available;
            }

            public Integer getTopLimit() {
                return topLimit;
            }
        }
    }

    public static class OneTapConfig {
        /**
         * Defaults to true, as do all three NotificationCleanerConfig flags, so a missing object
         * or key leaves these getters returning true.
         */
        @SerializedName("isEnable")
        private boolean enabled = true;


        @SerializedName("OneTapVersion")
        private long oneTapVersion = 0;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public static class NotificationCleanerConfig {
        @SerializedName("isEnable")
        private boolean enabled = true;

        @SerializedName("isNavNeedShow")
        private boolean navNeedShow = true;

        @SerializedName("isCardNeedShow")
        private boolean cardNeedShow = true;

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isNavNeedShow() {
            return navNeedShow;
        }

        public boolean isCardNeedShow() {
            return cardNeedShow;
        }
    }

    /**
     * Like the other nested configs it is static, so Gson creates it through its constructor and a
     * missing key keeps its default.
     */
    public static class AdPageConfig {

        @SerializedName("slot")
        public String slot;

        @SerializedName("isAvailable")
        public boolean available = true;

        /**
         * The JSON key is spelled showInterVal with a capital V. A key spelled showInterval does
         * not match, so the default of 0 stays.
         */
        @SerializedName("showInterVal")
        public long showInterval = 0;
    }

    public static class TransitionPageConfig {
        @SerializedName("isProgressAvailable")
        private boolean progressAvailable = false;

        /**
         * Defaults to 3000 when absent, and the getter applies no floor or check.
         */
        @SerializedName("pageShowTime")
        private long pageShowTime = 3000;

        public boolean isProgressAvailable() {
            return progressAvailable;
        }

        public long getPageShowTime() {
            return pageShowTime;
        }
    }


    public static class ConstsConfig {
        /**
         * This is a boxed Integer; 24*60*60*1000 = 86400000 fits in an int, as does the getter's
         * 604800000 fallback.
         */
        @SerializedName("usageInterval")
        public Integer usageInterval = 24 * 60 * 60 * 1000;

        /**
         * Default 24*60*60 = 86400, with no getter or floor.
         */
        @SerializedName("usagefirstInterval")
        public Integer usageFirstInterval = 24 * 60 * 60;

        public Integer getUsageInterval() {
            // Zero or negative becomes 604800000 ms (7*24*60*60*1000) and is stored back. A JSON
            // null instead throws on unboxing.
            if (usageInterval <= 0) usageInterval = 7 * 24 * 60 * 60 * 1000;
            return usageInterval;
        }

        /**
         * This is boxed, so a JSON null stays null and unboxing it throws.
         */
        @SerializedName("report_sample_rate")
        public Integer reportSampleRate = 5;

        /**
         * Defaults are 30*60*1000 = 1800000 here and 2*60*60*1000 = 7200000 below. Both are
         * computed in int before widening to long, and both fit.
         */
        @SerializedName("scan_show_interval")
        public long scanShowInterval = 30 * 60 * 1000;

        @SerializedName("first_show_interval")
        public long firstShowInterval = 2 * 60 * 60 * 1000;

        /**
         * Default 5, with no getter or check.
         */
        @SerializedName("scan_show_count")
        public int scanShowCount = 5;
    }
}
