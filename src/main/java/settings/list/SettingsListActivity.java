/*
 * Fills a list with the items SettingsPresenter.buildItems returns, each showing its icon, title
 * and subtitle. A tap is sent to the presenter by position: the first row opens the main screen,
 * the second checks the permissions again, and every later row opens the info text. The activity
 * is the presenter's host and owns the Handler it passes in.
 */
package settings.list;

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
import com.app.util.RowAdapter;
import com.app.util.ScanModels;
import com.app.util.SettingsPresenter;
import com.app.util.SettingsScreenHost;

/**
 * SettingsPresenter's host: its three rows open the home screen, check the permissions again and
 * open the about text.
 */
public class SettingsListActivity extends BaseToolbarActivity implements SettingsScreenHost, AdapterView.OnItemClickListener {

    /**
     * Made at field initialisation in the activity, which runs on the main thread, so the Handler
     * posts to the main looper.
     */
    private final Handler handler = new Handler();
    private SettingsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_list);
        setTitle(R.string.menu_general);
        setToolbar((Toolbar) findViewById(R.id.menu_toolbar));
        presenter = new SettingsPresenter(this);
        ListView list = (ListView) findViewById(R.id.menu_list);
        list.setAdapter(new RowAdapter<ScanModels.ListItem>(this, presenter.buildItems()) {
            @Override
            protected void bind(ScanModels.ListItem item, ImageView icon, TextView title, TextView summary, Switch toggle) {
                icon.setImageResource(item.iconRes);
                title.setText(item.title);
                summary.setText(item.subtitle);
            }
        });
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the order of buildItems; changing that order changes what each row
        // opens, and any position past 1 opens the info.
        switch (position) {
            case 0:
                presenter.openMainScreen();
                break;
            case 1:
                // The presenter gets this activity's handler for any work it posts while checking
                // the permissions again.
                presenter.refreshPermissions(handler);
                break;
            default:
                presenter.openInfo();
                break;
        }
    }
}
