/*
 * Turns a junk scan into a home card: check() runs the scan and keeps its items, and createCard()
 * hands that same list to a JunkListPage, so check() must run before createCard().
 */
package com.app.util;

import com.google.android.gms.cl.data.AbstractJunkInfo;
import com.google.android.gms.cl.manager.JunkManager;

import core.AppEnv;

import java.util.List;

import tasks.CardTask;

/**
 * Card task for junk: due when a junk scan finds any.
 */
public class JunkPageTask extends CardTask {

    private List<AbstractJunkInfo> items;

    public JunkPageTask(Callback callback) {
        super(callback);
    }

    @Override
    public AbstractCardView createCard() {
        return new JunkListPage(AppEnv.getContext(), items);
    }

    @Override
    public String getType() {
        return Type.JUNK;
    }

    @Override
    protected Result check() {
        items = JunkManager.scan(AppEnv.getContext()).items;
        // An empty scan gives FAILED, so no card is made.
        return items.isEmpty() ? Result.FAILED : Result.READY;
    }
}
