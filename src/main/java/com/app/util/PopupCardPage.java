/*
 * A popup wrapper around a card page: it inflates card_popup, shows the page's icon and embeds the
 * page's full view in its content area.
 */
package com.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.alinnoe.scner.tiokir.R;

/**
 * Shows a card page as a popup: its icon over the page itself, whose buttons it takes.
 */
public class PopupCardPage extends AbstractCardView {

    private final AbstractCardView page;

    public PopupCardPage(Context context, AbstractCardView page) {
        super(context);
        this.page = page;
    }

    @Override
    public String getTitle() {
        return page.getTitle();
    }

    @Override
    void onBeforeInflate() {
        rootView = inflater.inflate(R.layout.card_popup, null);
    }

    @Override
    void bindViews() {
        super.bindViews();
        ((ImageView) rootView.findViewById(R.id.gx)).setImageResource(page.cardData.iconRes);
        contentContainer.addView(page.createView());
        // Set after the page's view is built; from here on, this object's button fields point at
        // the embedded page's buttons, not the popup's own.
        primaryButton = page.primaryButton;
        secondaryButton = page.secondaryButton;
    }

    @Override
    public void onHide() {
        page.onHide();
    }
}
