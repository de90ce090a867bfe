/*
 * Builds an app-list card from one ScannedItem. The message either says the app is safe or names
 * the threat, the single row shows the app's icon, label and package, and the button opens
 * RealtimeScanActivity.
 */
package com.app.util;

import android.content.Context;

import com.alinnoe.scner.tiokir.R;

import java.util.Collections;

import realtime.protect.ui.scan.RealtimeScanActivity;
import tasks.CardTask;

/**
 * One scanned app and what the scan found in it; its button opens the app scan.
 */
public class SecurityCardView extends AppListCardView {

    public SecurityCardView(Context context, ScannedItem item) {
        // A null value means no threat was found, which gives card_safe with the name; otherwise
        // card_threat receives both the name and the threat.
        super(context, item.getValue() == null ? context.getString(R.string.card_safe, item.getName())
                        : context.getString(R.string.card_threat, item.getName(), item.getValue()),
                R.drawable.card_security, Collections.singletonList(rowOf(context, item)), RealtimeScanActivity.class);
    }

    private static AppEntry rowOf(Context context, ScannedItem item) {
        AppEntry row = new AppEntry();
        row.setIcon(item.getIcon(context));
        row.setTitle(item.getName());
        row.setSummary(item.getPackageName());
        return row;
    }

    @Override
    public String getTitle() {
        return CardTask.Type.SECURITY;
    }
}
