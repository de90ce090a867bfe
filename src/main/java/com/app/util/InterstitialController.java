/*
 * Gates and schedules the display of cards. shouldSkipShowing combines an enabled flag, a
 * one-minute gap between checks, a configured interval since the last shown card, and a daily
 * count compared with a limit that depends on the time since first launch. When not skipped,
 * showAds and showAd move their work onto named thread pools. There a RangeScheduler draws a
 * placement by weight and starts its CardTask. A shown task records the time and raises the daily
 * count, while a failed one triggers another draw. Timestamps and counts are kept in PrefStore,
 * and the singleton holds the page that CardActivity is launched to show.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;

import core.AppEnv;

import java.util.HashMap;
import java.util.Map;

import tasks.CardTask;

public class InterstitialController {
	
	final String lastShownKey = EncodedStrings2.KEY_LAST_SHOWN_TIME;
	private Context context;
	CardTaskFactory taskFactory;
	private WindowManager windowManager;
	private static InterstitialController instance;
	
	/**
	 * Returns the stored first launch time. When none is stored or the stored value is not
	 * positive, it saves the current time and returns that instead.
	 */
	public static long getFirstLaunchTime(Context c){
		long firstLaunchTime = PrefStore.getLong(c,
				AppConstants.NotificationCleanerKeys.FIRST_LAUNCH_TIME, -1L);
			if(firstLaunchTime <= 0 ){
				firstLaunchTime = System.currentTimeMillis();
				PrefStore.putLong(c, AppConstants.NotificationCleanerKeys.FIRST_LAUNCH_TIME,
						System.currentTimeMillis());
			}
			return firstLaunchTime;
	}
	
	public long getLastShownTime() {
		return PrefStore.getLong(context,
				lastShownKey, 0L);
	}

	public void recordCheckTime() {
		PrefStore.putLong(context,
				EncodedStrings2.KEY_LAST_CHECK_TIME, System.currentTimeMillis());
	}
	
	public long getLastCheckTime() {
		return PrefStore.getLong(context,
				EncodedStrings2.KEY_LAST_CHECK_TIME, 0L);
	}
	
	protected String getDailyCountKeyName() {
		return EncodedStrings2.KEY_DAILY_COUNT;
	}
	
	/**
	 * The current count is read through getDailyCount, which may first reset it for a new day. A
	 * negative stored value is raised to 0 before one is added.
	 */
	public void incrementDailyCount() {
		int cnt = getDailyCount();
		if (cnt <= 0) {
			cnt = 0;
		}
		cnt++;
		PrefStore.putInt(context,
				getDailyCountKeyName(), cnt);
	}
	
	public void recordShown() {
		PrefStore.putLong(context,
				lastShownKey,
				System.currentTimeMillis());
		
	}
	
	protected int getDailyCount() {
		int cnt;
		long lastTime = PrefStore.getLong(context,
				getDailyTimeKeyName(), 0L);
		long firstLanuchTime = getFirstLaunchTime(context);
		long now = System.currentTimeMillis();
		long span = now - firstLanuchTime;
		// start of the current day, counted in whole days from the first launch
		long todayDate = now - (span % 86400000L)  + 1;
		// Example: first launch at 10:00 and now 13:00 two days later gives a span of 51 h and a
		// remainder of 3 h, so todayDate is 10:00 today plus 1 ms. A reset stamp earlier than that
		// sets the count to 0 and moves the stamp to now.
		if (lastTime < todayDate) {
			PrefStore.putLong(context,
					getDailyTimeKeyName(), now);
			cnt = 0;
			PrefStore.putInt(context,
					getDailyCountKeyName(), cnt);
		} else {
			cnt = PrefStore.getInt(context,
					getDailyCountKeyName(), 0);
		}
		return cnt;
	}
	
	protected String getDailyTimeKeyName() {
		return EncodedStrings2.KEY_DAILY_TIME;
	}
	
	/**
	 * 86400000 ms is one day and 259200000 ms is three days. Under 24 h since first launch uses
	 * the first-day limit, from 24 h to 72 h uses the first-three-days limit, and after that uses
	 * the daily limit.
	 */
	public int getDailyLimitFromConfig(){
		long firstLaunchTime = getFirstLaunchTime(context);
		long now =  System.currentTimeMillis();
		long oneDayAfterActicate = firstLaunchTime
				+ 86400000L;
		long threeDayAfterActicate = firstLaunchTime
				+ 259200000L;
		if(oneDayAfterActicate > now){
			return AppConfigManager.getConfig(context).getCardSettings().getRules().getFirstDayLimit();
		}else if(threeDayAfterActicate > now){
			return AppConfigManager.getConfig(context).getCardSettings().getRules().getFirstThreeDaysLimit();
		}
		return AppConfigManager.getConfig(context).getCardSettings().getRules().getDailyLimit();
	}
	
	/**
	 * Synchronized, so only one instance is made. The context passed by the first caller is kept
	 * for that instance's whole life.
	 */
	public static synchronized InterstitialController getInstance(Context c){
		if(instance == null){
			instance = new InterstitialController(c);
		}
		return instance;		
	}
	
	/**
	 * Skips when cards are disabled, when the last check was under 60 s ago, when the configured
	 * interval (seconds times 1000) has not passed since the last shown card, or when today's
	 * count has reached the limit. Calling getDailyCount here may reset the count as a side
	 * effect.
	 */
	private boolean shouldSkipShowing(){
		if(!AppConfigManager.getConfig(AppEnv.getContext()).getCardSettings().getRules().isEnabled()
				|| !AppUtils.hasElapsed(60000L,
				getLastCheckTime())
				|| !AppUtils.hasElapsed(AppConfigManager.getConfig(context).getCardSettings().getRules().getIntervalSeconds() * 1000,
						getLastShownTime())
				|| getDailyCount()>= getDailyLimitFromConfig())
			return true;
		
		return false;
	}
	
	private void initWindowManager() {
		windowManager = (WindowManager) context.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
	}

	public InterstitialController(Context c) {
		this.context = c;
		initWindowManager();
	}
	
	public void showAds() {	
		
		if(shouldSkipShowing())
			return;
		
		ThreadPoolManager.getNamedPool(EncodedStrings2.SCHEDULER_POOL).execute(new Runnable() {

			@Override
			public void run() {

				// The check time is stored when the pooled task runs, so the 60 s gap counts from
				// then, not from the showAds call.
				recordCheckTime();
				Map<String, CodeList> rules = AppConfigManager.getConfig(context).getCardSettings().rules;
				if (rules != null) {
					int totalWeight = 0;
					HashMap<String, WeightRange> weightMap = new HashMap<String, WeightRange>();
					// Only rules with a positive weight and a positive limit get a range, and
					// ranges are laid end to end. For example, weights 3 and 5 give [0,3] and
					// [3,8] with a total of 8.
					for (CodeList rule : rules.values()) {
						if (rule.getWeight() > 0 && rule.getLimit() > 0) {
							WeightRange range = new WeightRange();
							range.min = totalWeight;
							totalWeight += rule.getWeight();
							range.max = totalWeight;
							weightMap.put(rule.getPlacement(), range);
						}

					}
					new RangeScheduler(weightMap, totalWeight).start();

				}

			}
		});
	}

	/**
	 * Set by launchPage just before CardActivity starts; getPage returns it.
	 */
	private AbstractCardView page;

	public void setPage(AbstractCardView page) {
		this.page = page;
	}

	public AbstractCardView getPage() {
		return page;
	}
	
	
	
	public void launchPage(AbstractCardView page) {
		this.page = page;
		Intent intent = new Intent(context, ui.card.display.CardActivity.class);
		// NEW_TASK is required when starting an activity from a context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	/**
	 * Only the enabled flag is checked here, not shouldSkipShowing. A SecurityScanTask is started
	 * directly on the caller's thread with the placement as its target, and a failure does
	 * nothing.
	 */
	public void showForPlacement(String placement) {
		if(AppConfigManager.getConfig(AppEnv.getContext()).getCardSettings().getRules().isEnabled())
		new SecurityScanTask(new CardTask.Callback() {

			@Override
			public void onShown() {
				recordShown();
				incrementDailyCount();
			}
			
			@Override
			public void onFailed() {
				
			}
		}, placement).start();
	}
	
	/**
	 * The single placement gets the whole range 0 to 100 with a total of 100, so any draw matches
	 * it.
	 */
	public void showAd(final String placement) {
		
		if(shouldSkipShowing())
			return;
		
		ThreadPoolManager.getNamedPool(EncodedStrings2.PLACEMENT_POOL).execute(new Runnable() {

			@Override
			public void run() {

				HashMap<String, WeightRange> ranges = new HashMap<String, WeightRange>();
				WeightRange range = new WeightRange();
				range.min = 0;
				range.max = 100;
				ranges.put(placement, range);
				new RangeScheduler(ranges, 100).start();

			}
		});
	}

	/**
	 * Runs whatever is queued on the scheduler pool and then clears that queue.
	 */
	public void triggerPendingTasks() {
		
		ThreadPoolManager.getNamedPool(EncodedStrings2.SCHEDULER_POOL).runQueued();
		ThreadPoolManager.getNamedPool(EncodedStrings2.SCHEDULER_POOL).clearQueue();
	}
	
	/**
	 * Holds one draw sequence. Its map and total shrink as placements are used, so retries after a
	 * failure draw only among the rest.
	 */
	class RangeScheduler {
		HashMap<String, WeightRange> rangeMap;
		int totalWeight;
		public RangeScheduler(HashMap<String, WeightRange> rangeMap, int totalWeight) {
			this.rangeMap = rangeMap;
			this.totalWeight = totalWeight;
		}

		public void start() {
			runPending();
		}

		// picks a placement by weight and starts its task; a failed task triggers the next pick
		private void runPending() {
			
			
			if (callback == null) {
				return;
			}
			
			// The draw is matched with both ends inclusive. The first key in map iteration order
			// whose range holds it and for which findTask returns a task wins.
			int random = RandomNumbers.randomBelow(totalWeight);
			CardTask task = null;
			for (String key : rangeMap.keySet()) {
				WeightRange range = rangeMap.get(key);
				if (random >= range.min && random <= range.max) {
					task = findTask(key);
					if (task != null) {
						break;
					}

				}
			}
			if (task != null) {
				// The entry is removed by the task's type, which is its placement key, and the
				// ranges above it move down into the gap, so a retry draws over what is left. If
				// the draw matches no range, nothing starts and the chain ends.
				WeightRange removed = rangeMap.remove(task.getType());
				if (removed != null) {
					// Example: ranges [0,3] and [3,8] with a total of 8. Removing [0,3] gives a
					// width of 3 and a total of 5, and [3,8] becomes [0,5].
					int width = removed.max - removed.min;
					totalWeight -= width;
					for (WeightRange range : rangeMap.values()) {
						if (range.min >= removed.max) {
							range.min -= width;
							range.max -= width;
						}
					}
				}
				task.start();
			}
			
		}

		/**
		 * Shared by every task this scheduler starts: onShown records the time and count, and
		 * onFailed draws again over the remaining ranges.
		 */
		CardTask.Callback callback = new CardTask.Callback() {

			@Override
			public void onShown() {
				recordShown();
				incrementDailyCount();
			}

			@Override
			public void onFailed() {
				runPending();
			}
		};

		/**
		 * An empty placement gives null. The factory is created once on the outer controller and
		 * shared by all schedulers.
		 */
		public CardTask findTask(String placement) {
			if (TextUtils.isEmpty(placement)) {
				return null;
			}

			if (taskFactory == null) {
				taskFactory = new CardTaskFactory();
			}
			return taskFactory.create(placement, callback);
		}

	}
	
	/**
	 * Bounds of a placement's share of the total weight; the draw matches a range when min ≤ draw
	 * ≤ max.
	 */
	public class WeightRange {
		public int min;
		public int max;
	}


}
