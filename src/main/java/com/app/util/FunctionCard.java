/*
 * Shows three shortcut tiles, each with an icon and a label taken from the model's first three
 * items, and opens a feature screen when one is tapped. bindViews finds the six views, fills them
 * through bindItems and registers this card as the click listener of the three tile containers.
 * onClick records the tap, maps the tile to an index from 0 to 2, and handleClick dispatches on
 * that item's action code to one of the open methods. The boost, cooler and battery openers read
 * the time of the last run from preferences and, while it is recent, open the result screen with
 * figures for a run that did not happen.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.google.android.gms.cl.manager.SensorManager;

import cooler.CoolerScanActivity;

import core.intent.keys.IntentKeys;

import battery.saver.scan.ui.BatteryScanActivity;
import boost.memory.scan.BoostScanActivity;
import junk.clean.scan.JunkScanActivity;
import sdcard.scan.ui.SdScanActivity;

import java.util.List;

import result.ResultActivity;

public class FunctionCard extends BaseCard<FunctionCardData> implements View.OnClickListener {
    private ScanModels.CleanModule source;
    private ImageView secondIcon;
    private ImageView thirdIcon;
    private ImageView firstIcon;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TextView firstLabel;

    public FunctionCard(Context context, FunctionCardData model) {
        super(context, model);
    }

    private void bindItems() {
        // Needs at least three items, since indexes 0 to 2 are read; a shorter list throws
        // IndexOutOfBoundsException, and items past the third are not shown.
        setIcons(model.getItems().get(0).getIconRes(), model.getItems().get(1).getIconRes(), model.getItems().get(2).getIconRes());
        setLabels(model.getItems().get(0).getLabelRes(), model.getItems().get(1).getLabelRes(), model.getItems().get(2).getLabelRes());
    }

    private void setUpHook() {
    }

    private void openCleanScreen(){

        // The shared junk scan state decides, not a timestamp; when no scan is needed the result
        // screen opens with a cleaned size of 0.
        if(JunkScanState.getInstance().needsScan()){
            Intent i = new Intent(context, JunkScanActivity.class);
            i.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.FUNCTION_CARD);
            context.startActivity(i);
        } else {
            Intent i = new Intent(context, ResultActivity.class);
            i.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.FUNCTION_CARD);
            i.putExtra(IntentKeys.Launch.MODULE, ScanModels.CleanModule.CLEAN);
            i.putExtra(IntentKeys.Launch.Clean.CLEANED_SIZE, 0);
            context.startActivity(i);
        }

    }

    private void openFileScan(){
        Intent scannerIntent = new Intent(context, SdScanActivity.class);
        // Tags the launch as coming from a card through the entry key, besides the source extra
        // that names this card.
        scannerIntent.putExtra(IntentKeys.Entry.KEY, IntentKeys.Entry.CARD);
        scannerIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.FUNCTION_CARD);
        context.startActivity(scannerIntent);
    }

    private void openPhoneBooster(){
        // With no stored value the default 0 is used, so the first boost ever is far past the
        // cooldown and starts the scan.
        long lastBoost = (long) AppPrefs.getInstance().get(AppPrefs.Boost.LAST_RUN, (long) 0);
        long current = System.currentTimeMillis();
        // 300000 ms is five minutes; e.g. a boost 120000 ms ago is not above it, so the result
        // screen opens instead of a new scan.
        int boostCooldown = 300000;
        // Within the cooldown the result screen is shown directly
        if (current - lastBoost > boostCooldown) {
            Intent boostIntent = new Intent(context, BoostScanActivity.class);

            boostIntent.putExtra(IntentKeys.Entry.KEY, IntentKeys.Entry.CARD);
            boostIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.FUNCTION_CARD);
            context.startActivity(boostIntent);

        } else {
            Intent boostResultIntent = new Intent(context, ResultActivity.class);
            boostResultIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.FUNCTION_CARD);
            boostResultIntent.putExtra(IntentKeys.Launch.MODULE, ScanModels.CleanModule.PHONE_BOOST);
            // Freed memory and closed apps are both 0 on this path because no boost runs.
            boostResultIntent.putExtra(IntentKeys.Launch.Boost.FREED_MEMORY, 0);
            boostResultIntent.putExtra(IntentKeys.Launch.Boost.CLOSED_APPS, 0);
            context.startActivity(boostResultIntent);

        }
    }

    private void handleClick(int index) {
        // Action codes are 0 file scan, 1 junk clean, 2 boost, 3 battery and 4 CPU cooling; any
        // other code does nothing.
        switch (model.getItems().get(index).getAction()) {
            case 0:
                openFileScan();
                break;
            case 1:
                openCleanScreen();
                break;
            case 2:
                //Boost
                openPhoneBooster();
                break;
            case 3:
                //Battery
                openBattery();
                break;
            case 4:
                //CPUCooling
                openCpuCooler();
                break;
            default:
                break;
        }
    }

    private void setIcons(int first, int second, int third) {
        this.firstIcon.setImageResource(first);
        this.secondIcon.setImageResource(second);
        this.thirdIcon.setImageResource(third);
    }

    private void openCpuCooler(){
        long lastCooler = (long) AppPrefs.getInstance().get(AppPrefs.Cooler.LAST_RUN, (long) 0);
        long current = System.currentTimeMillis();
        // Same five-minute window as the boost; on both branches the transition animation is
        // turned off with overridePendingTransition(0,0) when context is an Activity.
        int cpuCoolDown= 300000;
        if(current - lastCooler > cpuCoolDown) {
            Intent coolerIntent = new Intent(context, CoolerScanActivity.class);
            coolerIntent.putExtra(IntentKeys.Entry.KEY, IntentKeys.Entry.CARD);
            coolerIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.FUNCTION_CARD);
            context.startActivity(coolerIntent);
            if(context instanceof Activity)
                ((Activity)context).overridePendingTransition(0,0);
        } else {
            Intent coolerResultIntent = new Intent(context, ResultActivity.class);
            coolerResultIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.FUNCTION_CARD);
            coolerResultIntent.putExtra(IntentKeys.Launch.MODULE, ScanModels.CleanModule.CPU_COOLER);
            // The CPU temperature is read at tap time, with a drop of 0 and an empty CPU state
            // since no cooling ran.
            coolerResultIntent.putExtra(IntentKeys.Launch.Cooler.TEMPERATURE, SensorManager.getCpuTemp());
            coolerResultIntent.putExtra(IntentKeys.Launch.Cooler.DROPPED, 0);
            coolerResultIntent.putExtra(IntentKeys.Launch.CPU_STATE, IntentKeys.CpuState.EMPTY);
            context.startActivity(coolerResultIntent);
            if(context instanceof Activity)
                ((Activity)context).overridePendingTransition(0,0);

        }
    }

    private void openBattery(){
        long lastBattery = (long) AppPrefs.getInstance().get(AppPrefs.Battery.LAST_RUN, (long) 0);
        long current = System.currentTimeMillis();
        // 180000 ms is three minutes, shorter than the boost and cooler windows; e.g. 200000 ms
        // since the last run starts a new battery scan.
        int batteryCooldown = 180000;
        if (current - lastBattery > batteryCooldown) {
            Intent batteryIntent = new Intent(context, BatteryScanActivity.class);
            batteryIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.FUNCTION_CARD);
            batteryIntent.putExtra(IntentKeys.Entry.KEY, IntentKeys.Entry.CARD);
            context.startActivity(batteryIntent);
        } else {
            Intent batteryResultIntent = new Intent(context, ResultActivity.class);
            // Index 0 is sent as hours and index 1 as minutes, so the returned list must hold at
            // least two values.
            List<Integer> data = BatteryEstimator.getRemainingTime(context);
            // This branch tags the launch with a battery-specific card source rather than the
            // plain card source used on the scan branch.
            batteryResultIntent.putExtra(IntentKeys.Launch.SOURCE, IntentKeys.Launch.Source.FUNCTION_CARD_BATTERY);
            batteryResultIntent.putExtra(IntentKeys.Launch.MODULE, ScanModels.CleanModule.BATTERY);
            batteryResultIntent.putExtra(IntentKeys.Launch.Battery.EXTENDED_TIME, 0);
            batteryResultIntent.putExtra(IntentKeys.Launch.Battery.HOURS, data.get(0));
            batteryResultIntent.putExtra(IntentKeys.Launch.Battery.MINUTES, data.get(1));
            batteryResultIntent.putExtra(IntentKeys.Launch.Battery.BATTERY_LIFE, BatteryEstimator.estimateBatteryLife(context));
            batteryResultIntent.putExtra(IntentKeys.Launch.Battery.TALK_TIME, BatteryEstimator.estimateTalkTime(context));
            batteryResultIntent.putExtra(IntentKeys.Launch.Battery.VIDEO_TIME, BatteryEstimator.estimateVideoTime(context));
            context.startActivity(batteryResultIntent);
            if(context instanceof Activity)
                ((Activity)context).overridePendingTransition(0,0);
        }
    }

    private void setLabels(int first, int second, int third) {
        // Arguments are string resource IDs resolved here; an ID that does not exist makes
        // getString throw Resources.NotFoundException.
        this.firstLabel.setText(context.getResources().getString(first));
        this.secondLabel.setText(context.getResources().getString(second));
        this.thirdLabel.setText(context.getResources().getString(third));
    }


    @Override
    public void bindViews() {
        source = model.getSource();

        // The icon and label views must be found before bindItems writes into them, or setIcons
        // and setLabels hit null fields.
        firstIcon = (ImageView) rootView.findViewById(R.id.w9);
        secondIcon = (ImageView) rootView.findViewById(R.id.wa);
        thirdIcon = (ImageView) rootView.findViewById(R.id.wc);

        firstLabel = (TextView) rootView.findViewById(R.id.ti);
        secondLabel = (TextView) rootView.findViewById(R.id.tj);
        thirdLabel = (TextView) rootView.findViewById(R.id.wd);
        bindItems();
        // Clicks are taken by the three tile containers, not the icons or labels, and all three
        // route to onClick.
        rootView.findViewById(R.id.w8).setOnClickListener(this);
        rootView.findViewById(R.id.w_).setOnClickListener(this);
        rootView.findViewById(R.id.wb).setOnClickListener(this);
        setUpHook();
    }

    @Override
    protected void onResume() {
    }

    @Override
    public void onClick(View v) {

        // Recorded once per tap, before the dispatch, whichever tile was tapped.
        ItemHelper.showCard(AppConstants.CardType.FUNCTION_CARD);

        // Each container is tied to a fixed item index from 0 to 2, so reordering the model's
        // items changes which action a tile starts.
        switch (v.getId()) {
            case R.id.w8:
                handleClick(0);
                break;
            case R.id.w_:
                handleClick(1);
                break;
            case R.id.wb:
                handleClick(2);
                break;
        }
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected void createView(ViewGroup parent) {
        // Inflated without attaching to the parent; rootView must exist before bindViews looks up
        // its children.
        rootView = inflater.inflate(R.layout.card_function, parent, false);
    }
}
