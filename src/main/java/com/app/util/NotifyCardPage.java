/*
 * Wraps another card page for notification display: it inflates its own card_notify layout and
 * fills it from the wrapped page's cardData, while title and hide calls go to the wrapped page.
 */
package com.app.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

/**
 * Shows a card page as a notification: only its header (icon, summary and button).
 */
public class NotifyCardPage extends AbstractCardView {

    private final AbstractCardView page;

    public NotifyCardPage(Context context, AbstractCardView page) {
        super(context);
        this.page = page;
    }

    @Override
    public String getTitle() {
        return page.getTitle();
    }

    @Override
    void onBeforeInflate() {
        rootView = inflater.inflate(R.layout.card_notify, null);
    }

    @Override
    void bindViews() {
        super.bindViews();
        ((ImageView) rootView.findViewById(R.id.gx)).setImageResource(page.cardData.iconRes);
        ((TextView) rootView.findViewById(R.id.g6)).setText(page.cardData.summary);
        secondaryButton.setText(page.cardData.buttonText);
    }

    @Override
    public void onHide() {
        page.onHide();
    }
}
