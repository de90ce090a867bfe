package cooler;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class CoolerScanActivity extends BaseToolbarActivity {
}
