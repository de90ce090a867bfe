/*
 * One shared instance names ResultActivity as the page that finished screens go to. readSourceId
 * reads the source extra from an intent.
 */
package com.app.util;

import android.app.Activity;
import android.content.Intent;

import extras.intent.common.IntentKeys;
import result.ResultActivity;

/**
 * Where a finished screen hands over: the result page.
 */
public class ResultPageRouter {

    private static final ResultPageRouter instance = new ResultPageRouter();

    public static ResultPageRouter getInstance() {
        return instance;
    }

    public Class<? extends Activity> getResultActivity() {
        return ResultActivity.class;
    }

    /** The source the screen was opened from, 0 when there is none. */
    public static int readSourceId(Intent intent) {
        // Because 0 is also the default for an absent extra, an explicit source of 0 looks the
        // same as no source.
        return intent.getIntExtra(IntentKeys.Extra.SOURCE, 0);
    }
}
