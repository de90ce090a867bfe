/*
 * Displays the page that InterstitialController currently holds, building its view with createView
 * and wiring the page's two buttons. The primary button only finishes; the secondary one runs
 * page.onHide first, then finishes.
 */
package ui.card.display;

import android.os.Bundle;
import android.view.View;

import com.app.util.AbstractCardView;
import com.app.util.BaseActivity;
import com.app.util.InterstitialController;

/**
 * Shows InterstitialController's current card page. Its first button closes it; the other does
 * what the page's onHide names, then closes it.
 */
public class CardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AbstractCardView page = InterstitialController.getInstance(this).getPage();
        // With no page held there is nothing to show, so the activity finishes before setting any
        // content.
        if (page == null) {
            finish();
            return;
        }
        setContentView(page.createView());
        page.getPrimaryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        page.getSecondaryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page.onHide();
                finish();
            }
        });
    }
}
