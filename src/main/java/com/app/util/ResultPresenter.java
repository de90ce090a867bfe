/*
 * Implements the Presenter lifecycle for the main screen on behalf of a MainScreenPresenter host,
 * which owns the views and the activity. onCreate clears the launch flag and routes the start
 * intent through onNewIntent, which also handles later intents. There, the RATE action shows
 * either a rating dialog or the host's app-lock prompt. Permission results on request codes 2 and
 * 3 refresh app data once the required permissions are held. onDestroy flags the session as
 * exiting and flushes pendingItems to TaskRunner.
 */
package com.app.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import core.AppEnv;

import base.common.keys.Constants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResultPresenter implements Presenter {
    /**
     * Package-private, so other classes in com.app.util can add to it. onDestroy passes the list
     * to TaskRunner.runList only if it holds anything.
     */
    List<Object> pendingItems = new ArrayList();
    private List<Object> queuedItems = new ArrayList();
    /**
     * Shared by every instance. It formats the first-rating date as a four-digit year followed by
     * a two-digit month and a two-digit day.
     */
    private final static DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");

    MainScreenPresenter host;

    public ResultPresenter(MainScreenPresenter host) {
        this.host = host;
    }

    @Override
    public void loadAds() {
        loadInterstitialAd();
    }

    @Override
    public void onDestroy() {
        SessionManager.getInstance().setExiting(true);
        // Passes the string 0 when StatusUtils reports the activity as active, and 1 otherwise.
        TaskRunner.runWithFlag(StatusUtils.isActive(host.getActivity()) ? "0" : "1");
        if (pendingItems.size() > 0) {
            TaskRunner.runList(pendingItems);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Shows a toast hint and returns false in every case.
        HintManager.get(host.getActivity()).show(HintTypes.Kind.TOAST, HintTypes.Text.BACK_PRESS);
        return false;
    }

    @Override
    public void onExitRequested() {
        host.showUpdatePrompt();
    }

    @Override
    public void onResume() {
        host.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 is handled here. The refresh waits until all required permissions
        // are present, so a partial grant changes nothing.
        if (requestCode == 2) {
            if (PermissionUtils.hasRequiredPermissions(host.getActivity())) {
                host.refreshAppData();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                  @NonNull int[] grantResults) {
        // we need to check runtime permissions for 6.0+
        if (requestCode == 3) {
            // Runtime permissions exist from API 23, so earlier versions skip this block. An empty
            // grantResults, as after a cancelled request, also does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (grantResults != null && grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            // A denied permission for which no rationale should be shown clears
                            // the stored granted flag. A denial that can still show a rationale
                            // leaves the flag unchanged.
                            if (!PermissionUtils.shouldShowRationale(
                                    host.getActivity(), permissions[i])) {
                                AppPrefs.getInstance().setPermissionsGranted(false);
                            }
                        }
                    }
                    if (PermissionUtils.hasRequiredPermissions(host.getActivity())) {
                        host.refreshAppData();
                    }
                }
            }
        }
    }

    private void reserved() {
    }

    private void loadInterstitialAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(host.getActivity());
        // A new interstitial is built on each call and shown as soon as it loads, with events
        // logged just before and after show(). The leave-app, closed and opened callbacks do
        // nothing.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Analytics.logEvent(EncodedStrings2.encodedString238);
                interstitialAd.show();
                Analytics.logEvent(EncodedStrings2.encodedString240);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Analytics.logEvent(EncodedStrings2.encodedString239);
            }

            @Override
            public void onAdClicked() {
                Analytics.logEvent(EncodedStrings2.encodedString241);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
        Analytics.logEvent(EncodedStrings2.encodedString237);
    }

    @Override
    public void onCreate(Intent intent) {
        // The launch flag is cleared before the intent is handled, and setupViews runs only after
        // onNewIntent. Any prompt or dialog that onNewIntent opens is therefore created before the
        // views are set up.
        PrefStore.put(host.getActivity(), Constants.PreferenceKey.LAUNCH_FLAG, false);
        onNewIntent(intent);

        final DisplayMetrics dm = new DisplayMetrics();
        host.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        host.setupViews();
        reserved();
    }

    @Override
    public void onAction(MainMenu.Action action) {
        host.handleAction(action);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // In the INITIAL status the app state is set to false before the open is counted.
        if (host.getStatus() == Constants.Extra.Status.INITIAL) {
            AppUtils.updateState(host.getActivity(), false);
        }

        AppPrefs.getInstance().onAppOpened();

        if (intent != null) {
            String action = intent.getStringExtra(Constants.Action.KEY);
            if (!TextUtils.isEmpty(action)) {
                if (action.equals(Constants.Action.RATE)) {
                    // Defaults to 0 when the extra is absent; any value of 0 or less falls back to
                    // the host's app-lock prompt.
                    int ratingNumber = intent.getIntExtra(Constants.Rating.VALUE, 0);
                    if (ratingNumber <= 0) {
                        host.showAppLockPrompt();
                    } else {
                        // The first positive rating stores today's date. Later ratings keep that
                        // first date, because the write happens only when no date is saved.
                        String last = PrefStore.getString(AppEnv.getContext(),
                                Constants.PreferenceKey.RATING_DATE, "");
                        if (TextUtils.isEmpty(last))
                            PrefStore.put(AppEnv.getContext(),Constants.PreferenceKey.RATING_DATE,dateFormat.format(new Date()));
                        // The dialog shows only when AdManager reports ready; otherwise the same
                        // app-lock prompt as for 0 appears. For example, a value of 20 from
                        // CardsPresenter.openJunkResult becomes the dialog's rating.
                        if (AdManager.get(host.getActivity()).isReady()) {
                            RatingDialog ratingDialog = new RatingDialog(
                                    host.getActivity());
                            ratingDialog.setRating(ratingNumber);
                            ratingDialog.show();
                        } else {
                            host.showAppLockPrompt();
                        }
                    }
                } else if (action.equals(Constants.Action.DELAY)) {
                    // DELAY sets the host timestamp to 300. OPEN and CLOSE are accepted but do
                    // nothing, and unknown actions pass through with no effect.
                    host.setTimestamp(300L);
                } else if (action.equals(Constants.Action.OPEN)) {
                } else if (action.equals(Constants.Action.CLOSE)) {

                }
            }
        }
    }
}
