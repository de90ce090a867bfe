package report.ui.screen.page;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class ReportActivity extends BaseToolbarActivity {
}
