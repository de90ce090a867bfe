package feedback;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class FeedbackActivity extends BaseToolbarActivity {
}
