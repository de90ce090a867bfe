package com.app.util;

/**
 * Holder types. Only LabelHolder and IndexHolder carry data, and IndexHolder's index is set at
 * construction.
 */
public class ViewHolders {
	public static class EmptyHolder {
		public EmptyHolder() {
		}
	}

	public static class MarkerHolder {
		public MarkerHolder() {
		}
	}

	public static class LabelHolder {
		public String label;

		public LabelHolder() {
		}
	}

	public static class IndexHolder {
		public int index;

		public IndexHolder(int index) {
			this.index = index;
		}
	}

	/** Posted when a screen fails to load its data. */
	public static class ErrorEvent {
	}
}
