/*
 * An update prompt built as an AlertDialog; its positive button opens this app's own store
 * listing.
 */
package com.app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.alinnoe.scner.tiokir.R;

import core.AppEnv;

/**
 * The update prompt: Update opens the store page, Later closes it. Showing it records the time.
 */
public class PromptDialog extends AlertDialog {

    public PromptDialog(final Context context) {
        super(context);
        setTitle(R.string.update_title);
        setMessage(context.getString(R.string.update_message));
        setButton(BUTTON_POSITIVE, context.getString(R.string.update_now), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MarketLauncher.openMarket(context, AppEnv.getContext().getPackageName());
            }
        });
        // A null listener means the button only dismisses the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.later), (OnClickListener) null);
    }

    @Override
    public void show() {
        super.show();
        // Recorded after super.show(), so the prompt counts as shown only once it is on screen.
        UpdateManager.getInstance(getContext()).onPromptShown();
    }
}
