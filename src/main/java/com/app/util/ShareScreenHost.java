package com.app.util;

/**
 * Declares nothing beyond ActivityProvider's getActivity and findViewById2.
 */
public interface ShareScreenHost extends ActivityProvider {
}
