/*
 * Lists cards from CardRepository in a RecyclerView. When the list is empty or a reload finishes,
 * it clears the card cache and hands over to the activity chosen by ResultPageRouter, then
 * finishes. onResume reloads the list and rebuilds the adapter each time, so the views found in
 * initViews must exist before it runs. The refresh button sends a local UPDATE broadcast and
 * starts DataLoader, which reports back through onLoadingFinished and leads to the same hand-over.
 * EventHub EmptyStruct events, registered in initData and unregistered in onDestroy, only redraw
 * the adapter.
 */
package app.cards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alinnoe.scner.tiokir.R;
import com.app.util.BroadcastActions;
import com.app.util.ResultPageRouter;
import com.app.util.LoadingHost;
import com.app.util.Card;
import com.app.util.CardRepository;
import com.app.util.BaseContainerActivity;
import com.app.util.CardAdapter;
import com.app.util.DataLoader;
import com.app.util.EmptyStruct;
import com.app.util.EncodedStrings;
import com.app.util.CardCache;
import com.app.util.EventHub;

import java.util.ArrayList;
import java.util.List;

import app.widget.layout.CardLayoutManager;

import app.scan.progress.ScanProgressActivity;

public class CardListActivity extends BaseContainerActivity implements LoadingHost {
	private RecyclerView recyclerView;
	private RelativeLayout headerLayout;
	private RelativeLayout emptyLayout;
	private RelativeLayout contentLayout;
	private LinearLayout bottomBar;
	private RelativeLayout startLayout;
	private CardAdapter adapter;
	/**
	 * Replaced by the repository's list on every onResume; the adapter is built around whatever
	 * list this field holds at that moment, so both are rebuilt together there.
	 */
	private List<Card> items;
	/**
	 * Read from the launching intent and passed on unchanged to the result activity.
	 */
	String extraValue;
	/**
	 * Card count taken at the last onResume and sent as the "listSize" extra; a reload through
	 * DataLoader does not update it, so the value from the last resume is what gets sent.
	 */
	int listSize;
	LottieAnimationView animationView;
	private CardLayoutManager layoutManager;
	/**
	 * True only during the loading state; the list's touch listener returns it, so while true
	 * every touch on the list is consumed, and onResume sets it back to false.
	 */
	private boolean touchBlocked;
	DataLoader dataLoader;

	public CardListActivity() {
		this.items = new ArrayList<>();
		this.extraValue = null;
		this.touchBlocked = false;
	}

	private void openScanner() {
		startActivity(new Intent(this, ScanProgressActivity.class));
	}

	protected void handleIntent(final Intent intent) {
		// onNewIntent also calls this, so the value from the latest intent is the one forwarded.
		this.extraValue = intent.getStringExtra(EncodedStrings.encodedValue17);
		final boolean booleanExtra = intent.getBooleanExtra(EncodedStrings.encodedValue15, false);
		if (booleanExtra) {}
	}

	/**
	 * INVISIBLE, so the start button keeps its space. Touches are blocked before the loader
	 * starts, and onLoadingFinished later leads to resetList.
	 */
	private void showLoadingState() {
		this.startLayout.setVisibility(View.INVISIBLE);
		this.touchBlocked = true;
		this.contentLayout.setVisibility(View.VISIBLE);
		this.dataLoader.start();
	}

	private void refreshAdapter() {
		if (this.adapter != null) {
			this.adapter.notifyDataSetChanged();
		}
	}

	private void setupRecyclerView(final RecyclerView recyclerView) {
		this.layoutManager = new CardLayoutManager(this, 1, false);
		recyclerView.setLayoutManager(this.layoutManager);
		// The adapter holds the list it is given here, so after items is reassigned a new adapter
		// is needed, which is why onResume calls this again.
		this.adapter = new CardAdapter(this, this.items);
		recyclerView.setAdapter(this.adapter);
	}

	private void showMessage(final String s) {
	}

	private void resetList() {
		// Both the cache and the in-memory list are cleared before leaving, so the next visit
		// starts from an empty state.
		CardCache.clear(this);
		this.items.clear();
		this.startResultActivity();
	}

	private void onRefreshClicked() {
		// With cards present the refresh becomes a reload; with none there is nothing to reload
		// and the screen leaves at once.
		if (this.items.size() != 0) {
			this.broadcastUpdate();
			this.showLoadingState();
		} else {
			this.resetList();
		}
	}

	@Override
	protected void initViews() {
		this.titleContainer.removeAllViews();
		this.bodyContainer.removeAllViews();
		final LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
		this.headerLayout = (RelativeLayout) inflater.inflate(R.layout.cards_title, this.titleContainer, false);
		final RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.cards_body, this.bodyContainer, false);
		final FrameLayout frameLayout = (FrameLayout) relativeLayout.findViewById(R.id.cards_refresh_frame);
		this.titleContainer.addView(this.headerLayout);
		this.bodyContainer.addView(relativeLayout);
		((LinearLayout) this.headerLayout.findViewById(R.id.cards_back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				CardListActivity.this.finish();
			}
		});
		// Swallows list touches while the loading state is shown.
		(this.recyclerView = (RecyclerView) relativeLayout.findViewById(R.id.cards_list)).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(final View view, final MotionEvent motionEvent) {
				return CardListActivity.this.touchBlocked;
			}
		});
		((Button) frameLayout.findViewById(R.id.cards_refresh)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				CardListActivity.this.onRefreshClicked();
			}
		});
		(this.startLayout = (RelativeLayout) this.headerLayout.findViewById(R.id.cards_start)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				CardListActivity.this.openScanner();
			}
		});
		this.contentLayout = (RelativeLayout) relativeLayout.findViewById(R.id.cards_loading);
		(this.animationView = (LottieAnimationView) relativeLayout.findViewById(R.id.cards_animation)).setScale(1.6f);
		this.emptyLayout = (RelativeLayout) this.findViewById(R.id.cards_panel);
		this.bottomBar = (LinearLayout) this.findViewById(R.id.cards_bottom_bar);
	}

	@Override
	protected void initData() {
		EventHub.getDefault().register(this);
		this.showMessage(EncodedStrings.encodedValue23);
		this.dataLoader = new DataLoader(this);
	}

	@Override
	public LottieAnimationView getAnimationView() {
		return this.animationView;
	}

	@Override
	protected void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		this.handleIntent(this.getIntent());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventHub.getDefault().unregister(this);
	}

	public void onEventMainThread(final EmptyStruct emptyStruct) {
		this.refreshAdapter();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
		boolean handled = true;
		// Back finishes the screen and reports the key as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		} else {
			handled = super.onKeyDown(keyCode, keyEvent);
		}
		return handled;
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		this.handleIntent(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.startLayout.setVisibility(View.VISIBLE);
		// Reassigning items here does not reach the previous adapter, which is why
		// setupRecyclerView runs again below.
		this.items = CardRepository.getInstance().getCards();
		int size;
		if (this.items != null) {
			size = this.items.size();
		} else {
			size = 0;
		}
		this.listSize = size;
		this.touchBlocked = false;
		if (this.items.size() == 0) {
			// emptyLayout is shown only when cards exist, and bottomBar is hidden in both cases.
			this.emptyLayout.setVisibility(View.GONE);
			this.bottomBar.setVisibility(View.GONE);
		} else {
			this.emptyLayout.setVisibility(View.VISIBLE);
			this.bottomBar.setVisibility(View.GONE);
		}
		this.setupRecyclerView(this.recyclerView);
		// An empty list leaves this screen straight away through resetList, after the panels above
		// have already been set.
		if (this.items != null && this.items.size() == 0) {
			this.resetList();
		}
	}

	public void broadcastUpdate() {
		// Receivers registered with the local broadcast manager for UPDATE learn that a refresh
		// has begun.
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(BroadcastActions.Local.UPDATE));
	}

	@Override
	public void onLoadingFinished() {
		this.resetList();
	}

	void startResultActivity() {
		try {
			// ResultPageRouter picks the target class, so this screen does not fix which activity
			// follows it.
			final Intent intent = new Intent(this, ResultPageRouter.getInstance().getResultActivity());
			intent.putExtra("listSize", this.listSize);
			intent.putExtra(EncodedStrings.encodedValue17, this.extraValue);
			// A missing or non-positive source id from the launching intent falls back to 112; for
			// example, readSourceId returning 0 sends 112.
			sourceId = ResultPageRouter.readSourceId(this.getIntent());
			if (sourceId <= 0) {
				sourceId = 112;
			}
			intent.putExtra(EncodedStrings.encodedValue10, sourceId);
			intent.putExtra(EncodedStrings.encodedValue11, 1000);
			this.startActivity(intent);
			// Zero for both resources turns off the transition animation, so the hand-over shows
			// no animation before finish.
			this.overridePendingTransition(0, 0);
			this.finish();
		} catch (Exception ex) {
			ex.printStackTrace();
			this.finish();
		}
	}
}
