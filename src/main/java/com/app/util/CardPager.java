/*
 * Shows a model's child cards as swipeable pages in a ViewPager with a row of dot indicators under
 * them. bindViews calls setUpPager, which finds the pager in rootView, builds one page view per
 * child card through createCardView the first time, installs the adapter and a depth transformer,
 * and registers a page listener. Each page selection calls updateIndicators, which both moves the
 * dot highlight and writes the selected card's type back into the model. rootView is assigned in
 * createView, so that must run before bindViews.
 */
package com.app.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alinnoe.scner.tiokir.R;

import java.util.ArrayList;
import java.util.List;

public class CardPager extends BaseCard<PagerCard> {

    /**
     * Looked up on the first setUpPager call and reused on later calls.
     */
    private ViewPager pager;
    /**
     * One view per child card, in the same order as model.getItems(), so an index here is at once
     * a pager position and an item index.
     */
    private List<View> pages =new ArrayList<>();



    public CardPager(Context context, PagerCard model) {
        super(context, model);
    }





    private void setUpPager() {
        if (pager == null) {
            pager = (ViewPager) rootView.findViewById(R.id.xg);
        }
        // Pages are built only while the list is empty, so a repeated bindViews reuses the
        // existing views and adapter instead of adding a second set.
        if (pages.size() == 0) {

            for (Card item: model.getItems()) {
                pages.add(createCardView(item));
            }
            // Marks the first dot before the adapter is set, matching the pager's starting
            // position of 0.
            updateIndicators(0);
            pager.setAdapter(new CardPagerAdapter());
            // The true argument reverses the pages' drawing order while the transformer animates
            // them.
            pager.setPageTransformer(true, new DepthPageTransformer());
        }


        // Set on every call, outside the first-time block, so each call replaces the previous
        // listener; only page selection is handled.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });




    }


    /**
     * Maps the child card's type to a card class, casts the card to that class's model and builds
     * the view with getView(null), so it has no parent yet; a type with no case returns null.
     */
    private View createCardView(Card card) {
        View v = null;
        switch (card.getCardType()) {
            case IgnoreCard:
                IgnoreCardData ignoreModel = (IgnoreCardData)card;
                IgnoreCard ignoreCard = new IgnoreCard(context, ignoreModel);
                v = ignoreCard.getView(null);
                ignoreCard.bindViews();
                break;
            case ScanSummerCard:
                ScanSummerCard scanSummerModel = (ScanSummerCard)card;
                ScanSummerCardHolder scanSummary = new ScanSummerCardHolder(context, scanSummerModel);
                v = scanSummary.getView(null);
                scanSummary.bindViews();
                break;
            case RatingCard:
                RatingCardData ratingModel = (RatingCardData)card;
                RatingCard ratingCard = new RatingCard(context, ratingModel);
                v = ratingCard.getView(null);
                ratingCard.bindViews();

                break;
            case GeneralCard:
                GeneralCardData generalModel = (GeneralCardData)card;
                GeneralCard generalCard = new GeneralCard(context, generalModel, null);
                v = generalCard.getView(null);
                break;
            case ScanWeekCard:
                ScanWeekCard scanWeekModel = (ScanWeekCard)card;
                ScanWeekCardHolder scanWeek = new ScanWeekCardHolder(context, scanWeekModel);
                v = scanWeek.getView(null);
                scanWeek.bindViews();
                break;

        }
        return v;
    }

    private void updateIndicators(int position) {
        // Keeps the model's kind in step with the visible page, e.g. swiping to position 2 sets
        // the kind to item 2's card type.
        model.setKind(model.getItems().get(position).getCardType());
        LinearLayout indicatorHolder = (LinearLayout) rootView.findViewById(R.id.xh);
        for (int i = 0; i < pages.size(); i++) {
            ImageView item = (ImageView) indicatorHolder.getChildAt(i);
            // Stops at the first missing dot, so with three dots and five pages only dots 0 to 2
            // are updated and none is highlighted on pages 3 or 4.
            if (item == null) {
                return;
            }
            if (i == position) {
                item.setImageResource(R.drawable.page_dot_selected);
            } else {
                item.setImageResource(R.drawable.page_dot);
            }

        }
    }

    @Override
    public void bindViews() {
        setUpPager();
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    protected void createView(ViewGroup parent) {
        rootView = inflater.inflate(R.layout.card_pager, parent, false);
    }

    /**
     * Serves the prebuilt views from pages instead of creating new ones: instantiateItem adds the
     * view and returns it as the page key, destroyItem removes it, and isViewFromObject matches
     * the key by identity.
     */
    class CardPagerAdapter extends BasePagerAdapter {

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }


}
