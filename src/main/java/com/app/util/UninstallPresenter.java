/*
 * Serves the junk screen through a JunkScreenHost. It reports scanned items to ScanManager, starts
 * the system uninstall prompt for a package, and finishes the screen.
 */
package com.app.util;

import android.content.Intent;
import android.net.Uri;

import scan.engine.core.id.ScanManager;

import home.main.screen.HomeActivity;

public class UninstallPresenter {

    private JunkScreenHost host;

    public UninstallPresenter(JunkScreenHost host) {
        this.host = host;
    }

    public void reportItem(ScannedItem item) {
        // A null item is ignored instead of being reported.
        if (item != null ) {
            ScanManager.getInstance().report(item);
        }
    }

    public void requestUninstall(String packageName, int requestCode) {
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
        host.getActivity().startActivityForResult(intent, requestCode);
    }

    public void finishWithResult(boolean withResult, ScanModels.ScanTrigger trigger, int resultCode) {
        // A NOTIFYCHECK trigger opens HomeActivity before this screen finishes, so that flow lands
        // on home. A result is set only when withResult is true.
        if (trigger == ScanModels.ScanTrigger.NOTIFYCHECK) {
            HomeActivity.launch(host.getActivity());
        }

        if (withResult) {
            Intent data = new Intent();
            host.getActivity().setResult(resultCode, data);
        }

        host.getActivity().finish();
    }
}
