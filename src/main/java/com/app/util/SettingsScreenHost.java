package com.app.util;

/**
 * Declares nothing beyond ActivityProvider's getActivity and findViewById2.
 */
public interface SettingsScreenHost extends ActivityProvider {
}
