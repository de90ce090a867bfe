/*
 * Builds four label and value rows once, in onCreate, from DeviceMemory, SensorManager and
 * BatteryEstimator, and shows them through a RowAdapter. The used and total RAM and storage sizes
 * pass through AppUtils.formatSize, and the CPU temperature through AppUtils.formatTemperature.
 * Nothing recomputes the figures while the page is open, so reopening it is the only way to see
 * new values.
 */
package monitor;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppUtils;
import com.app.util.BaseToolbarActivity;
import com.app.util.BatteryEstimator;
import com.app.util.DeviceMemory;
import com.app.util.RowAdapter;
import com.google.android.gms.cl.manager.SensorManager;

import java.util.Arrays;
import java.util.List;

/**
 * The device's figures as the app computes them: RAM, storage, CPU temperature and the battery
 * time.
 */
public class MonitorActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_list);
        setTitle(R.string.monitor_title);
        setToolbar((Toolbar) findViewById(R.id.menu_toolbar));
        // The battery row reads the first two entries of this list, so BatteryEstimator has to
        // return at least two values, or get throws.
        List<Integer> batteryTime = BatteryEstimator.getRemainingTime(this);
        // Each row is a two-element array: the label at index 0 and the formatted value at index
        // 1, the order bind relies on.
        List<String[]> rows = Arrays.asList(
                new String[]{getString(R.string.ram), getString(R.string.monitor_used,
                        AppUtils.formatSize(DeviceMemory.getUsedRam()), AppUtils.formatSize(DeviceMemory.getTotalRam()))},
                new String[]{getString(R.string.storage), getString(R.string.monitor_used,
                        AppUtils.formatSize(DeviceMemory.getUsedStorage(this)), AppUtils.formatSize(DeviceMemory.getTotalStorage()))},
                new String[]{getString(R.string.monitor_cpu), AppUtils.formatTemperature(SensorManager.getCpuTemp())},
                new String[]{getString(R.string.monitor_battery), getString(R.string.monitor_battery_time, batteryTime.get(0), batteryTime.get(1))});
        ((ListView) findViewById(R.id.menu_list)).setAdapter(new RowAdapter<String[]>(this, rows) {
            @Override
            protected void bind(String[] row, ImageView icon, TextView title, TextView summary, Switch toggle) {
                // Icons are hidden, because these rows carry only text.
                icon.setVisibility(View.GONE);
                title.setText(row[0]);
                summary.setText(row[1]);
            }
        });
    }
}
