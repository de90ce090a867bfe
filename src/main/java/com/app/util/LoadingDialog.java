/*
 * A progress dialog that shows the loading message.
 */
package com.app.util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.alinnoe.scner.tiokir.R;

/**
 * The loading dialog shown while an interstitial ad is fetched.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.loading));
        // Cancelable, so the back key can dismiss it.
        setCancelable(true);
    }
}
