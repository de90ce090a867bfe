/*
 * Shows a ShareCard in the card_share layout. createView inflates the layout and writes the counts
 * and formatted size once. bindData only wires the share button, which calls ItemHelper.showCard
 * with SHARE and then opens a share using a configured value and the share_text string.
 */
package com.app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

public class ShareCardHolder extends BaseCard<ShareCard> {
    public ShareCardHolder(Context context, ShareCard card) {
        super(context, card);
    }

    @Override
    public void bindData() {
        rootView.findViewById(R.id.i0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemHelper.showCard(AppConstants.CardType.SHARE);
                AppUtils.share(context, AppComponents.getInstance().getConfig().getValue(StringConstants.SHARE_KEY),
                        "message" , "title", "subject", context.getString(R.string.share_text));
                // Calls this holder's own onDetach right after starting the share.
                ShareCardHolder.this.onDetach();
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
        // The values are written only at creation, so a later bindData does not refresh them. The
        // size is the formatted value with its unit appended directly, with no space between.
        rootView = inflater.inflate(R.layout.card_share, parent, false);

        ((TextView)rootView.findViewById(R.id.pt)).setText("" + card.getImageCount());
        ((TextView)rootView.findViewById(R.id.wt)).setText("" + card.getTotalCount());
        ((TextView)rootView.findViewById(R.id.ww)).setText(AppUtils.formatSizeValue(card.getSize()) + AppUtils.formatSizeUnit(card.getSize()));
    }
}
