package com.app.util;

import android.content.Context;
import android.content.Intent;

public class BackgroundTaskHelper {

    public static final String TASK_NAME = StringConstants.decryptedString193;

    private static ConfigLoader<AccountInfo> instance;

    /**
     * Only the first call builds the loader, and later calls reuse it whatever context they pass.
     * The application context is captured so the static field holds no Activity.
     */
    public static void ensureInit(final Context context) {
        if (instance == null) {
            final Context appContext = context.getApplicationContext();
            instance = new ConfigLoader<AccountInfo>(appContext, new AccountInfo(), TASK_NAME) {
                @Override
                public void onLoaded(AccountInfo data) {
                    // A local broadcast, so only receivers inside this process see it.
                    LocalBroadcaster.getInstance(appContext).send(new Intent(AppConstants.UrlKeys.TASK_LOADED_ACTION));
                }

                // Empty, so nothing is ever delivered to the observer from here.
                @Override
                public void fetch(TypeHolder<String> observer) {

                }
            };
        }
    }

    /**
     * ensureInit runs first, so instance is never null at refresh.
     */
    public static void run(Context context) {
        BackgroundTaskHelper.ensureInit(context);
        BackgroundTaskHelper.instance.refresh();
    }
}
