package feature.wifi.scan;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class WifiScanActivity extends BaseToolbarActivity {
}
