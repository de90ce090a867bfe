/*
 * Card page for the current Wi-Fi network. It shows a fixed summary and the network's SSID and
 * hides one subtitle view. onBeforeInflate inflates the Wi-Fi layout that bindViews fills in. Each
 * time the page is hidden, it opens the Wi-Fi scan screen, marked as coming from the card.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

import base.leo.config.Constants;

import tasks.CardTask;

public class WifiInfoPage extends AbstractCardView {
	
	WifiInfo wifiInfo;
	
	String summaryText = "";
	
	public WifiInfoPage(Context context,
			WifiInfo wifiInfo) {
		super(context);
		this.wifiInfo=wifiInfo;
		
		summaryText = StringConstants.WIFI_SUMMARY;
	}


	@Override
	public void onLoadData() {
		cardData = new CardHeader.Data();
		cardData.summary=summaryText;
		cardData.iconRes=R.drawable.card_wifi_network;
		// The header button and the secondary button both use the same Wi-Fi action text.
		cardData.buttonText = StringConstants.WIFI_ACTION;
	}

	@Override
	void onBeforeInflate() {
		super.onBeforeInflate();
		rootView=LayoutInflater.from(context).inflate(R.layout.card_page_wifi, null);
	}
	
	@Override
	public void onShow() {
		super.onShow();
	}

	@Override
	void bindViews() {
		super.bindViews();
		
		((TextView)rootView.findViewById(R.id.g6)).setText(summaryText);
		
		
		primaryButton.setText(R.string.card_close);
		secondaryButton.setText(StringConstants.WIFI_ACTION);
		((TextView)rootView.findViewById(R.id.us)).setText(wifiInfo.getSSID());
		// INVISIBLE keeps the view's space in the layout, unlike GONE.
		rootView.findViewById(R.id.y9).setVisibility(View.INVISIBLE);
	}

	@Override
	public String getTitle() {
		return CardTask.Type.WIFI;
	}


	@Override
	public View createView() {
		super.createView();
		return rootView;
	}

	@Override
	public void onHide() {
		super.onHide();
		// Runs on every hide, whichever button was used. NEW_TASK is required because the context
		// may not be an Activity.
		Intent open=new Intent(context, feature.wifi.scan.WifiScanActivity.class);
		open.putExtra(Constants.Extras.KEY_SOURCE, Constants.Extras.Values.FROM_CARD);
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(open);
	}

}
