/*
 * Card page that lists photos with their names and capture times. The constructor stores the items
 * and builds a summary holding their count. onLoadData fills the header, onBeforeInflate inflates
 * the shared card_page layout, and bindViews attaches an adapter that reads the stored list. The
 * list must be non-null when the page is built, since its size is read in the constructor.
 */
package com.app.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

import core.AppEnv;

import base.leo.config.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tasks.CardTask;

public class PhotoListPage extends AbstractCardView {
	
	RecyclerView recyclerView;
	
	PhotoAdapter adapter;
	
	String summaryText = "";
	List<PhotoItem> photoItems;
	
	public PhotoListPage(Context context,
			List<PhotoItem> items) {
		super(context);
		
		photoItems=items;
		
		// The count is turned into text and put into the card_photos string; four items give "4".
		int n = photoItems.size();
		summaryText = String.format(AppEnv.getContext().getResources().getString(R.string.card_photos), 
				n+"");
	}


	@Override
	public void onLoadData() {
		cardData = new CardHeader.Data();
		// A new header data object is made on each load, replacing any earlier one.
		cardData.summary=summaryText;
		cardData.iconRes=R.drawable.card_photos;
		cardData.buttonText=AppEnv.getApplication().getResources().getString(R.string.card_open);
	}

	@Override
	void onBeforeInflate() {
		super.onBeforeInflate();
		rootView=LayoutInflater.from(context).inflate(R.layout.card_page, null);
	}
	
	@Override
	public void onShow() {
		super.onShow();
	}

	@Override
	void bindViews() {
		super.bindViews();
		// Needs rootView from onBeforeInflate to be in place first.
		recyclerView=(RecyclerView)rootView.findViewById(R.id.lt);
		((TextView)rootView.findViewById(R.id.g6)).setText(summaryText);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		primaryButton.setText(R.string.card_close);
		secondaryButton.setText(R.string.card_open);
		adapter=new PhotoAdapter();
		recyclerView.setAdapter(adapter);
	}

	@Override
	public String getTitle() {
		return CardTask.Type.PHOTO;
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
		
		
		if(AccessChecker.isAccessGranted(context) && AccessChecker.isComponentEnabled(AppEnv.getContext(), Constants.Extras.Values.SCAN_SHORTCUT, app.scan.progress.ScanProgressActivity.class.getName())) {
		}
		
		
	}
	
	class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

		
		@Override
		public void onBindViewHolder(PhotoViewHolder holder, int i) {
			PhotoItem item = photoItems.get(i);
			holder.icon.setImageDrawable(item.getIcon(context));
			// Only the time of day is shown, in 24-hour form such as 14:05:09, with no date. A new
			// formatter is made for each bound row.
			SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
			String time = format.format(new Date(item.getTime()));
			holder.subtitle.setText(time);
			holder.title.setText(item.getName(context));
		}

		@Override
		public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new PhotoViewHolder(
					inflater.inflate(R.layout.icon_row, parent, false));
		}
		
		@Override
		public int getItemCount() {
			// Follows the stored list, so rows match the items given to the constructor.
			return photoItems.size();
		}

		class PhotoViewHolder extends RecyclerView.ViewHolder {
		
			public  ImageView icon;
			public  TextView title;
			public  TextView subtitle;
			
		
			public PhotoViewHolder(View itemView) {
				super(itemView);
				icon=(ImageView)itemView.findViewById(R.id.gx);
				title=(TextView)itemView.findViewById(R.id.y8);
				subtitle=(TextView)itemView.findViewById(R.id.y9);
				// The color is set once when each holder is created, so every reused row keeps it.
				subtitle.setTextColor(context.getResources().getColor(R.color.card_photo_time));
			}

			
		
			
		}
		
	}

}
