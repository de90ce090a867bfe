/*
 * Serves the notification screen through a NotificationScreenHost. It posts a screen-shown event
 * and replaces the screen with ResultActivity, passing the clean count and module. It also
 * animates a view's background between two colours and starts the system uninstall prompt for a
 * package.
 */
package com.app.util;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import core.AppEnv;

import base.common.keys.Constants;

import result.ResultActivity;

public class NavigationPresenter {

    private NotificationScreenHost host;

    public NavigationPresenter(NotificationScreenHost host) {
        this.host = host;
    }

    public void trackScreenView() {
        EventHub.getDefault().post(new UiEvents.ScreenShown());
    }

    public void openResultScreen(int cleanedCount, boolean wasCleaned, ScanModels.CleanModule module) {
        EventHub.getDefault().post(new UiEvents.ResultOpened());

        Intent resultIntent = new Intent(host.getActivity(), ResultActivity.class);
        resultIntent.putExtra(Constants.Extra.COUNT, cleanedCount);
        // Added only when wasCleaned is true; otherwise the intent carries just COUNT and MODULE.
        if (wasCleaned) {
            resultIntent.putExtra(EncodedStrings2.encodedString172, EncodedStrings2.encodedString173);
        }
        resultIntent.putExtra(Constants.Extra.MODULE, module);

        host.getActivity().startActivity(resultIntent);
        host.getActivity().overridePendingTransition(0, 0);
        host.getActivity().finish();
    }

    public void animateBackgroundColor(View targetView, int duration, int startColor, int endColor) {
        // Equal inputs skip the animation entirely. Otherwise both values are resolved through
        // ColorResolver with the app context and animated with ArgbEvaluator, because a plain int
        // animation would blend the packed channels wrongly.
        if (startColor != endColor) {
            ValueAnimator backgroundAnimation = ObjectAnimator.ofInt(
                    targetView, "backgroundColor", new int[]{ColorResolver.getColor(AppEnv.getContext(), startColor), ColorResolver.getColor(AppEnv.getContext(), endColor)});
            backgroundAnimation.setDuration(duration);
            backgroundAnimation.setEvaluator(new ArgbEvaluator());
            backgroundAnimation.start();
        }
    }

    public void requestUninstall(String packageName, int requestCode) {
        Uri packageUri = Uri.parse("package:" + packageName);
        // ACTION_DELETE on a package: URI opens the system uninstall prompt. The outcome comes
        // back to the host activity's onActivityResult under requestCode.
        Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
        host.getActivity().startActivityForResult(intent, requestCode);
    }
}
