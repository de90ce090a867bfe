/*
 * Drives the home screen: onCreate inflates the layout, registers with EventHub and builds a
 * MainScreenPresenter wrapped by a ResultPresenter. setupViews then binds the drawer fragment,
 * toolbar, feature cards and storage and RAM figures, and only after that is the presenter told
 * its views exist. Clicks on the clean, boost, cooler and battery entries open the matching scan
 * activity. When the stored last-run time is recent, or the junk state says no scan is needed,
 * they go straight to ResultActivity with zeroed results instead. Lifecycle, permission,
 * activity-result and new-intent callbacks reach the presenter after the base class handles them.
 */
package home.main.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import core.status.store.id.StatusStore;

import com.cleaner.scanner.app.R;
import com.google.android.gms.cl.manager.SensorManager;
import com.app.util.EventReporter;
import com.app.util.TaskRunner;
import com.app.util.FragmentHost;
import com.app.util.BaseActivity;
import com.app.util.EncodedStrings2;
import com.app.util.ScanModels;
import com.app.util.UsageFigures;
import com.app.util.ViewHolders;
import com.app.util.MainEvents;
import com.app.util.ExitHandler;
import com.app.util.JunkScanState;
import com.app.util.Presenter;
import com.app.util.ResultPresenter;
import com.app.util.CleanerHostView;
import com.app.util.MainScreenPresenter;
import com.app.util.AppPrefs;
import com.app.util.PromptDialog;
import com.app.util.UpdateManager;
import com.app.util.DeviceMemory;
import com.app.util.StateTracker;
import com.app.util.LogHelper;
import com.app.util.AppUtils;
import com.app.util.NumberAnimator;
import com.app.util.FirstRunHelper;
import com.app.util.PrefCounter;
import com.app.util.BatteryEstimator;
import com.app.util.Phase;
import com.app.util.EventHub;

import ui.home.drawer.menu.DrawerFragment;

import extras.intent.common.IntentKeys;

import battery.saver.scan.ui.BatteryScanActivity;

import java.util.List;

import junk.clean.scan.JunkScanActivity;

import widget.usage.chart.UsageChart;

import boost.memory.scan.BoostScanActivity;

import cooler.CoolerScanActivity;

import result.ResultActivity;

/**
 * Serves as the CleanerHostView for its presenter: it hands back itself as the Activity, always
 * reports itself active, and closes a drawer side when the presenter toggles loading.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, CleanerHostView {

    private TextView ramUsedText;
    private TextView ramTotalText;
    private LinearLayout cleanRow;
    private LinearLayout boostRow;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private RelativeLayout drawerToggle;
    private TextView storagePercent;
    private TextView storageUsed;
    private TextView storageTotal;
    private TextView ramPercent;

    private RelativeLayout cleanCard = null;
    private RelativeLayout cpuCard = null;
    private RelativeLayout batteryCard = null;
    private RelativeLayout boostCard = null;
    private DrawerFragment contentFragment;
    /**
     * Phase last chosen by resolveStatus through setStatus; it stays RUNNING until applyStatus
     * runs inside setupViews.
     */
    private Phase status = Phase.RUNNING;
    /**
     * Created in onCreate and wrapped by navigator, which the rest of the class talks to.
     */
    MainScreenPresenter navHost;
    /**
     * Null until onCreate, so the forwarding callbacks below rely on onCreate having run before
     * them.
     */
    Presenter navigator;
    /**
     * Created lazily the first time an update prompt is due, then reused for later prompts.
     */
    PromptDialog promptDialog = null;
    /**
     * Time in milliseconds of the back press that armed the exit; starting at 0 means the first
     * press only arms it.
     */
    private long lastBackPressTime = 0;

    /**
     * Entry point that builds an explicit Intent for this screen with no extras or flags.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * Runs first-run work only while it is not marked done and the PrefCounter count under the
     * stored key is below 2, so only counts 0 and 1 trigger it.
     */
    private void checkFirstRun() {
        if (!FirstRunHelper.isDone(getApplicationContext()) && PrefCounter.getCount(getApplicationContext(), EncodedStrings2.encodedString213) < 2) {
            FirstRunHelper.perform(getApplicationContext());
        }
    }

    /**
     * Re-reads storage and then RAM figures into the cards; called from setupViews and again from
     * onRestart, so the numbers update when the user comes back.
     */
    private void refreshStats() {
        bindStorageStats();
        bindRamStats();
    }

    /**
     * Picks a phase from persisted state in priority order: first launch, a missing last-check
     * time, or a check 12 hours or more ago gives RUNNING, and a stored STOPPED gives STOPPED.
     * Otherwise a stored RUNNING stays RUNNING and anything else, STARTING included, becomes IDLE.
     */
    private Phase resolveStatus() {
        if (AppPrefs.getInstance().isFirstLaunch()) {
            return Phase.RUNNING;
        }
        // Phases are compared as strings, so StatusStore must hold the enum's string form for
        // these tests to match.
        if (StatusStore.getInstance().getCurrentPhase().equals(Phase.STOPPED + "")) {
            return Phase.STOPPED;
        }
        long lastCheck = AppPrefs.getInstance().getLong(AppPrefs.StatusKeys.LAST_CHECK_TIME, 0L);
        if (lastCheck == 0) {
            return Phase.RUNNING;
        }
        // Example: a check 13 hours ago is 46,800,000 ms, which is at least 12 × 3,600,000, so
        // RUNNING is returned; the 24-hour test before it returns the same phase.
        long timeFromLast = System.currentTimeMillis() - lastCheck;
        if (timeFromLast >= 3600000 * 24L) {
            return Phase.RUNNING;
        }
        if (timeFromLast >= 3600000 * 12L) {
            return Phase.RUNNING;
        }
        // Below 12 hours the stored phase decides.
        if (StatusStore.getInstance().getCurrentPhase().equals(Phase.RUNNING + "")) {
            return Phase.RUNNING;
        }
        if (StatusStore.getInstance().getCurrentPhase().equals(Phase.STARTING + "")) {
            return Phase.IDLE;
        }
        return Phase.IDLE;
    }

    /**
     * Prompts only when UpdateManager reports prompting enabled, due and a newer version; a dialog
     * already on screen is dismissed and shown again rather than shown twice.
     */
    private void showPromptIfNeeded() {
        if (UpdateManager.getInstance(this).isPromptEnabled() && UpdateManager.getInstance(this).isPromptDue() && UpdateManager.getInstance(this).hasNewVersion()) {
            if (promptDialog == null) {
                LogHelper.info("-2");
                promptDialog = new PromptDialog(this);
            }
            if (promptDialog.isShowing()) {
                promptDialog.dismiss();
            }
            promptDialog.show();

        }
    }

    /**
     * Stores the phase and advances StateTracker; the phase itself is not passed to the tracker.
     */
    private void setStatus(Phase phase) {
        this.status = phase;
        StateTracker.step();
    }

    @Override
    public void refreshContent() {
        // Guards against calls arriving before setupViews has created the drawer fragment.
        if (contentFragment != null) {
            contentFragment.refresh();
        }
    }

    @Override
    protected boolean isHomeScreen() {
        return true;
    }

    /**
     * Recomputes the phase from persisted state; it also runs on each MenuClickedEvent.
     */
    public void applyStatus() {
        setStatus(resolveStatus());
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }


    /**
     * The drawer fragment is committed and given the presenter first. The stat text views must be
     * found before refreshStats writes to them, and the phase is resolved before the prompt and
     * the status actions run.
     */
    public void setupViews() {
        LogHelper.begin();
        drawerLayout = (DrawerLayout) findViewById(R.id.hw);
        FragmentHost fragmentManager = getFragmentHost();
        contentFragment = new DrawerFragment();
        // commit is asynchronous, so the fragment attaches later, while setPresenter is called on
        // the instance at once.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.hx, contentFragment);
        transaction.commit();
        contentFragment.setPresenter(navigator);
        bindToolbar();

        cleanCard = (RelativeLayout) findViewById(R.id.p_);
        cpuCard = (RelativeLayout) findViewById(R.id.pb);
        batteryCard = (RelativeLayout) findViewById(R.id.pd);
        boostCard = (RelativeLayout) findViewById(R.id.pf);

        cleanRow = (LinearLayout) findViewById(R.id.p2);
        boostRow = (LinearLayout) findViewById(R.id.p6);

        storagePercent = (TextView) findViewById(R.id.nf);
        storageUsed = (TextView) findViewById(R.id.p7);
        storageTotal = (TextView) findViewById(R.id.p8);


        ramPercent = (TextView) findViewById(R.id.p3);
        ramUsedText = (TextView) findViewById(R.id.p4);
        ramTotalText = (TextView) findViewById(R.id.p5);


        // Binds the figures now that all six stat text views have been found.
        refreshStats();
        boostCard.setOnClickListener(this);
        batteryCard.setOnClickListener(this);
        cleanCard.setOnClickListener(this);
        cpuCard.setOnClickListener(this);
        cleanRow.setOnClickListener(this);
        boostRow.setOnClickListener(this);

        // The phase is resolved here, but runStatusActions reads StatusStore again on its own
        // rather than using this result.
        applyStatus();

        showPromptIfNeeded();

        runStatusActions();
    }

    /**
     * Reports app-lock and permission state through EventReporter, then runs one TaskRunner and
     * StateTracker sequence chosen by phase. First launch wins over any stored phase, then
     * STOPPED, STARTING and RUNNING are checked, and any other stored value falls to the last
     * branch.
     */
    public void runStatusActions() {
        EventReporter.reportDefault();
        EventReporter.reportContext(this);
        EventReporter.reportInt(AppPrefs.getInstance().isAppLockOpened() ? 1 : 0);
        // A permission level is reported only where AppUtils.isSupported holds: 1 when granted, 0
        // otherwise.
        if (AppUtils.isSupported(this)) {
            if (!AppUtils.isGranted(this)) {
                EventReporter.reportLevel(0);
            }else{
                EventReporter.reportLevel(1);
            }
        }
        LogHelper.end();
        TaskRunner.runS();
        if (AppPrefs.getInstance().isFirstLaunch()) {
            TaskRunner.runWith("0");
            StateTracker.start();
            TaskRunner.runWith("4");
        } else if (StatusStore.getInstance().getCurrentPhase().equals(Phase.STOPPED + "")) {
            TaskRunner.runDefault();
            LogHelper.debug("-1");
            TaskRunner.runWith("4");
            StateTracker.resume();
        } else if (StatusStore.getInstance().getCurrentPhase().equals(Phase.STARTING + "")) {
            StateTracker.stop();
            TaskRunner.runAWith("1");
            LogHelper.warn("8");
            TaskRunner.runWith("2");
            StateTracker.step();
            TaskRunner.runWith("5");
        } else if (StatusStore.getInstance().getCurrentPhase().equals(Phase.RUNNING + "")) {
            LogHelper.debug("1");
            TaskRunner.runA();
            StateTracker.refresh();
            TaskRunner.runWith("8");
            TaskRunner.runA();
        } else {
            LogHelper.verbose("4");
            TaskRunner.runAWith("2");
            LogHelper.verbose("");
            TaskRunner.runAWith("4");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The timestamp argument is ignored; the body only calls LogHelper.begin, so the click cases
     * that pass 0 add nothing beyond that.
     */
    @Override
    public void setTimestamp(long timestamp) {
        LogHelper.begin();
    }

    /**
     * Advances StateTracker on every call, so reading the status has a side effect; it returns the
     * inherited viewState, not the status field set by setStatus.
     */
    @Override
    public int getStatus() {
        StateTracker.step();
        return viewState;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then the presenter receives it.
        super.onActivityResult(requestCode, resultCode, data);
        navigator.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches on view id. The clean row (p2) and clean card (p_) lead to the same screens, and
     * so do the boost row (p6) and boost card (pf), but each pair runs different TaskRunner and
     * StateTracker calls.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.g6:
            case R.id.y5:
                setTimestamp(0L);
                StateTracker.step();
                break;
            case R.id.k7:
                LogHelper.debug("");
                setTimestamp(0L);
                break;
            case R.id.p1:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.p2:
                TaskRunner.runKWith("0");
                // needsScan chooses between a fresh junk scan and a result screen reporting a
                // cleaned size of 0.
                if (JunkScanState.getInstance().needsScan()) {
                    StateTracker.resume();
                    Intent scanIntent = new Intent(HomeActivity.this, JunkScanActivity.class);
                    scanIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.MAIN);
                    startActivity(scanIntent);
                } else {
                    LogHelper.warn("");
                    Intent resultIntent = new Intent(HomeActivity.this, ResultActivity.class);
                    resultIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.MAIN);
                    resultIntent.putExtra(IntentKeys.Extra.MODULE, ScanModels.CleanModule.CLEAN);
                    resultIntent.putExtra(IntentKeys.Extra.Clean.SIZE, 0);
                    startActivity(resultIntent);
                }

                break;
            case R.id.p6:
                TaskRunner.runPWith("0");
                // Rescan only if the last boost is more than five minutes old
                if (System.currentTimeMillis() - AppPrefs.getInstance().getLong(AppPrefs.BoostKeys.LAST_BOOST_TIME, 0L) > 300000L) {
                    Intent scanIntent = new Intent(HomeActivity.this, BoostScanActivity.class);
                    scanIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.MAIN);
                    startActivity(scanIntent);
                    StateTracker.start();


                } else {
                    // A boost within the last five minutes shows the result screen with 0 freed
                    // and a count of 0 instead of rescanning.
                    Intent resultIntent = new Intent(HomeActivity.this, ResultActivity.class);
                    resultIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.MAIN);
                    resultIntent.putExtra(IntentKeys.Extra.MODULE, ScanModels.CleanModule.PHONE_BOOST);
                    resultIntent.putExtra(IntentKeys.Extra.Boost.FREED, 0);
                    resultIntent.putExtra(IntentKeys.Extra.Boost.COUNT, 0);

                    startActivity(resultIntent);
                    LogHelper.verbose("6");
                }

                break;
            case R.id.p_:

                TaskRunner.runK();
                LogHelper.info("");
                // Same choice as the clean row, but reached through TaskRunner.runK and without
                // the runKWith call.
                if (JunkScanState.getInstance().needsScan()) {
                    StateTracker.resume();
                    Intent scanIntent = new Intent(HomeActivity.this, JunkScanActivity.class);
                    scanIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.MAIN);
                    startActivity(scanIntent);
                } else {
                    LogHelper.warn("");
                    Intent resultIntent = new Intent(HomeActivity.this, ResultActivity.class);
                    resultIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.MAIN);
                    resultIntent.putExtra(IntentKeys.Extra.MODULE, ScanModels.CleanModule.CLEAN);
                    resultIntent.putExtra(IntentKeys.Extra.Clean.SIZE, 0);
                    startActivity(resultIntent);
                }
                break;
            case R.id.pb:
                TaskRunner.runDefaultWith("1");
                TaskRunner.runP();
                // 300,000 ms is five minutes; a stored time of 0, meaning never cooled, always
                // exceeds it, so the scan opens.
                if (System.currentTimeMillis() - AppPrefs.getInstance().getLong(AppPrefs.CoolerKeys.LAST_COOL_TIME, 0L) > 300000L) {
                    Intent scanIntent = new Intent(HomeActivity.this, CoolerScanActivity.class);
                    scanIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.COOLER);
                    startActivity(scanIntent);
                } else {

                    // The recent-cool result sends the current CPU temperature with a drop of 0
                    // and an EMPTY result state; overridePendingTransition(0, 0) suppresses the
                    // transition animation.
                    Intent resultIntent = new Intent(HomeActivity.this, ResultActivity.class);
                    resultIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.COOLER);
                    resultIntent.putExtra(IntentKeys.Extra.MODULE, ScanModels.CleanModule.CPU_COOLER);
                    resultIntent.putExtra(IntentKeys.Extra.Cooler.TEMPERATURE, SensorManager.getCpuTemp());
                    resultIntent.putExtra(IntentKeys.Extra.Cooler.DROPPED, 0);
                    resultIntent.putExtra(IntentKeys.Extra.RESULT_STATE, IntentKeys.ResultState.EMPTY);
                    startActivity(resultIntent);
                    overridePendingTransition(0, 0);
                    StateTracker.refresh();
                }
                TaskRunner.runWith("0");
                break;
            case R.id.pd:
                TaskRunner.runDefaultWith("2");
                // The battery window is shorter, 180,000 ms or three minutes, than the five
                // minutes used for boost and cooler.
                if (System.currentTimeMillis() - AppPrefs.getInstance().getLong(AppPrefs.BatteryKeys.LAST_SAVE_TIME, 0L) > 180000L) {
                    Intent scanIntent = new Intent(HomeActivity.this, BatteryScanActivity.class);
                    scanIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.BATTERY);
                    startActivity(scanIntent);
                    LogHelper.begin();
                } else {
                    Intent resultIntent = new Intent(HomeActivity.this, ResultActivity.class);
                    // Index 0 is read as hours and index 1 as minutes, so the estimator must
                    // return at least two entries.
                    List<Integer> remainingTime = BatteryEstimator.getRemainingTime(this);
                    resultIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.BATTERY);
                    resultIntent.putExtra(IntentKeys.Extra.MODULE, ScanModels.CleanModule.BATTERY);
                    resultIntent.putExtra(IntentKeys.Extra.Battery.SAVED, 0);
                    resultIntent.putExtra(IntentKeys.Extra.Battery.HOURS, remainingTime.get(0));
                    resultIntent.putExtra(IntentKeys.Extra.Battery.MINUTES, remainingTime.get(1));
                    resultIntent.putExtra(IntentKeys.Extra.Battery.STANDBY, BatteryEstimator.estimateStandbyTime(this));
                    resultIntent.putExtra(IntentKeys.Extra.Battery.TALK, BatteryEstimator.estimateTalkTime(this));
                    resultIntent.putExtra(IntentKeys.Extra.Battery.VIDEO, BatteryEstimator.estimateVideoTime(this));
                    startActivity(resultIntent);
                    overridePendingTransition(0, 0);
                    LogHelper.info("");
                }
                break;
            case R.id.pf:
                TaskRunner.runWith("1");
                // Same five-minute boost window as the boost row, sharing LAST_BOOST_TIME, so a
                // boost from either entry suppresses the rescan from both.
                if (System.currentTimeMillis() - AppPrefs.getInstance().getLong(AppPrefs.BoostKeys.LAST_BOOST_TIME, 0L) > 300000L) {
                    Intent scanIntent = new Intent(HomeActivity.this, BoostScanActivity.class);
                    scanIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.MAIN);
                    startActivity(scanIntent);
                } else {

                    LogHelper.warn("11");
                    Intent resultIntent = new Intent(HomeActivity.this, ResultActivity.class);
                    resultIntent.putExtra(IntentKeys.Extra.SOURCE, IntentKeys.Extra.Source.MAIN);
                    resultIntent.putExtra(IntentKeys.Extra.MODULE, ScanModels.CleanModule.PHONE_BOOST);
                    resultIntent.putExtra(IntentKeys.Extra.Boost.FREED, 0);
                    resultIntent.putExtra(IntentKeys.Extra.Boost.COUNT, 0);

                    startActivity(resultIntent);
                }
                TaskRunner.runSWith("2");
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter must exist before setupViews, which hands navigator to the drawer
        // fragment; onViewsCreated is sent only after the views are bound, and checkFirstRun comes
        // last.
        super.onCreate(savedInstanceState);
        TaskRunner.runWith("");
        setContentView(R.layout.home);
        // Paired with unregister in onDestroy; the onEventMainThread methods below receive the
        // posted events.
        EventHub.getDefault().register(this);
        navHost = new MainScreenPresenter(this);
        navigator = new ResultPresenter(navHost);
        navigator.onCreate(getIntent());
        StateTracker.resume();
        setupViews();
        navigator.onViewsCreated();
        checkFirstRun();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tracker and presenter are shut down before this instance leaves the event bus.
        StateTracker.stop();
        navigator.onDestroy();
        LogHelper.verbose("");
        EventHub.getDefault().unregister(this);
    }

    /**
     * Error events are received but not acted on.
     */
    public void onEventMainThread(ViewHolders.ErrorEvent error) {
    }

    public void onEventMainThread(MainEvents.ChargingCheckedEvent chargingChecked) {
        LogHelper.verbose("");
    }

    /**
     * An update event only refreshes StateTracker; the on-screen figures are left as they are.
     */
    public void onEventMainThread(MainEvents.UpdateEvent updateEvent) {
        StateTracker.refresh();
    }

    public void onEventMainThread(MainEvents.MenuClickedEvent menuClickedEvent) {
        applyStatus();
    }

    // Back closes the drawer, or leaves on a second press within two seconds
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogHelper.begin();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
            } else {
                // Example: presses at 10,000 and 11,500 ms differ by 1,500, within 2,000, so the
                // second one exits; a press more than 2,000 ms after the arming one re-arms
                // instead.
                if (now - lastBackPressTime > 2000) {
                    lastBackPressTime = now;
                } else {
                    navigator.onExit();
                    ExitHandler.getInstance().onAppExit();
                    // The base class sees back only on this exiting press; back is reported as
                    // handled by returning true either way.
                    super.onKeyDown(keyCode, event);
                }
            }
            return true;
        }
        // Keys other than back, such as volume, go on to the base class.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The presenter receives the new intent after the base class has processed it.
        navigator.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The tracker is paused before the presenter is told of the pause.
        StateTracker.pause();
        navigator.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        navigator.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the figures are refreshed on return; the phase and the update prompt are not
        // re-evaluated here.
        refreshStats();
    }

    @Override
    protected void onStart() {
        super.onStart();
        navigator.onStart();
    }


    /**
     * Builds RAM figures, animates the percent label toward the computed value over 500 ms, then
     * sets the final whole number in onFinish; e.g. 3 GB used of 4 GB gives 75.
     */
    void bindRamStats() {
        UsageFigures usage = new UsageFigures(UsageChart.Type.RAM, DeviceMemory.getUsedRam(), DeviceMemory.getTotalRam(), R.color.home_ram);
        final float percent = (usage.getUsed() * 100 / usage.getTotal());
        NumberAnimator anim = new NumberAnimator(new NumberAnimator.Callback() {
            @Override
            public void onFinish() {
                // The cast drops any fraction, so the label shows a whole percent.
                ramPercent.setText("" + (int) percent);
            }
        });
        LogHelper.verbose("");
        ramPercent.setVisibility(View.VISIBLE);
        anim.animate(ramPercent, percent, 500L);

        ramUsedText.setText(AppUtils.formatSize(usage.getUsed()));
        ramTotalText.setText(AppUtils.formatSize(usage.getTotal()));
    }

    @Override
    public void setLoading(boolean loading) {
        // loading true closes the END drawer that the toolbar toggle opens; false closes the START
        // side.
        LogHelper.end();
        if (loading) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    void bindStorageStats() {
        long usedStorage;
        // With a percent available, used storage is derived from it: a total of 64,000 at 40
        // percent gives 25,600; otherwise the used amount is read directly.
        if (DeviceMemory.hasStoragePercent()) {
            usedStorage = (long) (DeviceMemory.getTotalStorage() * (DeviceMemory.getStoragePercent() / 100f));
        } else {
            usedStorage = DeviceMemory.getUsedStorage(this);
        }
        UsageFigures usage = new UsageFigures(UsageChart.Type.STORAGE, usedStorage, DeviceMemory.getTotalStorage(), R.color.home_storage);


        // Same percent formula as RAM, e.g. 25,600 used of 64,000 gives 40.
        final float percent = (usage.getUsed() * 100 / usage.getTotal());
        NumberAnimator anim = new NumberAnimator(new NumberAnimator.Callback() {
            @Override
            public void onFinish() {
                storagePercent.setText("" + (int) percent);
            }
        });
        storagePercent.setVisibility(View.VISIBLE);
        anim.animate(storagePercent, percent, 500L);

        storageUsed.setText(AppUtils.formatSize(usage.getUsed()));
        storageTotal.setText(AppUtils.formatSize(usage.getTotal()));
        LogHelper.info("");
    }

    void bindToolbar() {
        toolbar = (Toolbar) findViewById(com.appnext.R.id.toolbar);
        toolbar.setFocusableInTouchMode(true);
        // The toggle gets the activity as listener, so its clicks reach the p1 case in onClick,
        // which opens the END drawer.
        drawerToggle = (RelativeLayout) findViewById(R.id.p1);
        drawerToggle.setOnClickListener(this);
    }


}
