/*
 * Holds a context, a model and an inflater. getView inflates only while rootView is null, but it
 * rebinds on every call. The lifecycle hooks and page methods do nothing until a subclass
 * overrides them.
 */
package com.app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the card views. A holder is made for one model; getView builds its view once and binds
 * the model to it. Card pages (AbstractCardView) fill cardData, the header of their page.
 */
public abstract class BaseCard<T> {

    protected Context context;
    /** The card's model; model and card are the same object. */
    protected T model;
    protected T card;
    protected View rootView;
    protected LayoutInflater inflater;
    protected CardHeader.Data cardData;

    /**
     * Leaves context, model, card and inflater null.
     */
    public BaseCard() {
    }

    public BaseCard(Context context, T model) {
        this.context = context;
        this.model = model;
        // card holds the same reference as model, so a change made through either is seen by both.
        this.card = model;
        this.inflater = LayoutInflater.from(context);
    }

    /** Inflates rootView. */
    protected void createView(ViewGroup parent) {
    }

    public View getView(ViewGroup parent) {
        if (rootView == null) {
            // createView must set rootView, because getView returns whatever rootView holds after
            // this call.
            createView(parent);
        }
        // Binding runs on every call, so a reused view shows the current model.
        bindViews();
        bindData();
        return rootView;
    }

    void bindViews() {
    }

    public void bindData() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onRecycle() {
    }

    protected void onDetach() {
    }

    /** Shows the card as a page; false when the card has no page. */
    public boolean registerCard(Context context) {
        return false;
    }

    /** Shows the card in its own frame; false when the card has no page. */
    public boolean loadAd(Context context) {
        return false;
    }
}
