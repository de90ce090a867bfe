/*
 * Connects and disconnects the ScanManager service, and ends the host activity with a result code
 * and an empty Intent as data.
 */
package com.app.util;

import android.content.Intent;

import scan.engine.core.id.ScanManager;

public class ServicePresenter {

    private PermissionScreenHost host;

    public ServicePresenter(PermissionScreenHost host) {
        this.host = host;
    }

    public void connectService() {
        ScanManager.getInstance().connect();
    }

    public void finishWithResult(int status) {
        // The caller receives only the status code, since the Intent carries no extras.
        host.getActivity().setResult(status, new Intent());
        host.getActivity().finish();
    }

    public void disconnectService() {
        ScanManager.getInstance().disconnect();
    }
}
