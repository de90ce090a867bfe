/*
 * Binds a NativeAdCard into the card_native_ad layout. createView inflates the root view, and
 * bindData then replaces the contents of the ad pane with a freshly inflated native_ad_row built
 * from the card's ad. Picasso loads the icon from the ad's icon URL. Title, body, media and the
 * AdChoices badge come from the ad object, and only the action button is registered for
 * interaction. The recycle and detach hooks do nothing.
 */
package com.app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.squareup.picasso.Picasso;

public class NativeAdCardHolder extends BaseCard<NativeAdCard> {
    public NativeAdCardHolder(Context context, NativeAdCard card) {
        super(context, card);
    }

    @Override
    public void bindData() {
        // Runs the base binding first. rootView is read right after, so createView must already
        // have run.
        super.bindData();
        ViewGroup adPane = (ViewGroup) rootView.findViewById(R.id.gl);
        com.facebook.ads.NativeAd ad =  card.getNativeAd();
        // With no ad, the pane keeps whatever it already shows.
        if(ad != null) {
            LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_ad_row, adPane, false);
            // Clears the pane before adding the new row, so binding again replaces the old row
            // instead of stacking a second one.
            adPane.removeAllViews();
            adPane.addView(row);
            ImageView adIcon = (ImageView) row.findViewById(R.id.n2);
            Picasso.with(context).load(ad.getAdIcon().getUrl()).into(adIcon);
            TextView adTitle = (TextView) row.findViewById(R.id.n5);
            MediaView adMediaView = (MediaView) row.findViewById(com.appnext.R.id.ad_image_view);
            TextView adBody = (TextView) row.findViewById(R.id.n6);
            TextView adActionButton = (TextView) row.findViewById(R.id.mg);

            adTitle.setText(ad.getAdTitle());
            adBody.setText(ad.getAdBody());

            // Hides the button when the ad has no call to action. Its text is still set in both
            // cases.
            adActionButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.GONE);
            adActionButton.setText(ad.getAdCallToAction());
            adMediaView.setNativeAd(ad);
            // The AdChoices container belongs to the row just inflated, so it starts empty on
            // every bind and holds exactly one badge.
            RelativeLayout adChoicesContainer = (RelativeLayout)row.findViewById(R.id.my);
            AdChoicesView  adChoicesView = new AdChoicesView(context, ad, true);
            adChoicesContainer.addView(adChoicesView);

            // Only the call-to-action button listens for clicks.
            ad.registerViewForInteraction(adActionButton);
        }
    }

    @Override
    protected void onRecycle() {

    }

    @Override
    protected void onDetach() {

    }

    @Override
    protected void createView(ViewGroup parent) {
        rootView = inflater.inflate(R.layout.card_native_ad, parent, false);
    }
}
