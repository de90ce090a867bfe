package privacy.clean.ui;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class PrivacyCleanActivity extends BaseToolbarActivity {
}
