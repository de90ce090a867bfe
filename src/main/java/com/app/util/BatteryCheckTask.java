/*
 * Decides whether to show a battery card. check() turns the battery level into a percentage and
 * fails when it is above the configured threshold. Otherwise it starts an asynchronous load of
 * running apps and returns PENDING. The load's callback feeds onScanResults, which builds entries
 * for installed apps and then signals ready or failed. createCard builds the card from those
 * entries and a title made from the current level.
 */
package com.app.util;

import core.AppEnv;

import java.util.ArrayList;
import java.util.List;

import tasks.CardTask;

public class BatteryCheckTask extends CardTask {

	public BatteryCheckTask(Callback callback) {
		super(callback);
		
	}

	/**
	 * Created on the first scan result and never cleared, so a later scan adds to the earlier
	 * entries.
	 */
	List<AppEntry> batteryItems;
		
	
	@Override
	public AbstractCardView createCard() {
		
		// A level of 0.5 gives 50.0, so the title becomes "50.0%", because concatenating a float
		// keeps its decimal part.
		float batteryLevel=BatteryInfo.getInstance(AppEnv.getContext()).getLevel()*100.0F;
		
		String title= batteryLevel+"%";
		return new BatteryCardView(AppEnv.getContext(), title, batteryItems);
	}

	@Override
	public String getType() {
		return CardTask.Type.BATTERY;
	}
	
	public void onScanResults(List<RunningApp> items){
		if(batteryItems== null){
			batteryItems=new ArrayList<AppEntry>();
		}
		
		// Each app is handled on its own, so an exception for one is printed and the rest still
		// load.
		for(RunningApp item : items){
			try{
				if(PackageUtils.isInstalled(AppEnv.getContext(), item.getPackageName())){
					AppEntry battItem=new AppEntry();
					battItem.setSummary(item.getPackageName());
					battItem.setTitle(item.getLabel());
					battItem.setIcon(PackageUtils.getIcon(AppEnv.getContext(), item.getPackageName()));
					battItem.setSelected(true);
					batteryItems.add(battItem);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		// Readiness depends on the whole accumulated list, so entries from earlier scans count as
		// well.
		if(batteryItems.size() > 0)
			notifyReady();
		else
			notifyFailed();
		
		
	}
	

	@Override
	protected Result check() {
		
		float batLeftPercent = BatteryInfo.getInstance(AppEnv.getContext()).getLevel() * 100.0F;
		if(batLeftPercent>AppConfigManager.getConfig(AppEnv.getContext()).getCardSettings().getRules().getBatteryThreshold()){
			return Result.FAILED;
		}else{
			
			BatteryEstimator.loadRunningApps(new AppsLoadedCallback() {
				
				@Override
				public void onAppsLoaded(List<RunningApp> items) {
					
					onScanResults(items);

				}
			});
			
		}
		
		// The real outcome arrives later: onScanResults calls notifyReady or notifyFailed once the
		// apps are loaded.
		return Result.PENDING;
	}

}
