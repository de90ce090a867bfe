/*
 * Shows the record card: the scan and clean counts from ScanManager's saved totals, plus the freed
 * size. The card is built by ScanSummerCardHolder and added to the card container.
 */
package records;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.alinnoe.scner.tiokir.R;
import com.app.util.BaseToolbarActivity;
import com.app.util.CleanStats;
import com.app.util.ScanModels;
import com.app.util.ScanSummerCard;
import com.app.util.ScanSummerCardHolder;

import scan.engine.core.id.ScanManager;

/**
 * The scan totals ScanManager keeps: scans, cleans and the size the last clean freed.
 */
public class RecordsActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_screen);
        setTitle(R.string.menu_records);
        setToolbar((Toolbar) findViewById(R.id.card_screen_toolbar));
        ScanModels.ScanStats stats = ScanManager.getInstance().getStats();
        ViewGroup container = (ViewGroup) findViewById(R.id.card_screen_container);
        // The size comes from CleanStats, not from ScanManager's stats, so two separate stores
        // feed this card.
        container.addView(new ScanSummerCardHolder(this, new ScanSummerCard(stats.scanCount, stats.cleanCount,
                CleanStats.getInstance().getSize())).getView(container));
    }
}
