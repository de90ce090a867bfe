/*
 * Groups the enums and plain data holders used by the scanning screens. NotificationItem carries
 * Gson field names for JSON mapping, and AppItem ties a ProcessInfo to an icon and a selection
 * flag. ListItem describes a list row, and ScanStats keeps mutable counters and flags that reset
 * returns to a starting state. All fields are public and unchecked, so callers read and write them
 * directly.
 */
package com.app.util;

import android.graphics.drawable.Drawable;

import com.google.android.gms.cl.data.process.ProcessInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;

public class ScanModels {

	/**
	 * The constants' declaration order fixes their ordinals, so reordering them changes ordinal()
	 * and compareTo results for any code that relies on those.
	 */
	public static enum MessageType {
		APP_CONFIG, HEART_BEAT, NET_CONNETED, UPDATE_CONFIG, APP_CONF_FILE, AD_CONFIG, PUSH_CONFIG
	}

	public static enum GapType {
		NONE, GAPLINE, GPAGROUP
	}

	public static class NotificationItem {
		/**
		 * Gson uses these annotations to map the JSON keys gap_type, type, enable, message, title
		 * and icon_id to the fields. body has no annotation, so Gson maps it under its own field
		 * name.
		 */
		@SerializedName("gap_type")
		public GapType gapType;
		@SerializedName("type")
		public ItemType itemType;
		@SerializedName("enable")
		public boolean enabled = true;
		@SerializedName("message")
		public Integer messageId = Integer.valueOf(-1);
		public String body = "";
		@SerializedName("title")
		public Integer titleId = Integer.valueOf(-1);
		@SerializedName("icon_id")
		public Integer iconResId = Integer.valueOf(-1);

		/**
		 * Boxes each int id with Integer.valueOf and assigns every field, replacing the defaults
		 * declared above.
		 */
		public NotificationItem(int iconResId, ItemType itemType, GapType gapType,
				int titleId, int messageId, String body, boolean enabled) {
			this.iconResId = Integer.valueOf(iconResId);
			this.itemType = itemType;
			this.titleId = Integer.valueOf(titleId);
			this.gapType = gapType;
			this.enabled = enabled;
			this.body = body;
			this.messageId = Integer.valueOf(messageId);
		}

		/**
		 * Static factory that passes its arguments unchanged to the constructor.
		 */
		public static NotificationItem create(int iconResId, ItemType itemType,
				GapType gapType, int titleId, int messageId, String body, boolean enabled) {
			return new NotificationItem(iconResId, itemType, gapType, titleId, messageId, body, enabled);
		}
	}

	public static enum ItemType {
		TOGGLE, TOGGLECHECK, MORE, MIDTEXT, NORMALTEXT, TOGGLETEMP
	}

	public static class AppItem {
		public ProcessInfo processInfo;
		/**
		 * Starts selected, so a new item counts as chosen until a caller clears the flag.
		 */
		public boolean selected = true;
		public Drawable icon;

		public AppItem() {
		}
	}

	public static class ListItem {
		/**
		 * Every constructor leaves this as Head, so callers change it after construction.
		 */
		public ListRow.RowType itemType = ListRow.RowType.Head;
		public String title = "";
		public String subtitle = "";
		public int iconRes = 0;
		public boolean flagged;

		/**
		 * The three-argument form leaves flagged at its default false.
		 */
		public ListItem(String title, String subtitle, int iconRes) {
			this.title = title;
			this.subtitle = subtitle;
			this.iconRes = iconRes;
		}

		public ListItem(String title, String subtitle, int iconRes, boolean flagged) {
			this.title = title;
			this.subtitle = subtitle;
			this.iconRes = iconRes;
			this.flagged = flagged;
		}
	}

	public static class ScanStats {
		public int scanCount = 0;
		public int virusCount = 0;
		public int junkCount = 0;
		public int privacyCount = 0;
		public int batteryCount = 0;
		public int boostCount = 0;
		public int notifyCount = 0;
		public int cpuCount = 0;
		public int wifiCount = 0;
		public int deepCount = 0;
		public int cleanCount = 0;
		public int selectedCount = 0;
		public int totalCount = 0;
		public int doneCount = 0;
		public int errorCount = 0;
		public int skipCount = 0;
		public boolean isScanning = false;
		public long lastScanTime = 0L;
		public boolean isPaused = false;
		public int stepCount = 0;
		public boolean isFinished = false;
		public int progress = 0;
		public boolean isCancelled = false;
		public int maxProgress = 0;
		public int minCount = 0;
		public int checkCount = 0;
		public int dangerCount = 0;
		public int riskCount = 0;
		public int hitCount = 0;
		public int trashCount = 0;
		public int fileCount = 0;
		public int errCount = 0;
		/**
		 * Taken from Calendar when the object is built; reset later replaces it with
		 * System.currentTimeMillis().
		 */
		public long timestampMillis = Calendar.getInstance().getTimeInMillis();

		public ScanStats() {
		}

		/**
		 * Sets every counter to zero except minCount, which keeps its value, and clears all four
		 * state flags. The timestamp is refreshed to the current time rather than zeroed.
		 */
		public void reset() {
			this.scanCount = 0;
			this.virusCount = 0;
			this.junkCount = 0;
			this.boostCount = 0;
			this.privacyCount = 0;
			this.batteryCount = 0;
			this.notifyCount = 0;
			this.cpuCount = 0;
			this.wifiCount = 0;
			this.deepCount = 0;
			this.cleanCount = 0;
			this.selectedCount = 0;
			this.totalCount = 0;
			this.doneCount = 0;
			this.errorCount = 0;
			this.skipCount = 0;
			this.lastScanTime = 0L;
			this.stepCount = 0;
			this.progress = 0;
			this.maxProgress = 0;
			this.checkCount = 0;
			this.dangerCount = 0;
			this.riskCount = 0;
			this.hitCount = 0;
			this.trashCount = 0;
			this.fileCount = 0;
			this.errCount = 0;
			this.timestampMillis = System.currentTimeMillis();
			this.isCancelled = false;
			this.isFinished = false;
			this.isPaused = false;
			this.isScanning = false;
		}
	}

	public static enum ScanStage implements Serializable {
		START, PROTECTECTIONCHECK, SCANVIRUSEND, SCANJUNKEND, END
	}

	public static enum ScanTrigger implements Serializable {
		ONKEYSCAN, NOTIFYCHECK
	}

	public static enum CleanModule implements Serializable {
		SECURITY_SCAN, CLEAN, BATTERY, DEEP_SCAN, PRIVACY_CLEAN, PHONE_BOOST, NOTIFY, CPU_COOLER, NOTIFICATION_CLEANER, WIFI
	}

	/**
	 * An inner, non-static class, so creating one needs an enclosing ScanModels instance.
	 */
	public class EmptyScanHolder {
		public EmptyScanHolder() {
		}
	}

	/**
	 * Static and stateless, so it can be created without a ScanModels instance.
	 */
	public static class EmptyMarker {
		public EmptyMarker() {
		}
	}
}
