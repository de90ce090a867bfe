/*
 * Lists URLs from LinkManager in a RecyclerView and opens a tapped URL with an ACTION_VIEW intent.
 * onCreate creates LinkController, loads the links, inflates the layout, finds the views and only
 * then attaches click listeners, so the buttons and adapter exist before anything uses them. The
 * two buttons forward to LinkController. The inner adapter reads the activity's links field and
 * lastClickTime directly instead of keeping its own state.
 */
package app.links.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.store.id.LinkManager;

import com.alinnoe.scner.tiokir.R;
import com.app.util.BaseToolbarActivity;
import com.app.util.LinkController;
import com.app.util.ScanScreenHost;
import com.app.util.LinkItem;

import java.util.ArrayList;
import java.util.List;

public class LinkListActivity extends BaseToolbarActivity implements View.OnClickListener, ScanScreenHost {
	/**
	 * The adapter reads this field on each call, so if the list is reassigned, the new one shows
	 * after the adapter is notified.
	 */
	private List<LinkItem> links = new ArrayList<>();
	private RecyclerView recyclerView;

	private LinkAdapter adapter;

	private LinkManager dataManager;
	/**
	 * Shared by every row's listener, so the one-second debounce applies across all rows, not per
	 * row.
	 */
	private long lastClickTime;

	private Button primaryButton;
	private Button secondaryButton;
	final private int pageId = 33;
	private LinkController controller;

	/**
	 * Runs before initViews, so links already holds the manager's list when the adapter is
	 * attached.
	 */
	private void loadLinks() {
		dataManager = LinkManager.getInstance();
		links = dataManager.getLinks();
	}

	private void bindListeners() {
		primaryButton.setOnClickListener(this);
		secondaryButton.setOnClickListener(this);
	}

	private void initViews() {
		recyclerView = findViewById(R.id.ha);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		adapter = new LinkAdapter();
		recyclerView.setAdapter(adapter);
		Toolbar toolbar = (Toolbar) findViewById(com.appnext.R.id.toolbar);
		toolbar.setTitle(getResources().getString(R.string.links_title));
		setToolbar(toolbar);
		getTitleBar().setNavigationIcon(R.drawable.abc_ic_ab_back_material);
		primaryButton = findViewById(R.id.hc);
		secondaryButton = findViewById(R.id.hd);
	}

	@Override
	protected boolean isBackEnabled() {
		return true;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.hc:
				controller.onPrimaryClick();
				break;
			case R.id.hd:
				controller.onSecondaryClick();
				break;
		}
		// Runs after every click this listener receives, with pageId 33, whichever button was
		// pressed.
		controller.report(pageId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		controller = new LinkController(this);
		loadLinks();
		setContentView(R.layout.link_list);
		initViews();
		bindListeners();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every selected item, including the toolbar's back arrow, closes the screen.
		finish();
		return super.onOptionsItemSelected(item);
	}

	public class LinkAdapter extends RecyclerView.Adapter {

		@Override
		public int getItemCount() {
			return links.size();
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindHolder((LinkViewHolder) holder,position);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			return createHolder(viewGroup,viewType);
		}

		class LinkViewHolder extends RecyclerView.ViewHolder {
			ImageView iconView;
			TextView titleView;

			public LinkViewHolder(View itemView) {
				super(itemView);
				iconView = itemView.findViewById(R.id.gx);
				titleView = (TextView) itemView.findViewById(R.id.fe);
			}
		}

		public LinkAdapter.LinkViewHolder createHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(LinkListActivity.this).inflate(R.layout.link_row, parent, false);
			return new LinkViewHolder(view);
		}

		public void bindHolder(LinkViewHolder holder, int position) {
			final String url = links.get(position).getUrl();
			holder.iconView.setImageResource(R.drawable.link_icon);
			holder.titleView.setText(url);
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Taps less than 1000 ms after the last accepted one are ignored: with
					// lastClickTime at 4500, a tap at 5000 gives 500 and is dropped, while a tap
					// at 5600 is accepted. The first tap passes because lastClickTime starts at 0.
					if (System.currentTimeMillis() - lastClickTime >= 1000) {
						lastClickTime = System.currentTimeMillis();
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						Uri uri = Uri.parse(url);
						intent.setData(uri);
						startActivity(intent);
					}
				}
			});
		}
	}
}
