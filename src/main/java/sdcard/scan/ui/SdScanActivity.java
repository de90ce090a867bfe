package sdcard.scan.ui;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class SdScanActivity extends BaseToolbarActivity {
}
