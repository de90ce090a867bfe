package lock.app.ui.main;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class AppLockActivity extends BaseToolbarActivity {
}
