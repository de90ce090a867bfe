/*
 * check reads the current Wi-Fi connection, keeps it in wifiInfo and reports READY when the device
 * is connected. createCard then builds a WifiInfoPage from that stored info, so check must run
 * first or the info is null.
 */
package com.app.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import core.AppEnv;

import tasks.CardTask;

/**
 * Card task for Wi-Fi: due while the device is on a Wi-Fi network.
 */
public class WifiPageTask extends CardTask {

    private WifiInfo wifiInfo;

    public WifiPageTask(Callback callback) {
        super(callback);
    }

    @Override
    public AbstractCardView createCard() {
        return new WifiInfoPage(AppEnv.getContext(), wifiInfo);
    }

    @Override
    public String getType() {
        return Type.WIFI;
    }

    @Override
    protected Result check() {
        WifiManager manager = (WifiManager) AppEnv.getContext().getSystemService(Context.WIFI_SERVICE);
        wifiInfo = manager.getConnectionInfo();
        // A network id of -1 means no network is connected, so the task fails.
        return wifiInfo != null && wifiInfo.getNetworkId() != -1 ? Result.READY : Result.FAILED;
    }
}
