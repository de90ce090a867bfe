/*
 * Builds one row per package from IgnoreListManager's list, labelled with the app name or, when
 * none is found, the package name. Remove drops the package from the manager and the row from the
 * screen, and the empty view appears once no rows remain.
 */
package ignore;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.BaseToolbarActivity;
import com.app.util.PackageUtils;
import com.google.android.gms.cl.manager.IgnoreListManager;

/**
 * The packages never shown or closed, each with a Remove button.
 */
public class IgnoreListActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ignore_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.ignore_toolbar);
        toolbar.setTitle(R.string.ignore_title);
        setToolbar(toolbar);
        final ViewGroup list = (ViewGroup) findViewById(R.id.ignore_list);
        for (final String packageName : IgnoreListManager.getIgnore_NoShow_Pkg()) {
            // Inflated against list but not attached, so the row gets list's layout params and is
            // added explicitly below.
            final View row = getLayoutInflater().inflate(R.layout.ignore_row, list, false);
            String label = PackageUtils.getAppLabel(this, packageName);
            ((TextView) row.findViewById(R.id.ignore_label)).setText(label == null ? packageName : label);
            row.findViewById(R.id.ignore_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each iteration captures its own row and packageName, so each button removes
                    // only its own entry.
                    IgnoreListManager.remove(packageName);
                    list.removeView(row);
                    showEmpty(list);
                }
            });
            list.addView(row);
        }
        showEmpty(list);
    }

    private void showEmpty(ViewGroup list) {
        findViewById(R.id.ignore_empty).setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
