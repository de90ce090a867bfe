package com.app.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The loading dialog shown while an interstitial ad is fetched.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(com.alinnoe.scner.tiokir.R.string.loading));
        setCancelable(true);
    }
}
