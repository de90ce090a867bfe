/*
 * Storage permission screen: onCreate connects the service, runs the presenter's check and then
 * asks the system; a grant or a denial ends the screen through the service with RESULT_OK or
 * RESULT_CANCELED, and onDestroy disconnects.
 */
package com.app.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

/**
 * Asks for storage access; closes with RESULT_OK once it is granted.
 */
public class PermissionActivity extends BaseToolbarActivity implements StorageScreenHost, PermissionScreenHost {

    private ServicePresenter service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListScreen(R.string.permission_title);
        ((TextView) findViewById(R.id.screen_text)).setText(R.string.permission_text);
        service = new ServicePresenter(this);
        service.connectService();
        new StoragePermissionPresenter(this).checkStoragePermission();
        // Skipped when the check has already ended the screen, so the prompt is never raised on a
        // finishing activity.
        if (!isFinishing()) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    public void onStoragePermissionGranted() {
        service.finishWithResult(RESULT_OK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since one permission is asked for; an empty array, as
        // when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onStoragePermissionGranted();
        } else {
            service.finishWithResult(RESULT_CANCELED);
        }
    }

    @Override
    protected void onDestroy() {
        service.disconnectService();
        super.onDestroy();
    }
}
