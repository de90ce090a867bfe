/*
 * Keeps one lazily built ConfigLoader of AccountInfo, created from the application context with a
 * default AccountInfo and the file CONFIG_FILE_NAME. run builds the loader if needed and then asks
 * it to refresh. When the loader reports a load, an in-process broadcast with TASK_LOADED_ACTION
 * goes out, carrying no extras.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;

public class BackgroundTaskHelper {

    public static final String CONFIG_FILE_NAME = StringConstants.decryptedString193;

    private static ConfigLoader<AccountInfo> loader;

    public static void ensureInit(final Context context) {
        if (loader == null) {
            // The static loader keeps the application context rather than the caller's, so an
            // activity passed in is not held.
            final Context appContext = context.getApplicationContext();
            loader = new ConfigLoader<AccountInfo>(appContext, new AccountInfo(), CONFIG_FILE_NAME) {
                @Override
                public void onLoaded(AccountInfo data) {
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(AppConstants.UrlKeys.TASK_LOADED_ACTION));
                }

                @Override
                public void fetch(TypeToken<String> observer) {

                }
            };
        }
    }

    /**
     * ensureInit runs first, so loader is never null at refresh.
     */
    public static void run(Context context) {
        BackgroundTaskHelper.ensureInit(context);
        BackgroundTaskHelper.loader.refresh();
    }
}
