/*
 * Shows the report page: the scan and clean counts from ScanManager's totals and the size from
 * CleanStats. They go into a ScanWeekCard whose holder builds the view, which is added to the
 * container.
 */
package report.ui.screen.page;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.alinnoe.scner.tiokir.R;
import com.app.util.BaseToolbarActivity;
import com.app.util.CleanStats;
import com.app.util.ScanModels;
import com.app.util.ScanWeekCard;
import com.app.util.ScanWeekCardHolder;

import scan.engine.core.id.ScanManager;

/**
 * The scan report: the totals ScanManager keeps, on the week card.
 */
public class ReportActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_screen);
        setTitle(R.string.menu_report);
        setToolbar((Toolbar) findViewById(R.id.card_screen_toolbar));
        ScanModels.ScanStats stats = ScanManager.getInstance().getStats();
        ViewGroup container = (ViewGroup) findViewById(R.id.card_screen_container);
        // Same figures as the records page; only the card class differs.
        container.addView(new ScanWeekCardHolder(this, new ScanWeekCard(stats.scanCount, stats.cleanCount,
                CleanStats.getInstance().getSize())).getView(container));
    }
}
