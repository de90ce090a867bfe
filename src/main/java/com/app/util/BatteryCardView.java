/*
 * The displayed title is the card_battery string with the given title inserted. getTitle returns
 * the BATTERY type constant instead, which ties this card to the BATTERY placement.
 */
package com.app.util;

import android.content.Context;

import com.alinnoe.scner.tiokir.R;

import battery.saver.scan.ui.BatteryScanActivity;

import java.util.List;

import tasks.CardTask;

/**
 * Low battery: the level and the running apps; its button opens the battery saver.
 */
public class BatteryCardView extends AppListCardView {

    public BatteryCardView(Context context, String title, List<AppEntry> items) {
        super(context, context.getString(R.string.card_battery, title), R.drawable.card_battery, items,
                BatteryScanActivity.class);
    }

    @Override
    public String getTitle() {
        return CardTask.Type.BATTERY;
    }
}
