/*
 * Backs the settings list through a SettingsScreenHost. It builds the three rows, opens the home
 * and about screens, and reports three permission states to StatusReporter as 1 for granted and 0
 * otherwise. Row titles and summaries are read from resources each time buildItems runs.
 */
package com.app.util;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.alinnoe.scner.tiokir.R;

import java.util.ArrayList;
import java.util.List;

import app.info.ContentActivity;

import overlay.state.OverlayState;

import home.main.screen.HomeActivity;

public class SettingsPresenter {

    private SettingsScreenHost host;

    public SettingsPresenter(SettingsScreenHost host) {
        this.host = host;
    }

    public List<ScanModels.ListItem> buildItems() {
        List<ScanModels.ListItem> items = new ArrayList<>();
        // Rows come in the order home, permissions, about, and each passes false as the last
        // argument.
        items.add(new ScanModels.ListItem(host.getActivity().getResources().getString(R.string.settings_home), host.getActivity().getResources().getString(R.string.settings_home_summary),
                R.drawable.settings_home, false));
        items.add(new ScanModels.ListItem(host.getActivity().getResources().getString(R.string.settings_permissions), host.getActivity().getResources().getString(R.string.settings_permissions_summary),
                R.drawable.settings_permissions, false));
        items.add(new ScanModels.ListItem(host.getActivity().getResources().getString(R.string.settings_about), host.getActivity().getResources().getString(R.string.settings_about_summary),
                R.drawable.settings_about, false));
        return items;
    }

    public void openMainScreen() {
        Intent mainActivityIntent = new Intent(host.getActivity(), HomeActivity.class);
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // The settings activity is not finished, so back from home returns here.
        host.getActivity().startActivity(mainActivityIntent);
    }

    public void refreshPermissions(Handler handler) {
        // A null token clears every callback and message on the handler, not only the ones this
        // class posted, before the states are sampled.
        handler.removeCallbacksAndMessages(null);
        StatusReporter.getInstance().put(StringConstants.decryptedString139, PermissionUtils.hasStoragePermission(host.getActivity()) ? 1 : 0);
        // canDrawOverlays exists only from API 23. Older versions grant overlay drawing at
        // install, so 1 is reported for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusReporter.getInstance().put(StringConstants.decryptedString140, Settings.canDrawOverlays(host.getActivity()) ? 1 : 0);
        } else {
            StatusReporter.getInstance().put(StringConstants.decryptedString140, 1);
        }
        // The third value reflects OverlayState.isEnabled(), which is separate from the system
        // overlay permission reported above.
        StatusReporter.getInstance().put(StringConstants.decryptedString141, OverlayState.isEnabled() ? 1 : 0);
    }

    public void openInfo() {
        Intent intent = new Intent(host.getActivity(), ContentActivity.class);
        // The "content" extra carries the text of string about_text to ContentActivity.
        intent.putExtra("content", host.getActivity().getString(R.string.about_text));
        host.getActivity().startActivity(intent);
    }
}
