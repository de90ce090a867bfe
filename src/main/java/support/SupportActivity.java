/*
 * Reuses ContentActivity's screen, setting only the support title and filling its content text
 * with the support string.
 */
package support;

import android.os.Bundle;

import com.alinnoe.scner.tiokir.R;

import app.info.ContentActivity;

/**
 * Where to turn when something does not work.
 */
public class SupportActivity extends ContentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.menu_support);
        getContentText().setText(R.string.support_text);
    }
}
