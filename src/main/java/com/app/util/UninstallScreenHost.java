/*
 * Host whose activity PackageUninstaller launches the delete flow from and finishes.
 */
package com.app.util;

public interface UninstallScreenHost extends ActivityProvider {
}
