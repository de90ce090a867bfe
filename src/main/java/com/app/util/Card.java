/*
 * Abstract base for every card type here. Each subclass names its kind through getCardType. The
 * base adds a public style, a public priority and a private checked flag, and returns NORMAL
 * padding unless a subclass overrides getPadding.
 */
package com.app.util;

public abstract class Card {
    public  enum CardPadding {
        NORMAL,
        NOPADDING,
    }
    public enum CardStyle {
        NORMAL,
        BLUE,
    }
    public enum CardType {
        PagerCard,
        IgnoreCard,
        ShareCard,
        ScanSummerCard,
        ScanWeekCard,
        CommonCard,
        GeneralCard,
        AdvertiseMent,
        FuncitonCard,
        FastCharger,
        AppLock,
        SimpleCard,
        SimpleGridCard,
        SimpTimeGap,
        BoostCard,
        Battery,
        RisksCard,
        CoolCard,
        DiscoveryCard,
        LevelCard,
        RatingCard,
        CleanCard,
        AdCard
    }

    /**
     * Public and mutable, and NORMAL for every new card until a caller changes it.
     */
    public CardStyle style = CardStyle.NORMAL;

    public boolean isChecked() {
        return checked;
    }

    public CardPadding getPadding() {
        return CardPadding.NORMAL;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

    }

    /**
     * Each card starts unchecked, and only isChecked and setChecked read or write this flag.
     */
    private boolean checked = false;

    public abstract CardType getCardType();

    /**
     * Public priority, 0 unless a caller assigns another value.
     */
    public Integer priority = 0;
}
