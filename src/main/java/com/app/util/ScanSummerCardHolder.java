/*
 * Shows a ScanSummerCard in the card_scan_summary layout. createView inflates the layout. bindData
 * then looks up every view and fills three columns, for scans, cleans and size, each switching to
 * a "none" icon and label when its value is not positive. Tapping the card asks ItemHelper to show
 * the PHONE_STATUE card.
 */
package com.app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

public class ScanSummerCardHolder extends BaseCard<ScanSummerCard> {
    private LinearLayout sizeLayout;
    private TextView cleanCount;
    private ImageView sizeIcon;
    private TextView sizeValue;
    private TextView sizeUnit;
    private TextView scanCount;
    private ImageView scanIcon;
    private ImageView cleanIcon;
    private TextView scanLabel;
    private TextView cleanLabel;
    private TextView sizeLabel;

    public ScanSummerCardHolder(Context context, ScanSummerCard card) {
        super(context, card);
    }

    @Override
    public void bindData() {
        // Views are looked up again on every bind rather than once at creation, so rootView must
        // already be inflated when this runs.
        scanCount = (TextView) rootView.findViewById(R.id.wq);
        cleanCount = (TextView) rootView.findViewById(R.id.wt);
        sizeValue = (TextView) rootView.findViewById(R.id.kg);
        sizeUnit = (TextView) rootView.findViewById(R.id.ie);
        scanIcon = (ImageView) rootView.findViewById(R.id.x7);
        cleanIcon = (ImageView) rootView.findViewById(R.id.x9);
        sizeIcon = (ImageView) rootView.findViewById(R.id.xb);
        sizeLayout = (LinearLayout) rootView.findViewById(R.id.xa);
        scanLabel = (TextView) rootView.findViewById(R.id.x8);
        cleanLabel = (TextView) rootView.findViewById(R.id.x_);
        sizeLabel = (TextView) rootView.findViewById(R.id.xc);

        // Only a positive count writes the number. Otherwise the count text is left as it was and
        // the icon changes instead. For example, scanCount 3 shows "3" with the scans label, while
        // 0 shows the summary_none icon with the no-scans label.
        if (card.getScanCount() > 0) {
            scanCount.setText(card.getScanCount() + "");
            scanLabel.setText(context.getResources().getString(R.string.summary_scans));
        } else {
            scanIcon.setImageResource(R.drawable.summary_none);
            scanLabel.setText(context.getResources().getString(R.string.summary_no_scans));
        }
        // Same rule as the scan column, applied to the clean count.
        if (card.getCleanCount() > 0) {
            cleanCount.setText(card.getCleanCount() + "");
            cleanLabel.setText(context.getResources().getString(R.string.summary_cleans));
        } else {
            cleanIcon.setImageResource(R.drawable.summary_none);
            cleanLabel.setText(context.getResources().getString(R.string.summary_no_cleans));
        }
        // Both branches use INVISIBLE rather than GONE, so the hidden view still takes its space
        // and the column keeps its layout. For a positive size, AppUtils formats the value and the
        // unit into separate views.
        if (card.getSize() > 0) {
            sizeLayout.setVisibility(View.VISIBLE);
            sizeIcon.setVisibility(View.INVISIBLE);
            sizeValue.setText(AppUtils.formatSizeValue(card.getSize()));
            sizeUnit.setText(AppUtils.formatSizeUnit(card.getSize()));
            sizeLabel.setText(context.getResources().getString(R.string.summary_cleaned));
        } else {
            sizeLayout.setVisibility(View.INVISIBLE);
            sizeIcon.setVisibility(View.VISIBLE);
            sizeIcon.setImageResource(R.drawable.summary_none);
            sizeLabel.setText(context.getResources().getString(R.string.summary_nothing_cleaned));
        }


        // The listener is set on every bind and replaces the previous one on the root view.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemHelper.showCard(AppConstants.CardType.PHONE_STATUE);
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
        rootView = inflater.inflate(R.layout.card_scan_summary, parent, false);
    }
}
