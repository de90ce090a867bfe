package settings.ui;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class SettingsActivity extends BaseToolbarActivity {
}
