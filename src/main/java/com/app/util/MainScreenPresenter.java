/*
 * Drives the home screen from the wrapped host. onResume runs the ad check, which dismisses any
 * leftover loading dialog and, unless the screen came from the privacy screen or an update prompt
 * is up, preloads the home ad and may show a loading dialog. handleAction turns a menu action into
 * an activity launch or feature call and then calls host.setLoading(true). The progress dialog and
 * update prompt are fields shared by these paths, so an update prompt on screen keeps the ad flow
 * from starting.
 */
package com.app.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.alinnoe.scner.tiokir.R;
import com.google.android.gms.cl.manager.SensorManager;

import feedback.FeedbackActivity;

import core.AppEnv;

import common.data.keys.Constants;

import privacy.clean.ui.PrivacyCleanActivity;

import sdcard.scan.ui.SdScanActivity;

import java.util.List;

import cooler.CoolerScanActivity;

import realtime.protect.ui.scan.RealtimeScanActivity;

/**
 * Presenter for the home screen. It implements CleanerHostView by delegating to the wrapped host,
 * except refreshContent and setLoading, which do nothing here.
 */
public class MainScreenPresenter implements CleanerHostView {
    /**
     * All navigation and every forwarded query use the activity and state this host returns.
     */
    CleanerHostView host;

    public MainScreenPresenter(CleanerHostView host) {
        this.host = host;
    }

    /**
     * Set by showProgress and reset to null after each dismiss, so null means no loading dialog is
     * up.
     */
    private LoadingDialog progressDialog = null;
    /**
     * Created lazily by showUpdatePrompt and reused; checkAndShowAd reads it to skip the ad flow
     * while it shows.
     */
    PromptDialog updatePrompt = null;

    /**
     * Makes a new dialog on each call and drops the old reference; checkAndShowAd dismisses any
     * earlier one before it gets here.
     */
    private void showProgress() {
        progressDialog = new LoadingDialog(host.getActivity());
        progressDialog.show();
    }

    private void checkAndShowAd() {
        // Stops when the intent carries FROM_PRIVACY set to true, the extra
        // PrivacyNavigator.openMainScreen adds, so the first home screen after consent starts
        // nothing here.
        if (host.getActivity().getIntent() != null
                && host.getActivity().getIntent().getBooleanExtra(Constants.PreferenceKey.FROM_PRIVACY, false)) {
            return;
        }

        // Clears a loading dialog left from an earlier resume before deciding whether to show
        // another.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // All later steps are skipped while the update prompt is visible; a null prompt counts as
        // not showing.
        if (updatePrompt == null || !updatePrompt.isShowing()) {
            // A host that reports itself inactive gets no preload.
            if (!isActive()) {
                return;
            }

            // The preload runs before the canShowAd check, so it happens even when no ad may be
            // shown now.
            AdPreloader.getInstance().load(Constants.AdPlacement.HOME);

            if (!AppEnv.getInstance().canShowAd()) {
                return;
            }

            // Only with interstitials enabled does it run TaskRunner, show the loading dialog and
            // store the current time under LAST_LOADING_TIME.
            if (AppComponents.getInstance().isInterstitialEnabled()) {
                TaskRunner.run();
                showProgress();
                PrefStore.put(AppEnv.getContext(), Constants.PreferenceKey.LAST_LOADING_TIME, System.currentTimeMillis());
            }

        }
    }

    @Override
    public void refreshContent() {

    }

    /**
     * The field is nulled after dismissing, so a second call finds nothing to do.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Each resume reruns the whole ad check.
     */
    public void onResume() {
        checkAndShowAd();
    }

    /** The host sets its views up itself, right after the presenter's onCreate. */
    public void setupViews() {
    }

    @Override
    public Activity getActivity() {
        return host.getActivity();
    }

    /**
     * Returns at once unless AppUtils.shouldShowLockDialog allows the prompt; otherwise it logs
     * the prompt as shown before the dialog appears.
     */
    public void showAppLockPrompt() {
        if (!AppUtils.shouldShowLockDialog(getActivity())) {
            return;
        }
        TaskRunner.logLockDialogShown("0");

        ConfirmDialog dialog = new ConfirmDialog(getActivity(),
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm logs the result, records the prompt time, marks app lock as
                        // opened and opens AppLockActivity with LOCK_DIALOG as its source.
                        TaskRunner.logLockDialogResult("1");

                        AppPrefs.getInstance().setLockDialogTime(
                                System.currentTimeMillis());
                        AppPrefs.getInstance().setAppLockOpened(true);

                        Intent intent = new Intent(getActivity(),
                                lock.app.ui.main.AppLockActivity.class);
                        intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.LOCK_DIALOG);
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel logs the result and records the prompt time too, but leaves the
                        // opened flag alone.
                        TaskRunner.logLockDialogResult("0");

                        AppPrefs.getInstance().setLockDialogTime(
                                System.currentTimeMillis());
                    }
                });
        dialog.show();

    }

    /**
     * The prompt appears only when all three UpdateManager checks pass.
     */
    public void showUpdatePrompt() {
        if (UpdateManager.getInstance(getActivity()).hasNewVersion()
                && UpdateManager.getInstance(getActivity()).isPromptEnabled()
                && UpdateManager.getInstance(getActivity()).isPromptDue()) {
            // One PromptDialog instance is made once and kept across calls.
            if (updatePrompt == null) {
                updatePrompt = new PromptDialog(getActivity());
            }
            // With a single instance, a repeat call re-shows the same dialog rather than stacking
            // copies.
            if (updatePrompt.isShowing()) {
                updatePrompt.dismiss();
            }
            updatePrompt.show();
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        // The SCAN action in handleAction passes 0 through here.
        host.setTimestamp(timestamp);
    }

    /**
     * Each case opens a screen or runs a feature. After the switch, host.setLoading(true) runs for
     * every action, including ones that fall to default.
     */
    public void handleAction(MainMenu.Action action) {
        switch (action) {
            case Booster:
                TaskRunner.logFeatureClick("1");
                // When the junk state needs a rescan, the scan screen opens; otherwise the result
                // screen opens at once with a cleaned size of 0 and no transition animation.
                if (JunkScanState.getInstance().needsRescan()) {
                    Intent intent = new Intent(host.getActivity(), junk.clean.scan.JunkScanActivity.class);
                    intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.MAIN);
                    host.getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(host.getActivity(), result.ResultActivity.class);
                    intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.MAIN);
                    intent.putExtra(Constants.Extra.MODULE, ScanModels.CleanModule.CLEAN);
                    intent.putExtra(Constants.Extra.Clean.SIZE, 0L);
                    host.getActivity().startActivity(intent);
                    host.getActivity().overridePendingTransition(0, 0);
                }
                break;
            case SCAN:
                setTimestamp(0);
                break;
            // Braced so that its lastScanTimeStamp stays local, because CPUCOOL declares the same
            // name at switch scope below.
            case Batter: {
                TaskRunner.logFeatureClick("3");
                long lastScanTimeStamp = AppPrefs.getInstance().getLong(AppPrefs.BatteryKeys.LAST_SCAN_TIME, 0L);
                // 180000 ms is three minutes: a scan stored 2 minutes ago gives 120000, not above
                // the limit, so the result screen opens. A missing time defaults to 0, which
                // forces a new scan.
                if (System.currentTimeMillis() - lastScanTimeStamp > 180000L) {
                    Intent intent = new Intent(host.getActivity(), battery.saver.scan.ui.BatteryScanActivity.class);
                    intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.MAIN);
                    host.getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(host.getActivity(), result.ResultActivity.class);
                    intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.MAIN);
                    // Entry 0 goes out as REMAIN_HOURS and entry 1 as REMAIN_MINUTES, so the list
                    // must hold at least two entries.
                    List<Integer> list = BatteryEstimator.getRemainingTime(host.getActivity());

                    intent.putExtra(Constants.Extra.MODULE, ScanModels.CleanModule.BATTERY);
                    intent.putExtra(Constants.Extra.Battery.SAVED, 0);
                    intent.putExtra(Constants.Extra.Battery.REMAIN_HOURS, list.get(0));
                    intent.putExtra(Constants.Extra.Battery.REMAIN_MINUTES, list.get(1));
                    intent.putExtra(Constants.Extra.Battery.STANDBY_TIME,
                            BatteryEstimator.estimateStandbyTime(host.getActivity()));
                    intent.putExtra(Constants.Extra.Battery.TALK_TIME,
                            BatteryEstimator.estimateTalkTime(host.getActivity()));
                    intent.putExtra(Constants.Extra.Battery.VIDEO_TIME,
                            BatteryEstimator.estimateVideoTime(host.getActivity()));
                    host.getActivity().startActivity(intent);
                    host.getActivity().overridePendingTransition(0, 0);
                }
                break;
            }
            case CPUCOOL:
                TaskRunner.logFeatureClick("11");
                long lastScanTimeStamp = AppPrefs.getInstance().getLong(
                        AppPrefs.CpuKeys.LAST_SCAN_TIME, 0L);
                // 1000 * 60 * 5 is 300000 ms, five minutes. Within that window the result screen
                // gets the current CPU temperature, 0 dropped and the EMPTY state.
                if (System.currentTimeMillis() - lastScanTimeStamp > 1000 * 60 * 5) {
                    Intent intent = new Intent(host.getActivity(), CoolerScanActivity.class);
                    intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.MAIN);
                    host.getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(host.getActivity(), result.ResultActivity.class);
                    intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.MAIN);
                    intent.putExtra(Constants.Extra.MODULE, ScanModels.CleanModule.CPU_COOLER);
                    intent.putExtra(Constants.Extra.Cpu.TEMPERATURE, SensorManager.getCpuTemp());
                    intent.putExtra(Constants.Extra.Cpu.DROPPED, 0);
                    intent.putExtra(Constants.Extra.STATE, Constants.ResultState.EMPTY);
                    host.getActivity().startActivity(intent);
                    host.getActivity().overridePendingTransition(0, 0);
                }
                break;
            case PhoneBooster:
                TaskRunner.logFeatureClick("2");

                // Named apart from lastScanTimeStamp, which CPUCOOL declared at switch scope and
                // which is still in scope here. The same five-minute rule applies, with 0 freed
                // and 0 count on the result screen.
                long lastBoostScanTimeStamp = AppPrefs.getInstance().getLong(
                        AppPrefs.BoostKeys.LAST_SCAN_TIME, 0L);
                if (System.currentTimeMillis() - lastBoostScanTimeStamp > 1000 * 60 * 5) {
                    Intent intent = new Intent(host.getActivity(), boost.memory.scan.BoostScanActivity.class);
                    intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.MAIN);
                    host.getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(host.getActivity(), result.ResultActivity.class);
                    intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.MAIN);
                    intent.putExtra(Constants.Extra.MODULE, ScanModels.CleanModule.PHONE_BOOST);
                    intent.putExtra(Constants.Extra.Boost.FREED, 0);
                    intent.putExtra(Constants.Extra.Boost.COUNT, 0);
                    host.getActivity().startActivity(intent);
                    host.getActivity().overridePendingTransition(0, 0);
                }
                break;
            case SdScan: {
                TaskRunner.logFeatureClick("5");
                Intent intent = new Intent(host.getActivity(), SdScanActivity.class);
                intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.MAIN);
                host.getActivity().startActivity(intent);
                break;
            }
            case Setting: {
                TaskRunner.logFeatureClick("10");
                Intent intent = new Intent(host.getActivity(), settings.ui.SettingsActivity.class);
                host.getActivity().startActivity(intent);
                break;
            }
            case RealtimeScan:
                // A switch-scope variable named intent here would clash with the intent declared
                // in the braced cases below, hence the distinct name.
                Intent realtimeScanIntent = new Intent(host.getActivity(), RealtimeScanActivity.class);
                host.getActivity().startActivity(realtimeScanIntent);
                break;
            case FeedBack: {
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);

                getActivity().startActivity(intent);
                break;
            }
            case Share:
                TaskRunner.logFeatureClick("9");
                // The share link is read from the AppComponents config under SHARE_URL, and the
                // message text is the share_text string.
                AppUtils.share(host.getActivity(),
                        AppComponents.getInstance().getConfig()
                                .getString(ConfigKeys.SHARE_URL),
                        "", "title", "subject",
                        host.getActivity().getString(R.string.share_text));
                break;
            case Update:
                TaskRunner.logFeatureClick("6");
                // Before the store opens, the new version is saved and the host's refreshContent runs.
                if (UpdateManager.getInstance(host.getActivity()).hasNewVersion()) {
                    AppPrefs.getInstance().setUpdateVersion(UpdateManager.getInstance(
                            host.getActivity()).getNewVersion());
                    host.refreshContent();
                    MarketLauncher.openMarket(host.getActivity(), AppEnv
                            .getInstance().getPackageName());
                } else {
                    // With no newer version, the latest_version string shows in a long toast at
                    // the bottom, raised 30 pixels.
                    final Toast toast = Toast.makeText(host.getActivity(),
                            host.getActivity().getResources().getString(R.string.latest_version),
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.BOTTOM, 0, 30);
                    toast.show();
                }

                break;

            case APPLOCKER: {
                TaskRunner.logFeatureClick("0");
                // Marks app lock as opened before launching, as the lock prompt's confirm path
                // does.
                AppPrefs.getInstance().setAppLockOpened(true);
                Intent intent = new Intent(host.getActivity(),
                        lock.app.ui.main.AppLockActivity.class);
                intent.putExtra(Constants.Extra.FROM, Constants.Extra.Source.MAIN);
                host.getActivity().startActivity(intent);
            }

            break;

            case MSG_LOCKER: {
                // Opens the same AppLockActivity with no extras.
                Intent intent = new Intent(host.getActivity(),
                        lock.app.ui.main.AppLockActivity.class);
                host.getActivity().startActivity(intent);
            }
            break;
            case Privacy: {
                Intent intent = new Intent(host.getActivity(),
                        PrivacyCleanActivity.class);
                host.getActivity().startActivity(intent);
                // A RefreshEvent goes to EventHub subscribers right after the launch; Monitor does
                // the same.
                EventHub.getDefault().post(new MainEvents.RefreshEvent());

            }
            break;
            case ALBUM: {
                Intent intent = new Intent(host.getActivity(),
                        lock.app.ui.main.AppLockActivity.class);
                // OPEN_MODE is stored as a short, so the receiver must read it with a short getter
                // to get it back.
                intent.putExtra(AppLockExtras.OPEN_MODE, (short) 1);
                host.getActivity().startActivity(intent);
            }
            break;
            case OneTap:
                // Runs with the application context from AppEnv, not the host activity.
                OneTapBooster.getInstance().start(AppEnv.getContext(),
                        EntryKeys.ONE_TAP);
                break;
            case NOTIFICATION_CLEANER:
                // Without notification access, the user is sent to grant it instead of opening the
                // cleaner.
                if (NotificationAccess.isGranted(host.getActivity())) {
                    if (NotificationAccess.openCleaner(AppEnv.getContext(), Constants.Extra.Source.MAIN, result.ResultActivity.class.getName())) {
                    }
                } else {
                    NotificationAccess.requestAccess(host.getActivity());
                }
                break;
            case WIFI: {
                Intent intent = new Intent(host.getActivity(),
                        feature.wifi.scan.WifiScanActivity.class);
                host.getActivity().startActivity(intent);
            }
            break;
            case Monitor: {
                Intent intent = new Intent(host.getActivity(),
                        monitor.MonitorActivity.class);
                host.getActivity().startActivity(intent);
                EventHub.getDefault().post(new MainEvents.RefreshEvent());
            }
            break;

            default:
                break;
        }
        host.setLoading(true);
    }

    @Override
    public int getStatus() {
        return host.getStatus();
    }

    @Override
    public boolean isActive() {
        return host.isActive();
    }

    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * Refreshes the app list, then saves a new snapshot. Any exception from either step is caught
     * and dropped, so if refresh throws the snapshot is skipped and the caller sees nothing.
     */
    public void refreshAppData() {
        try {
            AppListManager.getInstance(AppEnv.getContext()).refresh();

            AppUtils.saveSnapshot(AppEnv.getContext(), AppUtils.snapshot());
        } catch (Exception e) {
        }

    }
}
