/*
 * Shows the CPU temperature and the icons of the running apps. Pressing the action button closes
 * those apps through BoostPresenter, records the time in AppPrefs, reads the temperature again and
 * opens ResultActivity with the CPU_COOLER module, the new reading and the drop. The first reading
 * is kept in temperature so the drop can be worked out after cooling.
 */
package cooler;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppLockScreenHost;
import com.app.util.AppPrefs;
import com.app.util.AppUtils;
import com.app.util.BaseToolbarActivity;
import com.app.util.BoostPresenter;
import com.app.util.ScanModels;
import com.google.android.gms.cl.manager.SensorManager;

import extras.intent.common.IntentKeys;
import result.ResultActivity;

/**
 * CPU cooler: the CPU temperature and the running apps; Cool closes them and opens the result.
 */
public class CoolerScanActivity extends BaseToolbarActivity implements AppLockScreenHost {

    /**
     * The reading taken when the screen was created, in °C; the baseline the drop is measured
     * from.
     */
    private int temperature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boost_scan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.boost_toolbar);
        toolbar.setTitle(R.string.home_cooler);
        setToolbar(toolbar);
        temperature = SensorManager.getCpuTemp();
        ((TextView) findViewById(R.id.boost_figure)).setText(AppUtils.formatTemperature(temperature));
        final BoostPresenter presenter = new BoostPresenter(this);
        presenter.showRunningAppIcons((ViewGroup) findViewById(R.id.boost_apps));
        Button cool = (Button) findViewById(R.id.boost_action);
        cool.setText(R.string.cool);
        cool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.killRunningApps();
                AppPrefs.getInstance().putLong(AppPrefs.CoolerKeys.LAST_COOL_TIME, System.currentTimeMillis());
                // Read after the apps are closed; with 48 at opening and 45 here the drop sent is
                // 3, while a rise to 50 is sent as 0, never negative.
                int now = SensorManager.getCpuTemp();
                Intent intent = new Intent(CoolerScanActivity.this, ResultActivity.class);
                intent.putExtra(IntentKeys.Extra.SOURCE, launchSource);
                intent.putExtra(IntentKeys.Extra.MODULE, ScanModels.CleanModule.CPU_COOLER);
                intent.putExtra(IntentKeys.Extra.Cooler.TEMPERATURE, now);
                // The drop since the screen opened.
                intent.putExtra(IntentKeys.Extra.Cooler.DROPPED, Math.max(0, temperature - now));
                startActivity(intent);
                // Removes this screen from the back stack, so Back from the result does not return
                // to the scan.
                finish();
            }
        });
    }
}
