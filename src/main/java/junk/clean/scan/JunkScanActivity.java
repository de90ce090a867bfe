package junk.clean.scan;

import com.app.util.BaseToolbarActivity;

/**
 * Plain screen; its own issue fills it.
 */
public class JunkScanActivity extends BaseToolbarActivity {
}
