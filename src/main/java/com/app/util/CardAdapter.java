/*
 * Each row is an empty FrameLayout created in onCreateViewHolder. onBindViewHolder empties the
 * row, builds a fresh holder for the card at that position through createCard, and adds the
 * holder's view. Every bind makes a new holder, so getView always inflates and no view passes
 * between cards. All rows share one view type.
 */
package com.app.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Shows a list of cards: each card model gets the holder of its CardType, whose view fills the
 * row.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardRow> {

    private final Context context;
    /**
     * The list is held, not copied, so changes to it appear once the adapter is notified.
     */
    private final List<? extends Card> cards;

    public CardAdapter(Context context, List<? extends Card> cards) {
        this.context = context;
        this.cards = cards;
    }

    /** The holder of a card model, by its type; null for a type that has none. */
    static BaseCard<?> createCard(Context context, Card card) {
        // Each case casts to the model class its holder expects, so a model whose getCardType
        // disagrees with its class throws ClassCastException.
        switch (card.getCardType()) {
            case PagerCard:
                return new CardPager(context, (PagerCard) card);
            case IgnoreCard:
                return new IgnoreCard(context, (IgnoreCardData) card);
            case ShareCard:
                return new ShareCardHolder(context, (ShareCard) card);
            case ScanSummerCard:
                return new ScanSummerCardHolder(context, (ScanSummerCard) card);
            case ScanWeekCard:
                return new ScanWeekCardHolder(context, (ScanWeekCard) card);
            case GeneralCard:
                return new GeneralCard(context, (GeneralCardData) card, null);
            case FuncitonCard:
                return new FunctionCard(context, (FunctionCardData) card);
            case SimpleCard:
                return new SimpleCardHolder(context, (SimpleCard) card);
            case SimpleGridCard:
                return new SimpleGridCardHolder(context, (SimpleGridCard) card);
            case RatingCard:
                return new RatingCard(context, (RatingCardData) card);
            case AdCard:
                return new NativeAdCardHolder(context, (NativeAdCard) card);
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public CardRow onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(context);
        // The width matches the list and the height wraps the card, so each row is as tall as its
        // card.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardRow(row);
    }

    @Override
    public void onBindViewHolder(CardRow row, int position) {
        FrameLayout frame = (FrameLayout) row.itemView;
        // Clearing first keeps a recycled row from showing the previous card beside the new one.
        frame.removeAllViews();
        BaseCard<?> card = createCard(context, cards.get(position));
        // A type that createCard does not map leaves the row empty.
        if (card != null) {
            frame.addView(card.getView(frame));
        }
    }

    static class CardRow extends RecyclerView.ViewHolder {
        CardRow(FrameLayout itemView) {
            super(itemView);
        }
    }
}
