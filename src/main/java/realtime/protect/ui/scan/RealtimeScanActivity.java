/*
 * Builds the whole result in one runnable given to TaskExecutor.postIfMainThread. For every
 * installed application it asks SecurityScanner.scan for a verdict and turns it into a "name:
 * verdict" line. The finished lines go to the views through runOnUiThread, because Android views
 * may only be changed on the UI thread.
 */
package realtime.protect.ui.scan;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.BaseToolbarActivity;
import com.app.util.ScannedItem;
import com.app.util.SecurityScanner;
import com.app.util.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each installed app through SecurityScanner and lists it with its verdict.
 */
public class RealtimeScanActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListScreen(R.string.realtime_title);
        TaskExecutor.postIfMainThread(new Runnable() {
            @Override
            public void run() {
                final List<String> rows = new ArrayList<>();
                for (ApplicationInfo app : getPackageManager().getInstalledApplications(0)) {
                    ScannedItem item = SecurityScanner.scan(RealtimeScanActivity.this, app.packageName);
                    // A null value means the scanner gave no verdict for that package, and the row
                    // shows the realtime_safe string in its place.
                    rows.add(item.getName() + ": " + (item.getValue() == null ? getString(R.string.realtime_safe) : item.getValue()));
                }
                // rows is final and complete before this runs, so the UI thread only reads it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((TextView) findViewById(R.id.screen_text)).setText(getString(R.string.realtime_count, rows.size()));
                        ((ListView) findViewById(R.id.screen_list)).setAdapter(new ArrayAdapter<>(RealtimeScanActivity.this, android.R.layout.simple_list_item_1, rows));
                    }
                });
            }
        });
    }
}
