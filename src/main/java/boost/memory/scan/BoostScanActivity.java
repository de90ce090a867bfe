/*
 * Phone boost page built on BoostPresenter, which shows the running app icons and animates the
 * background from the page colour to the busy colour. Boost takes the running tasks, drops the
 * ignored packages and reads the memory of the rest. It then has the presenter close the running
 * apps and opens the result with the count and the memory figure.
 */
package boost.memory.scan;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppLockScreenHost;
import com.app.util.BaseToolbarActivity;
import com.app.util.BoostPresenter;
import com.app.util.ColorResolver;
import com.google.android.gms.cl.manager.AppManager;
import com.google.android.gms.cl.manager.IgnoreListManager;

import java.util.List;

import boost.model.data.BoostData;

/**
 * Phone boost: BoostPresenter lists the running apps; Boost closes them and opens the result.
 */
public class BoostScanActivity extends BaseToolbarActivity implements AppLockScreenHost {

    private BoostPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boost_scan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.boost_toolbar);
        toolbar.setTitle(R.string.home_boost);
        setToolbar(toolbar);
        // Same layout as the battery page, without the figure line.
        findViewById(R.id.boost_figure).setVisibility(View.GONE);
        presenter = new BoostPresenter(this);
        presenter.showRunningAppIcons((ViewGroup) findViewById(R.id.boost_apps));
        presenter.animateBackground(ColorResolver.getColor(this, R.color.page), ColorResolver.getColor(this, R.color.boost_busy));
        Button boost = (Button) findViewById(R.id.boost_action);
        boost.setText(R.string.boost);
        boost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeAll drops every ignored package wherever it sits, and the count passed on
                // is the size after that.
                List<String> packages = AppManager.getRunningTaskList(BoostScanActivity.this);
                packages.removeAll(IgnoreListManager.getIgnore_NoShow_Pkg());
                // Read before killRunningApps; moving it after that call would take the reading
                // after the apps are closed.
                long freed = AppManager.getMemory(BoostScanActivity.this, packages);
                presenter.killRunningApps();
                // The apps closed are also the items cleaned; the last figure is the memory freed.
                presenter.openBoostResult(packages.size(), new BoostData.Item(), v, packages.size(), freed);
            }
        });
    }
}
