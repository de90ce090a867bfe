/*
 * Decides at launch between the consent page and the home screen by reading the agreed flag from
 * AppPrefs. On the consent path it builds the page and asks PrivacyNavigator for the consent text
 * with a link in the primary colour. The agree button hands the rest to the navigator, which
 * stores a consent record, sets the flag and opens the main screen.
 */
package launch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppPrefs;
import com.app.util.BaseToolbarActivity;
import com.app.util.CleanerScreenHost;
import com.app.util.PrivacyNavigator;

import home.main.screen.HomeActivity;

/**
 * The launcher. On the first start it shows the consent page; once agreed, and on later starts,
 * it opens the home screen.
 */
public class LaunchActivity extends BaseToolbarActivity implements CleanerScreenHost {

    private PrivacyNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppPrefs.getInstance().isPrivacyAgreed()) {
            startActivity(new Intent(this, HomeActivity.class));
            // finish drops the launcher from the back stack, and return skips the consent setup,
            // whose layout is never set on this path.
            finish();
            return;
        }
        setContentView(R.layout.consent);
        setToolbar((Toolbar) findViewById(R.id.consent_toolbar));
        navigator = new PrivacyNavigator(this);
        TextView text = (TextView) findViewById(R.id.consent_text);
        text.setText(navigator.buildPrivacyLink(getString(R.string.consent_text),
                ContextCompat.getColor(this, R.color.primary), this));
        // Without this movement method the link spans in the text would show but not react to
        // taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.consent_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is a small JSON object holding the agreement and the click time in
                // epoch milliseconds.
                navigator.saveConsent(LaunchActivity.this, "{\"agreed\":true,\"time\":" + System.currentTimeMillis() + "}");
                navigator.setAgreed(true);
                navigator.openMainScreen();
            }
        });
    }

    @Override
    protected boolean isBackEnabled() {
        // Back is off, so the consent page cannot be left through the toolbar's up arrow.
        return false;
    }
}
