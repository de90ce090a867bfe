package result;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class ResultActivity extends BaseToolbarActivity {
}
