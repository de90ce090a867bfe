/*
 * Checks storage permission for a host. When it is already held, the host activity is cast to
 * PermissionActivity and told permission was granted, so such a host must be one. When it is not
 * held, on API 23 (M) and later the code reads whether a rationale should show and returns early
 * unless this is the first request or a rationale is due.
 */
package com.app.util;

import android.Manifest;
import android.os.Build;

public class StoragePermissionPresenter {
    private StorageScreenHost host;

    public StoragePermissionPresenter(StorageScreenHost host) {
        this.host = host;
    }

    public void checkStoragePermission() {
        if (PermissionUtils.hasStoragePermission(host.getActivity())) {
            ((PermissionActivity) host.getActivity()).onStoragePermissionGranted();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean showExplainPermission = host.getActivity().shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!AppComponents.getInstance().isFirstPermissionRequest() && !showExplainPermission) {
                    return;
                }
            }
        }
    }
}
