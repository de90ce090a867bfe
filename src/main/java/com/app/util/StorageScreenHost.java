/*
 * Host for StoragePermissionPresenter, whose activity it casts to PermissionActivity once
 * permission is held.
 */
package com.app.util;

public interface StorageScreenHost extends ActivityProvider {
}
