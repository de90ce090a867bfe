/*
 * Reuses ContentActivity's layout and sets only the title and the help text.
 */
package help.ui.page;

import android.os.Bundle;

import com.alinnoe.scner.tiokir.R;

import app.info.ContentActivity;

/**
 * How the app's tools are used.
 */
public class HelpActivity extends ContentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.menu_help);
        getContentText().setText(R.string.help_text);
    }
}
