/*
 * Scans storage for junk, first sending the user to PermissionActivity when storage access is
 * missing. JunkManager runs on a worker, and the list is filled back on the UI thread. The scan's
 * item list is kept in items and is what clean passes to JunkManager.clean; the clean button stays
 * disabled until that list exists. After cleaning, the freed size is recorded in JunkScanState,
 * CleanStats and ScanManager before the result screen opens and this one closes.
 */
package junk.clean.scan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppUtils;
import com.app.util.BaseToolbarActivity;
import com.app.util.CleanStats;
import com.app.util.JunkScanState;
import com.app.util.PermissionActivity;
import com.app.util.PermissionUtils;
import com.app.util.ScanModels;
import com.app.util.TaskExecutor;
import com.google.android.gms.cl.data.AbstractJunkInfo;
import com.google.android.gms.cl.manager.JunkManager;

import java.util.List;

import extras.intent.common.IntentKeys;

import result.ResultActivity;
import scan.engine.core.id.ScanManager;

/**
 * Scans storage for junk and lists it with its total; Clean deletes it, records the clean and
 * opens the CLEAN result with the size freed.
 */
public class JunkScanActivity extends BaseToolbarActivity {

    /**
     * Request code for PermissionActivity, checked in onActivityResult.
     */
    static final int REQUEST_STORAGE = 1;

    private TextView totalText;
    private ListView junkList;
    private Button cleanButton;
    /**
     * Null until the first scan delivers its results; set only on the UI thread.
     */
    private List<AbstractJunkInfo> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_scan);
        setToolbar((Toolbar) findViewById(R.id.junk_toolbar));
        setTitle(R.string.home_clean);
        totalText = (TextView) findViewById(R.id.junk_total);
        junkList = (ListView) findViewById(R.id.junk_list);
        cleanButton = (Button) findViewById(R.id.junk_clean);
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clean();
            }
        });
        if (PermissionUtils.hasStoragePermission(this)) {
            scan();
        } else {
            // The scan waits until PermissionActivity returns.
            startActivityForResult(new Intent(this, PermissionActivity.class), REQUEST_STORAGE);
        }
    }

    /** Without the permission the scan still covers what the app can read. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STORAGE) {
            scan();
        }
    }

    private void scan() {
        // Disabled for the whole scan, so clean cannot run while items is still null or stale.
        cleanButton.setEnabled(false);
        totalText.setText(R.string.junk_scanning);
        TaskExecutor.postIfMainThread(new Runnable() {
            @Override
            public void run() {
                // Blocking work runs off the UI thread; the views are touched only inside the
                // runOnUiThread block.
                final JunkManager.ScanResult result = JunkManager.scan(getApplicationContext());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        items = result.items;
                        totalText.setText(getString(R.string.junk_found, AppUtils.formatSize(result.totalSize)));
                        // The adapter wraps the same list that clean later deletes.
                        junkList.setAdapter(new JunkAdapter(items));
                        cleanButton.setEnabled(true);
                    }
                });
            }
        });
    }

    private void clean() {
        // Stops a second tap from starting a second clean.
        cleanButton.setEnabled(false);
        TaskExecutor.postIfMainThread(new Runnable() {
            @Override
            public void run() {
                // The size sent on is what clean returns, not the total shown after the scan.
                final long freed = JunkManager.clean(items);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Recorded before startActivity, so the stores are updated by the time the
                        // result screen starts.
                        JunkScanState.getInstance().recordClean();
                        CleanStats.getInstance().setSize(freed);
                        ScanManager.getInstance().recordClean();
                        Intent intent = new Intent(JunkScanActivity.this, ResultActivity.class);
                        intent.putExtra(IntentKeys.Extra.SOURCE, launchSource);
                        intent.putExtra(IntentKeys.Extra.MODULE, ScanModels.CleanModule.CLEAN);
                        // A long, matching the type given in the key's comment.
                        intent.putExtra(IntentKeys.Extra.Clean.SIZE, freed);
                        startActivity(intent);
                        // finish keeps Back from returning to a list of junk that has already been
                        // deleted.
                        finish();
                    }
                });
            }
        });
    }

    /** Rows of layout icon_row: icon, name, size. */
    private class JunkAdapter extends ArrayAdapter<AbstractJunkInfo> {

        JunkAdapter(List<AbstractJunkInfo> items) {
            super(JunkScanActivity.this, R.layout.icon_row, items);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Reuses a recycled row when the list passes one in; all three views are set on every
            // call, so no data from an earlier item remains.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.icon_row, parent, false);
            }
            AbstractJunkInfo item = getItem(position);
            ((ImageView) view.findViewById(R.id.gx)).setImageDrawable(item.getIconDrawable());
            ((TextView) view.findViewById(R.id.y8)).setText(item.getJunkName());
            ((TextView) view.findViewById(R.id.y9)).setText(AppUtils.formatSize(item.getFileSize()));
            return view;
        }
    }
}
