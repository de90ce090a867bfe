package monitor;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class MonitorActivity extends BaseToolbarActivity {
}
