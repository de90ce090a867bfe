/*
 * Uninstall helper for a host activity. uninstallPackage starts the system delete flow for the URI
 * "package:" followed by the package name, and the outcome comes back to the host's
 * onActivityResult under requestCode. finishWithResult sets the given result code with an empty
 * intent and finishes the host.
 */
package com.app.util;

import android.content.Intent;
import android.net.Uri;

public class PackageUninstaller {

    public PackageUninstaller(UninstallScreenHost host) {
        this.host = host;
    }

    private UninstallScreenHost host;

    public void finishWithResult(int result) {
        Intent intent = new Intent();
        host.getActivity().setResult(result, intent);
        host.getActivity().finish();
    }

    public void uninstallPackage(String pkg, int requestCode) {
        Uri packageUri = Uri.parse("package:" + pkg);
        Intent deleteIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        host.getActivity().startActivityForResult(deleteIntent, requestCode);
    }

}
