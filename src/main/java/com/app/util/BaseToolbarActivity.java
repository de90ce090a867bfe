package com.app.util;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

/**
 * A screen with its title in a Toolbar; the navigation icon closes it.
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    private Toolbar toolbar;

    protected void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        if (isBackEnabled() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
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
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Activity getActivity() {
        return this;
    }

    public View findViewById2(int id) {
        return findViewById(id);
    }
}
