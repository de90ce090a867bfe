/*
 * Extends BaseListItem with a row position, an icon Drawable and a list of strings. setPosition
 * and getPosition override the base versions and use this class's own position field. setItems
 * keeps the caller's list reference.
 */
package com.app.util;

import android.graphics.drawable.Drawable;

import java.util.List;

public class AppListItem extends BaseListItem {
	private List<String> items;
	private int position;
	private Drawable iconDrawable;

	public AppListItem() {
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
	}

	public void setIconDrawable(Drawable iconDrawable) {
		this.iconDrawable = iconDrawable;
	}

	public void setItems(List<String> items) {
		this.items = items;
	}

	public Drawable getIconDrawable() {
		return this.iconDrawable;
	}

	@Override
	public int getPosition() {
		return this.position;
	}

	public List<String> getItems() {
		return this.items;
	}
}
