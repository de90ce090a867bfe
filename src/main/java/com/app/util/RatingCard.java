/*
 * Builds a card from the card_rating layout and wires its card_rate button to open a RatingDialog.
 */
package com.app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alinnoe.scner.tiokir.R;

/**
 * Asks the user to rate the app; its button opens the rating dialog.
 */
public class RatingCard extends BaseCard<RatingCardData> {

    public RatingCard(Context context, RatingCardData card) {
        super(context, card);
    }

    @Override
    void bindViews() {
        // The button is looked up in rootView, which createView fills, so the view must be created
        // before binding. Each click builds a new dialog.
        rootView.findViewById(R.id.card_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new RatingDialog(context).show();
            }
        });
    }

    @Override
    protected void createView(ViewGroup parent) {
        // attachToRoot is false, so the parent supplies layout parameters but the view is not
        // added to it here.
        rootView = inflater.inflate(R.layout.card_rating, parent, false);
    }
}
