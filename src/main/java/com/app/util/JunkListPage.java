/*
 * Card page that lists junk items. The constructor stores the list and a fixed summary, and
 * onLoadData fills the header from them. onBeforeInflate inflates the shared card_page layout, and
 * bindViews finds the list in it, sets the summary and button labels, and attaches an adapter that
 * reads the same list the page holds. When the page is hidden, it opens either a junk scan screen
 * or a scan progress screen, depending on whether junk was cleaned recently.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.google.android.gms.cl.data.AbstractJunkInfo;

import core.AppEnv;

import base.leo.config.Constants;

import java.util.List;

import tasks.CardTask;

public class JunkListPage extends AbstractCardView {
	
	RecyclerView recyclerView;
	List<AbstractJunkInfo> junkList;
	
	JunkAdapter adapter;
	String summaryText="";
	
	public JunkListPage(Context context,List<AbstractJunkInfo> items) {
		super(context);
		junkList=items;
		 
		summaryText = StringConstants.JUNK_SUMMARY;
	}


	@Override
	public void onLoadData() {
		// A new header data object is made on each load, replacing any earlier one.
		cardData = new CardHeader.Data();
		cardData.summary=summaryText;
		cardData.iconRes=R.drawable.card_junk;
		cardData.buttonText=AppEnv.getApplication().getResources().getString(R.string.card_open);
	}

	@Override
	void onBeforeInflate() {
		super.onBeforeInflate();
		// Must run before bindViews, which looks up its views in this rootView.
		rootView=LayoutInflater.from(context).inflate(R.layout.card_page, null);
	}
	
	@Override
	public void onShow() {
		super.onShow();
	}

	@Override
	void bindViews() {
		super.bindViews();
		// The primary button closes and the secondary button opens.
		recyclerView=(RecyclerView)rootView.findViewById(R.id.lt);
		((TextView)rootView.findViewById(R.id.g6)).setText(summaryText);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		primaryButton.setText(R.string.card_close);
		secondaryButton.setText(R.string.card_open);
		adapter=new JunkAdapter();
		recyclerView.setAdapter(adapter);
	}

	@Override
	public String getTitle() {
		return CardTask.Type.JUNK;
	}


	@Override
	public View createView() {
		// Returns the view inflated in onBeforeInflate after the base class's createView has run.
		super.createView();
		return rootView;
	}

	@Override
	public void onHide() {
		super.onHide();
		// Both branches mark the launch as coming from the card and add NEW_TASK, because the
		// context may not be an Activity. Only the progress screen gets the CLEAN module and a
		// size of 0L.
		if(JunkScanState.getInstance().isRecentlyCleaned()){
			
			Intent intent = new Intent(context, junk.clean.scan.JunkScanActivity.class);
			intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(Constants.Extras.KEY_SOURCE, Constants.Extras.Values.FROM_CARD);
			context.startActivity(intent);
			
		}else{
			Intent intent = new Intent(context, app.scan.progress.ScanProgressActivity.class);
			intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(Constants.Extras.KEY_SOURCE, Constants.Extras.Values.FROM_CARD);
			intent.putExtra(Constants.Extras.KEY_MODULE, ScanModels.CleanModule.CLEAN);
			intent.putExtra(Constants.Extras.Clean.KEY_SIZE, 0l);
			context.startActivity(intent);
			
		}
		
		
		
		
	}
	
	class JunkAdapter extends RecyclerView.Adapter<JunkAdapter.JunkViewHolder> {

		
		@Override
		public void onBindViewHolder(JunkViewHolder holder, int i) {
			AbstractJunkInfo item = junkList.get(i);
			holder.icon.setImageDrawable(item.getIconDrawable());
			// The value and unit come from the same byte count and are joined with no space
			// between them.
			String text =AppUtils.formatSizeValue(item.getFileSize())
							+ AppUtils.formatSizeUnit(item.getFileSize());
			holder.subtitle.setText(text);
			holder.title.setText(item.getJunkName());
		}

		@Override
		public JunkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Passing the parent with attachToRoot false gives the row the list's layout params
			// without adding it to the parent twice.
			return new JunkViewHolder(
					inflater.inflate(R.layout.icon_row, parent, false));
		}
		
		@Override
		public int getItemCount() {
			// The count follows the list given to the constructor, so the list must not be null
			// once the adapter is attached.
			return junkList.size();
		}

		class JunkViewHolder extends RecyclerView.ViewHolder {
		
			public  ImageView icon;
			public  TextView title;
			public  TextView subtitle;
			
		
			public JunkViewHolder(View itemView) {
				super(itemView);
				icon=(ImageView)itemView.findViewById(R.id.gx);
				title=(TextView)itemView.findViewById(R.id.y8);
				subtitle=(TextView)itemView.findViewById(R.id.y9);
			}

			
		
			
		}
		
	}

}
