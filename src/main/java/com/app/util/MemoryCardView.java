/*
 * A memory card built on AppListCardView: rowsOf turns the apps into list rows, and the button's
 * target is the boost scan screen.
 */
package com.app.util;

import android.content.Context;

import com.alinnoe.scner.tiokir.R;

import boost.memory.scan.BoostScanActivity;

import java.util.List;

import tasks.CardTask;

/**
 * High memory use: the apps holding it; its button opens the phone boost.
 */
public class MemoryCardView extends AppListCardView {

    public MemoryCardView(Context context, List<AppInfo> apps) {
        super(context, context.getString(R.string.card_memory), R.drawable.card_memory, rowsOf(context, apps),
                BoostScanActivity.class);
    }

    @Override
    public String getTitle() {
        return CardTask.Type.MEMORY;
    }
}
