/*
 * A page that puts the text of the "content" extra into a toolbar layout. Subclasses reuse the
 * layout and reach the text view through getContentText.
 */
package app.info;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.BaseToolbarActivity;

/**
 * Shows the text of the "content" extra. The help, support and feedback screens show their own
 * text in the same page.
 */
public class ContentActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_text);
        setToolbar((Toolbar) findViewById(R.id.menu_toolbar));
        // A missing extra gives null, which TextView shows as empty text.
        getContentText().setText(getIntent().getStringExtra("content"));
    }

    protected TextView getContentText() {
        return (TextView) findViewById(R.id.menu_text);
    }
}
