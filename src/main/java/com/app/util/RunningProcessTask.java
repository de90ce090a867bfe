/*
 * Card task for high memory use. check() reads the usage percentage, computing it from total and
 * available memory when the stored value is not positive. At or above the configured threshold, it
 * collects up to three apps, sorts them and returns READY; otherwise it returns FAILED. Collection
 * merges running processes and services into processMap by package and records every pid with
 * FlagResolver. It then walks the installed packages to label and keep at most three user apps,
 * and fills any remaining slots from FlagResolver's process table.
 */
package com.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import core.AppEnv;

import base.leo.config.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tasks.CardTask;

public class RunningProcessTask extends CardTask {
	
	private float memoryPercent = 0f;
	private List<AppInfo> resultList;
	private Map<String, AppInfo> processMap;

	public RunningProcessTask(Callback callback) {
		super(callback);
	}
	
	@Override
	public AbstractCardView createCard() {
		return new MemoryCardView(AppEnv.getContext(),resultList);
	}

	@Override
	public String getType() {
		return CardTask.Type.MEMORY;
	}
	
	private List collectRunningProcesses(Context context){
		 processMap = new HashMap<>();
		List<AppInfo> appList = new ArrayList<>();
		ActivityManager activityManager =(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
		// Asks for at most 500 running services.
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(500);
		for(int i=0;i<procList.size();i++){
			ActivityManager.RunningAppProcessInfo procInfo = procList.get(i);
			// Only the first package of each process is used. Anything after a colon is dropped,
			// so "com.example:remote" becomes "com.example".
			if (procInfo.pkgList.length > 0) {
				String pkgName = procInfo.pkgList[0];
				if (pkgName.contains(":")) {
					pkgName = pkgName.split(":")[0];
				}
				if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(pkgName)) {
					pkgName = procInfo.processName;
				}
				// Protected packages and this app itself are left out of the map, but their pids
				// are still recorded.
				if(Constants.PROTECTED_PACKAGES.contains(pkgName) || pkgName.equalsIgnoreCase(AppEnv.getApplication().getPackageName())){
					FlagResolver.getInstance().recordPid(procInfo.pid);
				}else{
					FlagResolver.getInstance().recordPid(procInfo.pid);
					AppInfo app = new AppInfo();
					app.setPackageName(pkgName);
					app.getPids().add(procInfo.pid);
					// A later process or service of the same package replaces the entry, so the
					// map keeps only the last pid per package.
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
			// filtered later when packages are matched.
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
		// Installed packages are scanned in the order PackageManager returns them, and the loop
		// stops once three apps are kept.
		for (PackageInfo packageInfo: packList) {
			if(appList.size() >= 3)
				break;
			if (processMap.containsKey(packageInfo.packageName)) {
				AppInfo app = processMap.get(packageInfo.packageName);
					app.setLabel(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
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
		// When fewer than three apps were found, entries from FlagResolver's process table fill
		// the rest, using its description and memory size with flags set to 3.
		for (Object key: cpuMap.keySet()) {
			if(appList.size() >= 3)
				break;
			CpuInfo cpu = cpuMap.get(key);
			AppInfo appInfo = new AppInfo();
			appInfo.setLabel(cpu.getDescribe());
			appInfo.setMemorySize(cpu.getMemSize());
			appInfo.setFlags(3);
			appList.add(appInfo);
		}
		return appList;
	}
	
	
	@Override
	protected Result check() {
		
		memoryPercent=AppComponents.getInstance().getMemoryUsage();
		if(memoryPercent<=0){
			long totalMemory = MemoryInfoUtil.getTotalMemory();
			// Example: total 4000 and available 1000 give 3000 × 100 / 4000 = 75. The int cast
			// drops any fraction, so 74.9 becomes 74.
			memoryPercent = (int)((totalMemory - MemoryInfoUtil.getAvailableMemory(AppEnv.getApplication()))* 100.0F / totalMemory);
		}
		if(memoryPercent>=AppConfigManager.getConfig(AppEnv.getContext()).getCardSettings().getRules().getMemoryThreshold())
		{
			resultList=collectRunningProcesses(AppEnv.getContext());
			// The list is ordered by AppInfo's own comparison before the card is built from it.
			Collections.sort(resultList);
			
			return Result.READY;
		}
		
		
		return Result.FAILED;
	}

}
