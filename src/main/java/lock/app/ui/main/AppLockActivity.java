/*
 * Shows one row per package that AppListManager holds after a refresh, each with its icon, label,
 * package name and a switch. The switch state is read from the LOCKED_APPS string set in PrefStore
 * each time a row is bound. A tap on a row flips that package in the set, writes the set back and
 * redraws the list, so the preference set is the only state the page keeps.
 */
package lock.app.ui.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppListManager;
import com.app.util.AppLockExtras;
import com.app.util.AppUtils;
import com.app.util.BaseToolbarActivity;
import com.app.util.PackageUtils;
import com.app.util.PrefStore;
import com.app.util.RowAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * The installed apps, each with a lock switch kept in the preferences. Opened from the App Lock,
 * Message Lock and Album entries; OPEN_MODE 1 (the album) names the page after the album.
 */
public class AppLockActivity extends BaseToolbarActivity implements AdapterView.OnItemClickListener {

    /** The packages that are locked. */
    static final String LOCKED_APPS = "locked_apps";

    private RowAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_list);
        // Any OPEN_MODE other than 1, including a missing extra (default 0), gives the app lock
        // title.
        setTitle(getIntent().getShortExtra(AppLockExtras.OPEN_MODE, (short) 0) == 1 ? R.string.album_lock_title : R.string.app_lock_title);
        setToolbar((Toolbar) findViewById(R.id.menu_toolbar));
        // The list is refreshed before getPackages is read, so the adapter starts from the current
        // install state.
        AppListManager.getInstance(this).refresh();
        adapter = new RowAdapter<String>(this, AppListManager.getInstance(this).getPackages()) {
            @Override
            protected void bind(String packageName, ImageView icon, TextView title, TextView summary, Switch toggle) {
                AppUtils.loadAppIcon(getContext(), packageName, getPackageManager(), icon);
                title.setText(PackageUtils.getAppLabel(getContext(), packageName));
                summary.setText(packageName);
                toggle.setVisibility(View.VISIBLE);
                // The switch only mirrors the preference; taps reach onItemClick through the row,
                // not through the switch.
                toggle.setChecked(PrefStore.getStringSet(getContext(), LOCKED_APPS).contains(packageName));
            }
        };
        ListView list = (ListView) findViewById(R.id.menu_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Works on a new HashSet copy and writes the whole set back, rather than changing the set
        // PrefStore returned.
        Set<String> locked = new HashSet<>(PrefStore.getStringSet(this, LOCKED_APPS));
        String packageName = adapter.getItem(position);
        // remove returns false when the package was not in the set, so one tap locks an unlocked
        // app and the next unlocks it again.
        if (!locked.remove(packageName)) {
            locked.add(packageName);
        }
        PrefStore.putStringSet(this, LOCKED_APPS, locked);
        // Rebinding reads the saved set again, which is what moves the switch after a tap.
        adapter.notifyDataSetChanged();
    }
}
