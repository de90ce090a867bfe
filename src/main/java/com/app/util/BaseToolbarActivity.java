/*
 * A subclass calls setToolbar or setListScreen once its layout exists. The toolbar becomes the
 * action bar and shows an up arrow while isBackEnabled is true. A tap on the arrow arrives as
 * android.R.id.home and is routed to onBackPressed.
 */
package com.app.util;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.alinnoe.scner.tiokir.R;

/**
 * A screen with its title in a Toolbar; the navigation icon does what Back does: it closes it.
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    private Toolbar toolbar;

    protected void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        // Returning false from isBackEnabled leaves the arrow hidden.
        if (isBackEnabled() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Shows the plain screen layout (text, list, button) with this title in its Toolbar. */
    protected void setListScreen(int title) {
        setContentView(R.layout.screen_list);
        // setContentView runs first so that findViewById can find screen_toolbar in the new
        // layout.
        setTitle(title);
        setToolbar((Toolbar) findViewById(R.id.screen_toolbar));
    }

    public Toolbar getTitleBar() {
        return toolbar;
    }

    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Activity getActivity() {
        return this;
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
