/*
 * Shows a card with the ignore list's title, subtitle, icon and item count, and opens the ignore
 * list screen when tapped. bindViews fills the views from the model and attaches a click handler
 * that throttles repeated taps through lastClickTime.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mopub.mobileads.R;

import ignore.IgnoreListActivity;

public class IgnoreCard extends BaseCard<IgnoreCardData> {
    /**
     * Time in ms of the last accepted tap; the initial 0 lets the first tap through.
     */
    private long lastClickTime = 0;

    public IgnoreCard(Context context, IgnoreCardData card) {
        super(context, card);
    }

    /**
     * The count is turned into text by concatenation because setText with a bare int would treat
     * it as a string resource ID.
     */
    @Override
    public void bindViews() {
        ((TextView) rootView.findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) rootView.findViewById(com.alinnoe.scner.tiokir.R.id.k4)).setText(model.getSubtitle());
        ((ImageView) rootView.findViewById(R.id.icon)).setImageResource(model.getIconRes());
        ((TextView) rootView.findViewById(com.alinnoe.scner.tiokir.R.id.wi)).setText(model.getCount() + "");
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore repeated taps within one second
                if (System.currentTimeMillis() - lastClickTime >= 1000) {
                    // Updated only on accepted taps, so after one accepted tap a tap 600 ms later
                    // is dropped and one 1100 ms later passes.
                    lastClickTime = System.currentTimeMillis();
                    ItemHelper.showCard(AppConstants.CardType.INGORE);

                    Intent i = new Intent(context, IgnoreListActivity.class);
                    context.startActivity(i);
                    onPause();
                }
            }
        });
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    protected void createView(ViewGroup parent) {
        rootView = inflater.inflate(com.alinnoe.scner.tiokir.R.layout.card_ignore, parent, false);
    }
}
