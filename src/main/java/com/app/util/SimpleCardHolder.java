/*
 * Binds a SimpleCard to the card_simple layout. It sets the icon and text only when both the view
 * and the value exist, then attaches a click listener to the root view.
 */
package com.app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

public class SimpleCardHolder extends BaseCard<SimpleCard> {
    public SimpleCardHolder(Context context, SimpleCard card) {
        super(context, card);
    }

    @Override
    public void bindData() {
        ImageView icon = (ImageView) rootView.findViewById(R.id.gx);
        // When either the view or the card value is null, the layout's own icon or text stays in
        // place.
        if (icon != null && card.icon != null) {
            icon.setImageDrawable(card.icon);
        }
        TextView text = (TextView) rootView.findViewById(R.id.g6);
        if (text != null && card.text != null) {
            text.setText(card.text);
        }
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (card.getCardType()) {

                }
            }
        });
    }

    @Override
    protected void onRecycle() {

    }

    @Override
    protected void onDetach() {

    }

    @Override
    protected void createView(ViewGroup parent) {
        rootView = inflater.inflate(R.layout.card_simple, parent, false);
    }
}
