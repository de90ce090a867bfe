/*
 * Gates the notification cleaner on listener access: isGranted reads the secure setting of enabled
 * listeners, openCleaner starts the cleaner only when that check passes, and requestAccess sends
 * the user to the system screen to grant it.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Notification-listener access, and the notification cleaner that needs it.
 */
public class NotificationAccess {

    /** Extra of the cleaner: the class of the result screen it opens when done. */
    public static final String EXTRA_RESULT_CLASS = "result_class";

    /** Whether one of the app's listeners is among the enabled ones ("package/class:..."). */
    public static boolean isGranted(Context context) {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // A null setting counts as not granted; the trailing slash stops a package whose name only
        // starts with this one from matching.
        return listeners != null && listeners.contains(context.getPackageName() + "/");
    }

    /** Opens the notification cleaner; false when access is not granted. */
    public static boolean openCleaner(Context context, int source, String resultClassName) {
        if (!isGranted(context)) {
            return false;
        }
        Intent intent = new Intent(context, NotificationCleanerActivity.class);
        intent.putExtra(extras.intent.common.IntentKeys.Extra.SOURCE, source);
        intent.putExtra(EXTRA_RESULT_CLASS, resultClassName);
        // NEW_TASK lets callers pass a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /** Opens the system screen where the user grants access. */
    public static void requestAccess(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }
}
