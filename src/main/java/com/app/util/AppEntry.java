/*
 * Holds one app row's display data: a title, summary text, an icon Drawable and a selected flag.
 * Each value is set and read through plain accessors with no checks, so nulls are stored as given.
 */
package com.app.util;

import android.graphics.drawable.Drawable;

public class AppEntry {
	private String title;
	private boolean selected;
	private Drawable icon;
	private String summary;

	public AppEntry() {
	}

	public String getSummary() {
		return this.summary;
	}

	public String getTitle() {
		return this.title;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return this.selected;
	}

	public Drawable getIcon() {
		return this.icon;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
}
