package com.app.util;

/**
 * Declares nothing beyond ActivityProvider's getActivity and findView.
 */
public interface PermissionScreenHost extends ActivityProvider {
}
