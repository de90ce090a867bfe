/*
 * Builds an app-list card whose message joins the temperature and unit as given; for example, "45"
 * and "°C" give 45°C. It has one row per app from rowsOf and a button that opens
 * CoolerScanActivity.
 */
package com.app.util;

import android.content.Context;

import com.alinnoe.scner.tiokir.R;

import cooler.CoolerScanActivity;

import java.util.List;

import tasks.CardTask;

/**
 * Hot CPU: the temperature and the apps warming it; its button opens the CPU cooler.
 */
public class TemperatureCardView extends AppListCardView {

    public TemperatureCardView(Context context, String temperature, String unit, List<AppInfo> apps) {
        super(context, context.getString(R.string.card_temperature, temperature + unit), R.drawable.card_temperature,
                rowsOf(context, apps), CoolerScanActivity.class);
    }

    @Override
    public String getTitle() {
        return CardTask.Type.TEMPERATURE;
    }
}
