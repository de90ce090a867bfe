/*
 * Shows the settings menu from MenuPresenter's items and turns taps on its rows into state changes
 * or screen changes. The adapter's bind reads each switch's state fresh from PrefStore or
 * UnitSettings every time it runs. onItemClick writes the new state to those same stores, then
 * calls notifyDataSetChanged so the rows rebind from them.
 */
package settings.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.BaseToolbarActivity;
import com.app.util.MenuPresenter;
import com.app.util.PrefStore;
import com.app.util.RowAdapter;
import com.app.util.ScanModels;
import com.app.util.ShareScreenHost;

import core.settings.display.unit.UnitSettings;

/**
 * MenuPresenter's host: the menu rows. A TOGGLE row keeps its state in the preferences, the
 * TOGGLETEMP row switches the temperature unit, and the other rows open their screens.
 */
public class SettingsActivity extends BaseToolbarActivity implements ShareScreenHost, AdapterView.OnItemClickListener {

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper and
     * restart runs there.
     */
    private final Handler handler = new Handler();
    private MenuPresenter presenter;
    private RowAdapter<ScanModels.NotificationItem> adapter;

    /** Posted on a tap, so taps made before it runs start LaunchActivity only once. */
    private final Runnable restart = new Runnable() {
        @Override
        public void run() {
            presenter.restartApp(handler, this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_list);
        setTitle(R.string.settings_title);
        setToolbar((Toolbar) findViewById(R.id.menu_toolbar));
        presenter = new MenuPresenter(this);
        adapter = new RowAdapter<ScanModels.NotificationItem>(this, presenter.buildMenuItems()) {
            @Override
            protected void bind(ScanModels.NotificationItem item, ImageView icon, TextView title, TextView summary, Switch toggle) {
                icon.setImageResource(item.iconResId);
                title.setText(item.titleId);
                summary.setText(item.messageId);
                // Other row types hide the switch entirely, so only TOGGLE and TOGGLETEMP rows
                // show the effect of a tap.
                boolean temperature = item.itemType == ScanModels.ItemType.TOGGLETEMP;
                toggle.setVisibility(temperature || item.itemType == ScanModels.ItemType.TOGGLE ? View.VISIBLE : View.GONE);
                // Plain toggles get an empty label, which clears any unit text the switch showed
                // before.
                toggle.setText(temperature ? UnitSettings.getInstance().getTemperatureUnit() : "");
                toggle.setChecked(temperature ? isFahrenheit() : isOn(item));
            }
        };
        ListView list = (ListView) findViewById(R.id.menu_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    /** A toggle is on until it is switched off; its key is its title's name. */
    private String key(ScanModels.NotificationItem item) {
        // For a title whose entry name is vibrate, the key is menu_vibrate; two items that share a
        // title resource therefore share one stored value.
        return "menu_" + getResources().getResourceEntryName(item.titleId);
    }

    private boolean isOn(ScanModels.NotificationItem item) {
        // Falls back to item.enabled while nothing is stored under the key.
        return PrefStore.getBoolean(this, key(item), item.enabled);
    }

    private boolean isFahrenheit() {
        return UnitSettings.FAHRENHEIT.equals(UnitSettings.getInstance().getTemperatureUnit());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ScanModels.NotificationItem item = adapter.getItem(position);
        if (item.itemType == ScanModels.ItemType.TOGGLE) {
            // Reads the current value, or the item's default, and stores its inverse, so the first
            // tap on a toggle that defaults to on stores false.
            PrefStore.putBoolean(this, key(item), !isOn(item));
        } else if (item.itemType == ScanModels.ItemType.TOGGLETEMP) {
            // FAHRENHEIT becomes CELSIUS, and any other unit, including an unexpected one, becomes
            // FAHRENHEIT.
            UnitSettings.getInstance().setTemperatureUnit(isFahrenheit() ? UnitSettings.CELSIUS : UnitSettings.FAHRENHEIT);
        } else {
            // Titles not listed below match no case and do nothing, though the list is still
            // refreshed.
            switch (item.titleId) {
                case R.string.menu_restart:
                    handler.post(restart);
                    break;
                case R.string.menu_records:
                    presenter.openRecords();
                    break;
                case R.string.menu_general:
                    presenter.openSettingsList();
                    break;
                case R.string.menu_report:
                    presenter.openReport();
                    break;
                case R.string.menu_help:
                    presenter.openHelp();
                    break;
                case R.string.menu_support:
                    presenter.openSupport();
                    break;
            }
        }
        // Runs after every tap so that bind reads the changed preference or unit back into the
        // switches.
        adapter.notifyDataSetChanged();
    }
}
