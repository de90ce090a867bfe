package realtime.protect.ui.scan;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class RealtimeScanActivity extends BaseToolbarActivity {
}
