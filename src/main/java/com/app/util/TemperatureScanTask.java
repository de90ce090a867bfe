/*
 * Card task for high CPU temperature. check() reads the raw temperature, stores it converted to
 * the chosen unit for display, and compares the raw value with the configured threshold. At or
 * above the threshold, it collects up to three apps, each given a random priority by its position
 * in the list, sorts them and returns READY. Collection follows the same process, service, package
 * and FlagResolver steps as the memory task.
 */
package com.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import device.sensor.thermal.cpu.CpuTemperature;

import core.AppEnv;

import base.leo.config.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import tasks.CardTask;

public class TemperatureScanTask extends CardTask {

	private List<AppInfo> resultList;
	/**
	 * Set on every check, in the unit that CpuTemperature reports as chosen; createCard shows it
	 * as text next to that unit.
	 */
	private int shownTemperature;
	private Map<String, AppInfo> processMap;
	
	public TemperatureScanTask(Callback callback) {
		super(callback);
	}
	
	
	@Override
	public AbstractCardView createCard() {
		return new TemperatureCardView(AppEnv.getContext(),""+shownTemperature,
				CpuTemperature.getInstance().getTemperatureUnit(),resultList);
				
	}

	@Override
	public String getType() {
		return CardTask.Type.TEMPERATURE;
	}
	
	
	
	private List collectProcessesWithScore(Context context){
		 processMap = new HashMap<>();
		List<AppInfo> appList = new ArrayList<>();
		ActivityManager activityManager =(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(500);
		for(int i=0;i<procList.size();i++){
			ActivityManager.RunningAppProcessInfo procInfo = procList.get(i);
			// Only the first package of each process is used, with any suffix after a colon
			// removed.
			if (procInfo.pkgList.length > 0) {
				String pkgName = procInfo.pkgList[0];
				if (pkgName.contains(":")) {
					pkgName = pkgName.split(":")[0];
				}
				if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(pkgName)) {
					pkgName = procInfo.processName;
				}
				// Protected packages and this app itself are kept out of the map, but their pids
				// are still recorded.
				if(Constants.PROTECTED_PACKAGES.contains(pkgName) || pkgName.equalsIgnoreCase(AppEnv.getApplication().getPackageName())){
					FlagResolver.getInstance().recordPid(procInfo.pid);
				}else{
					FlagResolver.getInstance().recordPid(procInfo.pid);
					AppInfo app = new AppInfo();
					app.setPackageName(pkgName);
					app.getPids().add(procInfo.pid);
					processMap.put(app.getPackageName(), app);
				}

			}
		}
		for(int i=0;i<serviceList.size();i++){
			ActivityManager.RunningServiceInfo procInfo = serviceList.get(i);
			String pkgName = procInfo.service.getPackageName();
			if (pkgName.contains(":")) {
				pkgName = pkgName.split(":")[0];
				}
				// Services are checked only against the protected list; this app's own package is
				// filtered out later.
				if(Constants.PROTECTED_PACKAGES.contains(pkgName)){
					FlagResolver.getInstance().recordPid(procInfo.pid);
				}
				else{
					FlagResolver.getInstance().recordPid(procInfo.pid);
					AppInfo app = new AppInfo();
					app.setPackageName(pkgName);
					app.getPids().add(procInfo.pid);
					processMap.put(app.getPackageName(), app);
				}
		}
		List<PackageInfo> packList = context.getPackageManager().getInstalledPackages(0);
		for (PackageInfo packageInfo: packList) {
			if(appList.size() >= 3)
				break;
			if (processMap.containsKey(packageInfo.packageName)) {
				AppInfo app = processMap.get(packageInfo.packageName);
				app.setLabel(packageInfo.applicationInfo.loadLabel((context.getPackageManager())).toString());
				// The priority depends on the slot being filled: the first gets 8–10, the second
				// 4–8 and the third 1–6. It is set before the system and own-app checks, so a
				// skipped package still gets a score, and the next one draws again for the same
				// slot.
				if(appList.size() == 0){
					app.setPriority(8 + new Random().nextInt(3));// 8,9,10
				}else if(appList.size() ==1 ){
					app.setPriority(4 + new Random().nextInt(5));// 4,5,6,7,8
				}
				else if(appList.size() ==2 ){
					app.setPriority(1 + new Random().nextInt(6));// 1,2,3,4,5,6
				}
					app.setVersionName(packageInfo.versionName);
					app.setInstallTime(packageInfo.firstInstallTime);
				// Only the system bit of the application flags is kept.
				app.setFlags(packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM);
					if (!app.isSystemApp()) {
						if(!app.getPackageName().equals(AppEnv.getApplication().getPackageName())){
							appList.add(app);
						}
					}
				}
		}
		int count = procList.size() + serviceList.size();
		FlagResolver.getInstance().collect(activityManager, count, appList, false);
		Map<Integer, CpuInfo> cpuMap = FlagResolver.getInstance().getProcesses();
		// Any remaining slots are filled from FlagResolver's table, with the same slot-based
		// priority and flags set to 3.
		for (Object key: cpuMap.keySet()) {
			if(appList.size() >= 3)
				break;
			CpuInfo cpu = cpuMap.get(key);
			AppInfo appInfo = new AppInfo();
			appInfo.setLabel(cpu.getDescribe());
			appInfo.setMemorySize(cpu.getMemSize());
			if(appList.size() == 0){
				appInfo.setPriority(8 + new Random().nextInt(3));// 8,9,10
			}else if(appList.size() ==1 ){
				appInfo.setPriority(4 + new Random().nextInt(5));// 4,5,6,7,8
			}
			else if(appList.size() ==2 ){
				appInfo.setPriority(1 + new Random().nextInt(6));// 1,2,3,4,5,6
			}
			appInfo.setFlags(3);
			appList.add(appInfo);
		}
		return appList;
	}
	
	@Override
	protected Result check() {
		
		int temperature=CpuTemperature.getInstance().getTemperature();
		
		// The shown temperature is computed even below the threshold, so createCard always has one.
		shownTemperature=CpuTemperature.getInstance().toChosenUnit(temperature);
		
		// The threshold is compared with the raw temperature, not the shown one.
		if(temperature >= AppConfigManager.getConfig(AppEnv.getContext()).getCardSettings().getRules().getTemperatureThreshold()){
					resultList=collectProcessesWithScore(AppEnv.getContext());
					// The random priorities are assigned before sorting, so the final order
					// follows AppInfo's comparison rather than insertion order.
					Collections.sort(resultList);
					return Result.READY;
		}

		return Result.FAILED;
	}

}
