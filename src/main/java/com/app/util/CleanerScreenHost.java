/*
 * Host type whose activity PrivacyNavigator launches from, adding nothing to ActivityProvider.
 */
package com.app.util;

public interface CleanerScreenHost extends ActivityProvider {

}
