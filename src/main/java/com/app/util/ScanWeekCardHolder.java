/*
 * Shows a ScanWeekCard in the card_scan_week layout. createView inflates the layout. bindData
 * writes the scan count, size and clean count as decimal text and makes a tap on the card ask
 * ItemHelper to show the SUMMARISE card.
 */
package com.app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mopub.mobileads.R;

public class ScanWeekCardHolder extends BaseCard<ScanWeekCard> {
    public ScanWeekCardHolder(Context context, ScanWeekCard card) {
        super(context, card);
    }

    /**
     * The size is printed as its raw number with no unit formatting, so 1048576 shows as
     * "1048576".
     */
    @Override
    public void bindData() {
        ((TextView)rootView.findViewById(R.id.title)).setText("" + card.getScanCount());
        ((TextView)rootView.findViewById(com.alinnoe.scner.tiokir.R.id.xe)).setText("" + card.getSize());
        ((TextView)rootView.findViewById(com.alinnoe.scner.tiokir.R.id.xf)).setText("" + card.getCleanCount());
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemHelper.showCard(AppConstants.CardType.SUMMARISE);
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
        rootView = inflater.inflate(com.alinnoe.scner.tiokir.R.layout.card_scan_week, parent, false);
    }
}
