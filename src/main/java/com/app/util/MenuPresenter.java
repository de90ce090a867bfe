/*
 * Handles the side menu through a ShareScreenHost. Most methods start one activity from the host's
 * activity without finishing it, and buildMenuItems supplies the rows the menu shows. restartApp
 * drops a pending runnable from the given handler and starts LaunchActivity. showErrorDialog hands
 * that same kind of handler and runnable to AppUtils.showDialog together with a localised error
 * text. No method keeps state beyond the host.
 */
package com.app.util;

import android.content.Intent;
import android.os.Handler;

import com.alinnoe.scner.tiokir.R;

import core.AppEnv;

import help.ui.page.HelpActivity;

import java.util.ArrayList;
import java.util.List;

import launch.ui.LaunchActivity;

import records.RecordsActivity;

import report.ui.screen.page.ReportActivity;

import settings.list.SettingsListActivity;

import support.SupportActivity;

public class MenuPresenter {

    private ShareScreenHost host;

    public MenuPresenter(ShareScreenHost host) {
        this.host = host;
    }

    public void openRecords() {
        // The menu screen stays below the new activity, so back returns here.
        Intent intent = new Intent(host.getActivity(), RecordsActivity.class);
        host.getActivity().startActivity(intent);
    }

    public void openSettingsList() {
        Intent intent = new Intent(host.getActivity(), SettingsListActivity.class);
        host.getActivity().startActivity(intent);
    }

    public void openReport() {
        Intent intent = new Intent(host.getActivity(), ReportActivity.class);
        host.getActivity().startActivity(intent);
    }

    public void openHelp() {
        Intent intent = new Intent(host.getActivity(), HelpActivity.class);
        host.getActivity().startActivity(intent);
    }

    public void placeholder() {

    }

    public void restartApp(Handler handler, Runnable runnable) {
        // Dropping pending posts of runnable keeps it from firing once LaunchActivity is opened.
        // The current activity is not finished here.
        handler.removeCallbacks(runnable);
        Intent intent = new Intent(AppEnv.getContext(), LaunchActivity.class);
        host.getActivity().startActivity(intent);
        // Removed a second time after startActivity, so a post made between the two calls is
        // dropped as well.
        handler.removeCallbacks(runnable);
    }

    /**
     * The message is read through the activity's resources, so it follows the activity's current
     * locale.
     */
    public void showErrorDialog(Handler handler, Runnable runnable, int errorCode) {
        // String error_message is passed with the handler, the runnable and the error code.
        AppUtils.showDialog(host.getActivity(), host.getActivity().getResources().getString(R.string.error_message), handler, runnable, errorCode);
    }

    /**
     * Rows are returned in the order added. Several toggles share icon menu_reminder and summary
     * menu_reminder_summary.
     */
    public List<ScanModels.NotificationItem> buildMenuItems() {
        // Returns 13 rows in a fixed order: restart, notifications, temperature unit, records,
        // general, report, five reminder toggles (junk, boost, battery, cooler, security), help
        // and support. Every row uses GapType.NONE.
        List<ScanModels.NotificationItem> items = new ArrayList<>();

        // Restart is the only NORMALTEXT row. It shares icon qv with notifications and the
        // tap-here summary with the temperature row.
        items.add(ScanModels.NotificationItem.create(R.drawable.qv, ScanModels.ItemType.NORMALTEXT, ScanModels.GapType.NONE,
                R.string.menu_restart,
                R.string.menu_tap_here,
                "",
                true));

        items.add(ScanModels.NotificationItem.create(R.drawable.qv, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.menu_notifications,
                R.string.menu_notifications_summary,
                "",
                true));

        // TOGGLETEMP marks the single temperature-unit row, which is kept apart from the plain
        // TOGGLE rows.
        items.add(ScanModels.NotificationItem.create(R.drawable.pv, ScanModels.ItemType.TOGGLETEMP, ScanModels.GapType.NONE,
                R.string.menu_temperature_unit,
                R.string.menu_tap_here,
                "",
                true));
        // The MORE rows in this list are records, general, report, help and support.
        items.add(ScanModels.NotificationItem.create(R.drawable.menu_records, ScanModels.ItemType.MORE, ScanModels.GapType.NONE,
                R.string.menu_records,
                R.string.menu_records_summary,
                "",
                true));

        items.add(ScanModels.NotificationItem.create(R.drawable.menu_general, ScanModels.ItemType.MORE, ScanModels.GapType.NONE,
                R.string.menu_general,
                R.string.menu_general_summary,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.menu_report, ScanModels.ItemType.MORE, ScanModels.GapType.NONE,
                R.string.menu_report,
                R.string.menu_report_summary,
                "",
                true));

        items.add(ScanModels.NotificationItem.create(R.drawable.menu_reminder, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.menu_junk_reminder,
                R.string.menu_reminder_summary,
                "",
                true));

        items.add(ScanModels.NotificationItem.create(R.drawable.menu_reminder, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.menu_boost_reminder,
                R.string.menu_reminder_summary,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.menu_battery_reminder, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.menu_battery_reminder,
                R.string.menu_reminder_summary,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.menu_reminder, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.menu_cooler_reminder,
                R.string.menu_reminder_summary,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.menu_reminder, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.menu_security_reminder,
                R.string.menu_reminder_summary,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.menu_help, ScanModels.ItemType.MORE, ScanModels.GapType.NONE,
                R.string.menu_help,
                R.string.menu_help_summary,
                "",
                true));

        // The support row is the only one that passes false as the last argument. It reuses icon
        // pv from the temperature row.
        items.add(ScanModels.NotificationItem.create(R.drawable.pv, ScanModels.ItemType.MORE, ScanModels.GapType.NONE,
                R.string.menu_support,
                R.string.menu_support_summary,
                "",
                false));

        return items;
    }

    public void openSupport() {
        // Like the other open methods, this starts SupportActivity on top of the menu without
        // finishing it.
        Intent intent = new Intent(host.getActivity(), SupportActivity.class);
        host.getActivity().startActivity(intent);
    }
}
