/*
 * Inflates the container layout and finds its title and body groups. It then calls initViews
 * before initData, so data setup can rely on the views the subclass has built.
 */
package com.app.util;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alinnoe.scner.tiokir.R;

/**
 * A screen made of a title part and a body part, which the subclass fills in initViews.
 */
public abstract class BaseContainerActivity extends BaseActivity {

    protected ViewGroup titleContainer;
    protected ViewGroup bodyContainer;
    /** The source passed on to the next screen. */
    protected int sourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        titleContainer = (ViewGroup) findViewById(R.id.title_container);
        bodyContainer = (ViewGroup) findViewById(R.id.body_container);
        // The containers are found before initViews runs, so subclasses can add views to them
        // there.
        initViews();
        initData();
    }

    protected abstract void initViews();

    protected abstract void initData();
}
