/*
 * Base for a card page built from a layout: createView runs onBeforeInflate, onLoadData and
 * bindViews in that order and returns rootView. rootView is never assigned in this class, so a
 * subclass has to set it in one of the first two hooks, or bindViews fails on null. registerCard
 * hands the card itself to InterstitialController, while loadAd wraps it in a NotifyCardPage or
 * PopupCardPage chosen by the type of the inherited cardData.
 */
package com.app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alinnoe.scner.tiokir.R;

public abstract class AbstractCardView extends BaseCard {
    public void onShow() {
    }

    /**
     * @return title of this page
     */
    public abstract String getTitle();

    View rootView;

    Button primaryButton;
    ViewGroup contentContainer;
    View bodyView;

    Button secondaryButton;

    View footerView;

    Context context;

    public View getPrimaryButton() {
        return primaryButton;
    }

    public View getBody() {
        return bodyView;
    }


    LayoutInflater inflater;

    /**
     * The inflater is built once from the same context the card keeps.
     */
    public AbstractCardView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public void onLoadData() {

    }

    void onBeforeInflate() {

    }

    @Override
    public boolean registerCard(Context context) {
        InterstitialController.getInstance(context).launchPage(
                this);
        return true;
    }

    /**
     * Each cast assumes the layout's view with that id is a Button or ViewGroup. A different view
     * type throws ClassCastException, and an id missing from the layout leaves the field null.
     */
    void bindViews() {
        primaryButton = (Button) rootView.findViewById(R.id.mi);
        secondaryButton = (Button) rootView.findViewById(R.id.i0);
        bodyView = rootView.findViewById(R.id.nc);
        footerView = rootView.findViewById(R.id.l0);
        contentContainer = (ViewGroup) rootView.findViewById(R.id.gl);
    }

    public View createView() {
        onBeforeInflate();
        onLoadData();
        bindViews();
        return rootView;
    }

    public View getSecondaryButton() {
        return secondaryButton;
    }

    public void onHide() {

    }

    /**
     * onLoadData is relied on to fill cardData; if it stays null, the type check throws. NOTIFY
     * cards open NotifyCardPage, every other type opens PopupCardPage. Always returns true.
     */
    @Override
    public boolean loadAd(Context context) {
        if (cardData == null) {
            onLoadData();
        }

        if (cardData.type == CardHeader.CardType.NOTIFY) {

            NotifyCardPage
                    view = new NotifyCardPage(
                    context, this);
            InterstitialController.getInstance(context).launchPage(
                    view);
        } else {
            PopupCardPage view = new PopupCardPage(
                    context, this);
            InterstitialController.getInstance(context).launchPage(
                    view);
        }
        return true;
    }

    /**
     * With a 360 dp wide screen this gives (360 - 40) * 250 / 320 = 250 dp, and integer division
     * drops any fraction.
     */
    protected void computeCardWidth() {
        // height of a 320:250 card spanning the screen width minus 40
        int cardHeight = (DisplayUtils.pxToDp(DisplayUtils.getScreenWidth()) - 40) * 250 / 320;
    }
}
