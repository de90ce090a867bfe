package boost.memory.scan;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class BoostScanActivity extends BaseToolbarActivity {
}
