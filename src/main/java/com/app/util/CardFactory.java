/*
 * Static builders that turn an Android Context, scan data or an ad into ready card objects. Most
 * methods read a title, subtitle and button label from string resources and pair them with an icon
 * drawable and a GeneralCardType inside GeneralCardData. Other methods build CommonCard,
 * AppLockCard, FunctionCardData, ShareCard and NativeAdCard instead. No method keeps state, so
 * calls can come in any order, and each call returns a new object.
 */
package com.app.util;

import android.content.Context;

import com.alinnoe.scner.tiokir.R;
import com.app.util.ScanModels.AppItem;
import com.facebook.ads.NativeAd;

import java.util.List;

public class CardFactory {
    /**
     * The final argument -1 goes into the size slot. Every GeneralCardData builder here passes -1
     * except createCleanCard, which passes the caller's size.
     */
    public static GeneralCardData createScanCard(Context context){
        GeneralCardData.GeneralCardType type = GeneralCardData.GeneralCardType.SCAN;
        String title = context.getResources().getString(R.string.card_scan_title);
        String subtitle = context.getResources().getString(R.string.card_scan_text);
        String button = context.getResources().getString(R.string.card_scan_button);
        int iconResId = R.drawable.card_scan_icon;
        return  new GeneralCardData(title, subtitle, button, iconResId, type, -1);
    }
    public static GeneralCardData createWifiCard(Context context){
        GeneralCardData.GeneralCardType type = GeneralCardData.GeneralCardType.WIFI;
        String title = context.getResources().getString(R.string.card_wifi_title);
        String subtitle = context.getResources().getString(R.string.card_wifi_text);
        String button = context.getResources().getString(R.string.card_wifi_button);
        int iconResId = R.drawable.card_wifi_icon;
        return  new GeneralCardData(title, subtitle, button, iconResId, type, -1);
    }
    public static GeneralCardData createCpuCoolingCard(Context context){
        GeneralCardData.GeneralCardType type = GeneralCardData.GeneralCardType.CPUCOOLING;
        String title = context.getResources().getString(R.string.card_cooler_title);
        String subtitle = context.getResources().getString(R.string.card_cooler_text);
        String button = context.getResources().getString(R.string.card_cooler_button);
        int iconResId = R.drawable.card_cooler_icon;
        return  new GeneralCardData(title, subtitle, button, iconResId, type, -1);
    }
    public static GeneralCardData createPhoneBoosterCard(Context context){
        GeneralCardData.GeneralCardType type = GeneralCardData.GeneralCardType.PHONEBOOSTER;
        String title = context.getResources().getString(R.string.card_boost_title);
        String subtitle = context.getResources().getString(R.string.card_boost_text);
        String button = context.getResources().getString(R.string.card_boost_button);
        int iconResId = R.drawable.card_boost_icon;
        return  new GeneralCardData(title, subtitle, button, iconResId, type, -1);
    }
    /**
     * Fills a mutable CommonCard through setters instead of a constructor. setCount receives a
     * drawable resource id, and the kind is always PROTECTION.
     */
    public static Card createCommonCard(Context context){
        CommonCard cd = new CommonCard();
        cd.setButtonText(context.getResources().getString(R.string.card_protection_button));
        cd.setTitle(context.getResources().getString(R.string.card_protection_title));
        cd.setSubtitle(context.getResources().getString(R.string.card_protection_text));
        cd.setIconRes(R.drawable.card_protection_icon);
        cd.setCount(R.drawable.card_protection_count);
        cd.setKind(CommonCard.CommonCardType.PROTECTION);
        return cd;
    }
    /**
     * The context is not read. The list goes straight into AppLockCard without being copied.
     */
    public static Card createAppLockCard(Context context, List<AppItem> items){
        return new AppLockCard(items);
    }
    /**
     * Needs no resources, because FunctionCardData takes everything from the scan module.
     */
    public static FunctionCardData createFunctionCard(ScanModels.CleanModule source){
        return new FunctionCardData(source);
    }
    /**
     * Same resource pattern as the other general cards, but the caller's size is stored where the
     * others pass -1.
     */
    public static GeneralCardData createCleanCard(Context context, long size){
        GeneralCardData.GeneralCardType type = GeneralCardData.GeneralCardType.CLEAN;
        String title = context.getResources().getString(R.string.card_clean_title);
        String subtitle = context.getResources().getString(R.string.card_clean_text);
        String button = context.getResources().getString(R.string.card_clean_button);
        int iconResId = R.drawable.card_clean_icon;
        return  new GeneralCardData(title, subtitle, button, iconResId, type, size);
    }
    /**
     * Folds scan statistics into the four ShareCard values: image is junkCount plus virusCount,
     * total is boostCount plus progress plus stepCount plus maxProgress, size is scanCount, and
     * level is lastScanTime narrowed by the int cast. For example, junk 3 and virus 2 give image
     * 5, and boost 1, progress 40, step 2 and maxProgress 100 give total 143.
     */
    public static ShareCard createShareCard(ScanModels.ScanStats stats){
        int image = stats.junkCount + stats.virusCount;
        int total = stats.boostCount + stats.progress + stats.stepCount + stats.maxProgress;
        long size = stats.scanCount;
        int level = (int) stats.lastScanTime;
        return new ShareCard(image, total, size, level);
    }

    /**
     * The ad is not checked for null here. NativeAdCardHolder.bindData leaves its ad pane
     * untouched when getNativeAd returns null.
     */
    public static NativeAdCard createNativeAdCard(com.facebook.ads.NativeAd ad) {
        NativeAdCard card = new NativeAdCard();
        card.setNativeAd(ad);
        return  card;
    }
    /**
     * Same resource-to-GeneralCardData pattern, using the notification cleaner strings and icon
     * with size -1.
     */
    public static GeneralCardData createNotificationCleanerCard(Context context){
        GeneralCardData.GeneralCardType type = GeneralCardData.GeneralCardType.NOTIFICATION_CLEANER;
        String title = context.getResources().getString(R.string.card_notification_cleaner_title);
        String subtitle = context.getResources().getString(R.string.card_notification_cleaner_text);
        String button = context.getResources().getString(R.string.card_notification_cleaner_button);
        int iconResId = R.drawable.card_notification_cleaner_icon;
        return  new GeneralCardData(title, subtitle, button, iconResId, type, -1);
    }
    /**
     * Same pattern, using the battery saver strings and icon with size -1.
     */
    public static GeneralCardData createBatteryCard(Context context){
        GeneralCardData.GeneralCardType type = GeneralCardData.GeneralCardType.BATTERY;
        String title = context.getResources().getString(R.string.card_battery_saver_title);
        String subtitle = context.getResources().getString(R.string.card_battery_saver_text);
        String button = context.getResources().getString(R.string.card_battery_saver_button);
        int iconResId = R.drawable.card_battery_saver_icon;
        return  new GeneralCardData(title, subtitle, button, iconResId, type, -1);
    }
}
