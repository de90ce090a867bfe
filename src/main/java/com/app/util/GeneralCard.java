/*
 * Shows one card with a title, subtitle, button and icon from a GeneralCardData model and, when
 * tapped, opens the feature the model's kind names. bindViews fills the views, with bindTitle
 * appending a highlighted temperature to hot CPU cooling titles, and attaches one shared listener
 * to the icon, the button and the whole card. The listener records the tap under a key from
 * toTrackingKey, then starts a scan screen or, for battery, boost and cooler runs still inside
 * their cooldown, a result screen with freshly computed or zeroed values.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.google.android.gms.cl.manager.SensorManager;

import cooler.CoolerScanActivity;

import core.intent.keys.IntentKeys;
import core.settings.display.unit.UnitSettings;

import core.AppEnv;

import battery.saver.scan.ui.BatteryScanActivity;
import boost.memory.scan.BoostScanActivity;
import junk.clean.scan.JunkScanActivity;
import sdcard.scan.ui.SdScanActivity;
import home.main.screen.HomeActivity;
import feature.wifi.scan.WifiScanActivity;

import java.util.List;

import result.ResultActivity;

public class GeneralCard extends BaseCard<GeneralCardData> {
    CardHost host;
    private Handler handler;
    /**
     * Reads model.getKind() at click time rather than at bind time, so one listener instance
     * serves every view it is attached to.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Recorded before the switch, so every kind is counted; SCAN and WIFI have no branch
            // in toTrackingKey and are recorded under NONE.
            ItemHelper.showCard(toTrackingKey(model.getKind()));
            switch (model.getKind()) {
                case SCAN:
                    // The scan kind goes back to the home screen with the home-scan entry key
                    // instead of opening a scan activity.
                    Intent i = new Intent(view.getContext(), HomeActivity.class);
                    i.putExtra(IntentKeys.Entry.KEY, IntentKeys.Entry.HOME_SCAN);
                    context.startActivity(i);
                    break;
                case BATTERY:
                    long lastBattery = (long) AppPrefs.getInstance().get(AppPrefs.Battery.LAST_RUN, (long) 0);
                    long current = System.currentTimeMillis();
                    int batteryCooldown = 180000;
                    // Same three-minute window as the function card; within it the battery
                    // estimates are computed now and passed to the result screen instead of
                    // running a scan.
                    if (current - lastBattery > batteryCooldown) {
                        Intent iBattery = new Intent(context, BatteryScanActivity.class);
                        iBattery.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.GENERAL_CARD);
                        context.startActivity(iBattery);

                    } else {
                        Intent j = new Intent(context, ResultActivity.class);
                        List<Integer> data = BatteryEstimator.getRemainingTime(context);
                        j.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.GENERAL_CARD);
                        j.putExtra(IntentKeys.Launch.MODULE, ScanModels.CleanModule.BATTERY);
                        j.putExtra(IntentKeys.Launch.Battery.EXTENDED_TIME, 0);
                        // Index 0 of the remaining-time list is sent as hours and index 1 as
                        // minutes.
                        j.putExtra(IntentKeys.Launch.Battery.HOURS, data.get(0));
                        j.putExtra(IntentKeys.Launch.Battery.MINUTES, data.get(1));
                        j.putExtra(IntentKeys.Launch.Battery.BATTERY_LIFE, BatteryEstimator.estimateBatteryLife(context));
                        j.putExtra(IntentKeys.Launch.Battery.TALK_TIME, BatteryEstimator.estimateTalkTime(context));
                        j.putExtra(IntentKeys.Launch.Battery.VIDEO_TIME, BatteryEstimator.estimateVideoTime(context));
                        context.startActivity(j);
                        if(context instanceof Activity)
                            ((Activity)context).overridePendingTransition(0,0);
                    }
                    break;
                case WIFI:
                    Intent wifiIntent = new Intent(context, WifiScanActivity.class);
                    // Wi-Fi has no cooldown and no source extra; a tap always opens its scan.
                    context.startActivity(wifiIntent);
                    if(context instanceof Activity)
                        ((Activity)context).overridePendingTransition(0,0);
                    break;
                case CLEAN:
                    // The shared junk scan state decides here; the result path sends the cleaned
                    // size as the long 0L.
                    if(JunkScanState.getInstance().needsScan()){
                        Intent iClean = new Intent(context, JunkScanActivity.class);
                        iClean.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.GENERAL_CARD);
                        context.startActivity(iClean);
                        if(context instanceof Activity)
                            ((Activity)context).overridePendingTransition(0,0);
                    } else {
                        Intent iClean = new Intent(context, ResultActivity.class);
                        iClean.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.GENERAL_CARD);
                        iClean.putExtra(IntentKeys.Launch.MODULE, ScanModels.CleanModule.CLEAN);
                        iClean.putExtra(IntentKeys.Launch.Clean.CLEANED_SIZE, 0L);
                        context.startActivity(iClean);
                        if (context instanceof Activity)
                            ((Activity) context).overridePendingTransition(0, 0);
                    }
                    break;
                case PHONEBOOSTER:
                    long lastClean = (long) AppPrefs.getInstance().get(AppPrefs.Boost.LAST_RUN, (long) 0);
                    long current2 = System.currentTimeMillis();
                    int boostCooldown = 300000;
                    // Five-minute window read from the same preference key as the function card's
                    // boost, so both cards use one last-run time.
                    if (current2 - lastClean > boostCooldown){
                        Intent boostIntent = new Intent(context, BoostScanActivity.class);

                        boostIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.GENERAL_CARD);
                        context.startActivity(boostIntent);
                        if(context instanceof Activity)
                            ((Activity)context).overridePendingTransition(0,0);
                    } else {
                        Intent smartCleanIntent = new Intent(context, ResultActivity.class);
                        smartCleanIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.GENERAL_CARD);
                        smartCleanIntent.putExtra(IntentKeys.Launch.MODULE, ScanModels.CleanModule.PHONE_BOOST);
                        smartCleanIntent.putExtra(IntentKeys.Launch.Boost.FREED_MEMORY, 0);
                        smartCleanIntent.putExtra(IntentKeys.Launch.Boost.CLOSED_APPS, 0);
                        context.startActivity(smartCleanIntent);
                        if(context instanceof Activity)
                            ((Activity)context).overridePendingTransition(0,0);
                    }
                    break;
                case SDSCAN:
                    // The intent is built from the clicked view's context while the card's own
                    // context starts it.
                    Intent scannerIntent = new Intent(view.getContext(), SdScanActivity.class);
                    scannerIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.GENERAL_CARD);
                    scannerIntent.putExtra(IntentKeys.Entry.KEY, IntentKeys.Entry.CARD);
                    context.startActivity(scannerIntent);
                    break;
                case CPUCOOLING:
                    long cpuCooler = (long) AppPrefs.getInstance().get(AppPrefs.Cooler.LAST_RUN, (long) 0);
                    long current3 = System.currentTimeMillis();
                    int cpuCoolDown= 300000;
                    // Compares against 300000 ms; e.g. 400000 ms since the last cooler run opens
                    // the cooler scan, 100000 ms opens the result with the current temperature.
                    if(current3 - cpuCooler > cpuCoolDown) {
                        Intent smartIntent = new Intent(context, CoolerScanActivity.class);
                        smartIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.GENERAL_CARD);
                        context.startActivity(smartIntent);
                        if(context instanceof Activity)
                            ((Activity)context).overridePendingTransition(0,0);
                    } else {
                        Intent smartCoolIntent = new Intent(context, ResultActivity.class);
                        smartCoolIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.GENERAL_CARD);
                        smartCoolIntent.putExtra(IntentKeys.Launch.MODULE, ScanModels.CleanModule.CPU_COOLER);
                        smartCoolIntent.putExtra(IntentKeys.Launch.Cooler.TEMPERATURE, SensorManager.getCpuTemp());
                        smartCoolIntent.putExtra(IntentKeys.Launch.Cooler.DROPPED, 0);
                        smartCoolIntent.putExtra(IntentKeys.Launch.CPU_STATE, IntentKeys.CpuState.EMPTY);
                        context.startActivity(smartCoolIntent);
                        if(context instanceof Activity)
                            ((Activity)context).overridePendingTransition(0,0);
                    }
                    break;
                case NOTIFICATION_CLEANER:
                    // With access granted, the cleaner opens through the application context and
                    // is given the result screen's class name.
                    if (NotificationAccess.isGranted(context)){
                        if(NotificationAccess.openCleaner(AppEnv.getContext(), IntentKeys.Launch.Source.GENERAL_CARD, ResultActivity.class.getName())){
                        }
                    } else {
                        // Without access, ask for it from the result screen
                        if(context instanceof ResultActivity)
                            NotificationAccess.requestAccess((ResultActivity)context);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    public GeneralCard(Context context, GeneralCardData card, CardHost host) {
        super(context, card);
        handler = new Handler();
        this.host = host;
    }

    /**
     * Maps a card kind to the key its taps are recorded under; kinds without a branch, such as
     * SCAN and WIFI, stay NONE. CPU cooling splits on the model value: -1 gives CPU_NORMAL and any
     * other value CPU_HIGH, e.g. 65 gives CPU_HIGH.
     */
    private AppConstants.CardType toTrackingKey(GeneralCardData.GeneralCardType generalCardType) {
        AppConstants.CardType key = AppConstants.CardType.NONE;
        if (generalCardType == GeneralCardData.GeneralCardType.BATTERY) {
            key = AppConstants.CardType.BATTERY_INNER;
        } else if (generalCardType == GeneralCardData.GeneralCardType.CLEAN) {
            key = AppConstants.CardType.CLEAN_INNER;
        } else if (generalCardType == GeneralCardData.GeneralCardType.PHONEBOOSTER) {
            key = AppConstants.CardType.BOOST_INNER;
        } else if (generalCardType == GeneralCardData.GeneralCardType.SDSCAN) {
            key = AppConstants.CardType.FILE_SCAN;
        } else if (generalCardType == GeneralCardData.GeneralCardType.CPUCOOLING) {
            key = model.getValue() == -1 ? AppConstants.CardType.CPU_NORMAL : AppConstants.CardType.CPU_HIGH;
        }else if (generalCardType == GeneralCardData.GeneralCardType.NOTIFICATION_CLEANER) {
            key = AppConstants.CardType.NOTIFICATION_CLEANER;
        }
        return key;
    }

    /**
     * Only a CPU cooling card at or above the threshold gets the value appended and styled; every
     * other case shows the plain title.
     */
    private void bindTitle(TextView title) {
        boolean hasValue = false;
        String titleString = model.getTitle();
        AppUtils.formatTemperature(model.getValue());
        String value_txt;
        // The value is used as given, taken to be already in the configured unit, with no
        // conversion.
        long valueInCurrentUnit = model.getValue();
        String unit = UnitSettings.getInstance().getTemperatureUnit();
        // Highlight only high temperatures: 50 °C or 122 °F
        if (unit.equals("°C")) {
            hasValue = valueInCurrentUnit >= 50;
        } else {
            // Any unit string other than exactly "°C" uses the Fahrenheit threshold, e.g. 120 with
            // °F stays plain while 55 with °C is highlighted.
            hasValue = valueInCurrentUnit >= 122;
        }
        // The leading space separates the value from the title, e.g. 55 in °C becomes " 55°C".
        value_txt = " " + valueInCurrentUnit + unit;

        if (model.getKind() == GeneralCardData.GeneralCardType.CPUCOOLING) {
            if (hasValue) {
                setStyledText(title, titleString, value_txt);
            } else {
                title.setText(titleString);
            }
        } else {
            title.setText(titleString);
        }
    }

    /**
     * The span covers only the appended value: for title "CPU" (3 chars) and " 55°C" (5 chars),
     * start is 3 and end 8. SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge unstyled.
     */
    private void setStyledText(TextView textView, String text, String value) {
        int start = text.length();
        int end = start + value.length();
        Spannable stext = new SpannableStringBuilder(text + value);
        TextAppearanceSpan highlightSpan = new TextAppearanceSpan(context, R.style.HotTemperature);
        stext.setSpan(highlightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(stext);
    }

    @Override
    public void bindViews() {
        // The title view is found first because bindTitle needs it; the same listener then goes on
        // the icon, the button and the root, so a tap anywhere on the card opens the feature.
        TextView title = (TextView) rootView.findViewById(com.mopub.mobileads.R.id.title);
        bindTitle(title);
        ((TextView) rootView.findViewById(com.appnext.R.id.desc)).setText(model.getSubtitle());
        ((Button) rootView.findViewById(R.id.w2)).setText(model.getButtonText());
        ((ImageView) rootView.findViewById(com.mopub.mobileads.R.id.icon)).setImageResource(model.getIconRes());
        (rootView.findViewById(com.mopub.mobileads.R.id.icon)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.w2)).setOnClickListener(clickListener);
        (rootView).setOnClickListener(clickListener);
    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected void createView(ViewGroup parent) {
        // Inflated without attaching to the parent; bindViews relies on rootView set here.
        rootView = inflater.inflate(R.layout.card_general, parent, false);
    }

    /**
     * Declares no methods; it is only the type of the host passed to the constructor, and
     * CardPager passes null.
     */
    public interface CardHost {
    }
}
