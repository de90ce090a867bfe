package battery.saver.scan.ui;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class BatteryScanActivity extends BaseToolbarActivity {
}
