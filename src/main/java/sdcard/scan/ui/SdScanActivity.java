/*
 * Makes sure a storage permission request has been made, then runs a ScanManager session over
 * external storage in a runnable given to TaskExecutor.postIfMainThread. The reported items are
 * kept in items, and their "name: verdict" lines are shown through runOnUiThread. A tap passes the
 * package name of the tapped item to UninstallPresenter with REQUEST_UNINSTALL. The scan starts
 * from onCreate when the permission is already held, and otherwise from onActivityResult once
 * PermissionActivity returns.
 */
package sdcard.scan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.BaseToolbarActivity;
import com.app.util.JunkScreenHost;
import com.app.util.PermissionActivity;
import com.app.util.PermissionUtils;
import com.app.util.ScannedItem;
import com.app.util.TaskExecutor;
import com.app.util.UninstallPresenter;

import java.util.ArrayList;
import java.util.List;

import scan.engine.core.id.ScanManager;

/**
 * Scans the files on storage through ScanManager and lists the harmful apps it reports; a tap
 * uninstalls one.
 */
public class SdScanActivity extends BaseToolbarActivity implements JunkScreenHost {

    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_UNINSTALL = 2;

    /**
     * Its order matches the displayed rows, both being built from the same found list, so a tapped
     * position indexes the right item.
     */
    private final List<ScannedItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListScreen(R.string.sd_title);
        final UninstallPresenter presenter = new UninstallPresenter(this);
        ((ListView) findViewById(R.id.screen_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.requestUninstall(items.get(position).getPackageName(), REQUEST_UNINSTALL);
            }
        });
        if (PermissionUtils.hasStoragePermission(this)) {
            scan();
        } else {
            // The scan waits here until PermissionActivity returns to onActivityResult with
            // REQUEST_PERMISSION.
            startActivityForResult(new Intent(this, PermissionActivity.class), REQUEST_PERMISSION);
        }
    }

    /** Without the permission the scan still reads what it can. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION) {
            // The result code is not checked, so any return from PermissionActivity starts the
            // scan.
            scan();
        }
    }

    private void scan() {
        ((TextView) findViewById(R.id.screen_text)).setText(R.string.sd_scanning);
        TaskExecutor.postIfMainThread(new Runnable() {
            @Override
            public void run() {
                ScanManager manager = ScanManager.getInstance();
                // connect clears the previous session's reports, so found holds only what this
                // walk reports; disconnect then stores the totals.
                manager.connect();
                final List<ScannedItem> found = manager.scan(Environment.getExternalStorageDirectory());
                manager.disconnect();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The item list is filled on the UI thread before the new adapter is set,
                        // so a tap always finds its entry.
                        items.addAll(found);
                        List<String> rows = new ArrayList<>();
                        for (ScannedItem item : found) {
                            rows.add(item.getName() + ": " + item.getValue());
                        }
                        ((TextView) findViewById(R.id.screen_text)).setText(getString(R.string.sd_found, found.size()));
                        ((ListView) findViewById(R.id.screen_list)).setAdapter(new ArrayAdapter<>(SdScanActivity.this, android.R.layout.simple_list_item_1, rows));
                    }
                });
            }
        });
    }
}
