/*
 * A Card of type GeneralCard carrying a title, subtitle, button text, icon resource, kind and a
 * long value, all read back through getters.
 */
package com.app.util;

import java.io.Serializable;

/**
 * All fields are set once in the constructor, and there are no setters.
 */
public class GeneralCardData extends Card {
    /**
     * CardFactory passes -1 as value when there is no amount; createCleanCard passes its size.
     */
    public GeneralCardData(String title, String subtitle, String buttonText, int iconRes, GeneralCardType kind, long value) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.kind = kind;
        this.iconRes = iconRes;
        // value is a long, so sizes beyond the int range fit.
        this.value = value;
    }

    private String title;

    /**
     * kind tells readers which card this is; getCardType returns GeneralCard for every kind.
     */
    private GeneralCardType kind;

    public GeneralCardType getKind() {
        return kind;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return buttonText;
    }

    private String buttonText;

    private int iconRes;

    public int getIconRes() {
        return iconRes;
    }

    public long getValue() {
        return value;
    }

    private long value;

    public String getSubtitle() {
        return subtitle;
    }

    private String subtitle;

    @Override
    public CardType getCardType() {
        return CardType.GeneralCard;
    }

    /**
     * Enum constants are serialized by name, so renaming one breaks previously serialized values.
     */
    public enum GeneralCardType  implements Serializable {
        /**
         * Declaration order fixes ordinal(), so inserting or reordering constants changes any
         * ordinal that has been stored.
         */
        SCAN,
        BATTERY,
        CLEAN,
        PHONEBOOSTER,
        SDSCAN,
        CPUCOOLING,
        NOTIFICATION_CLEANER,
        PAYUNOPEN,
        PAYOPENED,
        WIFI,
    }
}
