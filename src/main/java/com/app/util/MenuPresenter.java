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

/**
 * Presenter for the menu screen: opens other screens and builds the menu rows.
 */
public class MenuPresenter {

    private ShareScreenHost host;

    public MenuPresenter(ShareScreenHost host) {
        this.host = host;
    }

    public void openRecords() {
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

    /**
     * Drops pending runs of runnable before and after starting LaunchActivity, so it cannot fire
     * around the switch.
     */
    public void restartApp(Handler handler, Runnable runnable) {
        handler.removeCallbacks(runnable);
        // The intent is built with the application context but started from the host activity.
        Intent intent = new Intent(AppEnv.getContext(), LaunchActivity.class);
        host.getActivity().startActivity(intent);
        handler.removeCallbacks(runnable);
    }

    public void showErrorDialog(Handler handler, Runnable runnable, int errorCode) {
        // String hc is passed with the handler, the runnable and the error code.
        AppUtils.showDialog(host.getActivity(), host.getActivity().getResources().getString(R.string.hc), handler, runnable, errorCode);
    }

    /**
     * Rows are returned in the order added. Several toggles share icon py and summary x2.
     */
    public List<ScanModels.NotificationItem> buildMenuItems() {
        List<ScanModels.NotificationItem> items = new ArrayList<>();

        items.add(ScanModels.NotificationItem.create(R.drawable.qv, ScanModels.ItemType.NORMALTEXT, ScanModels.GapType.NONE,
                R.string.f2,
                R.string.n3,
                "",
                true));

        items.add(ScanModels.NotificationItem.create(R.drawable.qv, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.ws,
                R.string.wt,
                "",
                true));

        items.add(ScanModels.NotificationItem.create(R.drawable.pv, ScanModels.ItemType.TOGGLETEMP, ScanModels.GapType.NONE,
                R.string.z9,
                R.string.n3,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.rj, ScanModels.ItemType.MORE, ScanModels.GapType.NONE,
                R.string.wj,
                R.string.wk,
                "",
                true));

        items.add(ScanModels.NotificationItem.create(R.drawable.qs, ScanModels.ItemType.MORE, ScanModels.GapType.NONE,
                R.string.wq,
                R.string.wr,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.qr, ScanModels.ItemType.MORE, ScanModels.GapType.NONE,
                R.string.wo,
                R.string.wp,
                "",
                true));

        items.add(ScanModels.NotificationItem.create(R.drawable.py, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.wf,
                R.string.x2,
                "",
                true));

        items.add(ScanModels.NotificationItem.create(R.drawable.py, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.wg,
                R.string.x2,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.q5, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.wx,
                R.string.x2,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.py, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.wn,
                R.string.x2,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.py, ScanModels.ItemType.TOGGLE, ScanModels.GapType.NONE,
                R.string.wh,
                R.string.x2,
                "",
                true));
        items.add(ScanModels.NotificationItem.create(R.drawable.r5, ScanModels.ItemType.MORE, ScanModels.GapType.NONE,
                R.string.wu,
                R.string.wv,
                "",
                true));

        // Only this last row passes false as the final argument; every other row passes true.
        items.add(ScanModels.NotificationItem.create(R.drawable.pv, ScanModels.ItemType.MORE, ScanModels.GapType.NONE,
                R.string.wa,
                R.string.wb,
                "",
                false));

        return items;
    }

    public void openSupport() {
        Intent intent = new Intent(host.getActivity(), SupportActivity.class);
        host.getActivity().startActivity(intent);
    }
}
