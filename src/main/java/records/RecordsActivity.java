package records;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class RecordsActivity extends BaseToolbarActivity {
}
