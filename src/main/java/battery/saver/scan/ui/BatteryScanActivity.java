/*
 * Battery saver page. onCreate shows the remaining time and usage estimates, then fills a row with
 * icons of the running apps that are not on the ignore list and remembers those apps. Save closes
 * them, stores the save time and reads the remaining time again. It then starts ResultActivity
 * with the before-and-after figures and finishes. The reading taken in onCreate is kept for the
 * click, so the minutes saved compare the two readings.
 */
package battery.saver.scan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppPrefs;
import com.app.util.AppUtils;
import com.app.util.AppsLoadedCallback;
import com.app.util.BaseToolbarActivity;
import com.app.util.BatteryEstimator;
import com.app.util.RunningApp;
import com.app.util.ScanModels;
import com.google.android.gms.cl.manager.AppManager;
import com.google.android.gms.cl.manager.IgnoreListManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import extras.intent.common.IntentKeys;
import result.ResultActivity;

/**
 * Battery saver: BatteryEstimator's figures and running apps; Save closes them and opens the
 * result.
 */
public class BatteryScanActivity extends BaseToolbarActivity {

    /**
     * Filled only by the load callback and read only by Save, which closes whatever has been added
     * by the time it is tapped.
     */
    private final List<RunningApp> apps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boost_scan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.boost_toolbar);
        toolbar.setTitle(R.string.home_battery);
        setToolbar(toolbar);
        // Index 0 is hours and index 1 is minutes, as the result extras below show. It is final so
        // the click listener can use it.
        final List<Integer> before = BatteryEstimator.getRemainingTime(this);
        ((TextView) findViewById(R.id.boost_figure)).setText(getString(R.string.battery_left, before.get(0), before.get(1)));
        TextView detail = (TextView) findViewById(R.id.boost_detail);
        detail.setVisibility(View.VISIBLE);
        detail.setText(getString(R.string.battery_times, BatteryEstimator.estimateStandbyTime(this),
                BatteryEstimator.estimateTalkTime(this), BatteryEstimator.estimateVideoTime(this)));
        final ViewGroup row = (ViewGroup) findViewById(R.id.boost_apps);
        BatteryEstimator.loadRunningApps(new AppsLoadedCallback() {
            @Override
            public void onAppsLoaded(List<RunningApp> loaded) {
                // Ignored packages get neither an icon nor a place in apps, so Save never closes
                // them.
                Set<String> ignored = IgnoreListManager.getIgnore_NoShow_Pkg();
                for (RunningApp app : loaded) {
                    if (!ignored.contains(app.getPackageName())) {
                        apps.add(app);
                        // Inflated with attachToRoot false so the row's layout params apply, then
                        // added by hand.
                        ImageView view = (ImageView) getLayoutInflater().inflate(R.layout.boost_app_icon, row, false);
                        AppUtils.loadAppIcon(BatteryScanActivity.this, app.getPackageName(), getPackageManager(), view);
                        row.addView(view);
                    }
                }
            }
        });
        Button save = (Button) findViewById(R.id.boost_action);
        save.setText(R.string.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (RunningApp app : apps) {
                    AppManager.killApp(BatteryScanActivity.this, app.getPackageName());
                }
                AppPrefs.getInstance().putLong(AppPrefs.BatteryKeys.LAST_SAVE_TIME, System.currentTimeMillis());
                List<Integer> after = BatteryEstimator.getRemainingTime(BatteryScanActivity.this);
                Intent intent = new Intent(BatteryScanActivity.this, ResultActivity.class);
                intent.putExtra(IntentKeys.Extra.SOURCE, launchSource);
                intent.putExtra(IntentKeys.Extra.MODULE, ScanModels.CleanModule.BATTERY);
                // Minutes gained, never negative. Before 5 h 10 min and after 5 h 40 min give
                // (5−5)·60 + 40 − 10 = 30; an after reading of 5 h 0 min gives −10, which is
                // clamped to 0.
                intent.putExtra(IntentKeys.Extra.Battery.SAVED, Math.max(0, (after.get(0) - before.get(0)) * 60 + after.get(1) - before.get(1)));
                intent.putExtra(IntentKeys.Extra.Battery.HOURS, after.get(0));
                intent.putExtra(IntentKeys.Extra.Battery.MINUTES, after.get(1));
                // The estimates are read again after the apps are closed, so the result shows the
                // figures from that moment.
                intent.putExtra(IntentKeys.Extra.Battery.STANDBY, BatteryEstimator.estimateStandbyTime(BatteryScanActivity.this));
                intent.putExtra(IntentKeys.Extra.Battery.TALK, BatteryEstimator.estimateTalkTime(BatteryScanActivity.this));
                intent.putExtra(IntentKeys.Extra.Battery.VIDEO, BatteryEstimator.estimateVideoTime(BatteryScanActivity.this));
                startActivity(intent);
                // Finishing takes this page off the back stack, so Back does not return to apps
                // that were already closed.
                finish();
            }
        });
    }
}
