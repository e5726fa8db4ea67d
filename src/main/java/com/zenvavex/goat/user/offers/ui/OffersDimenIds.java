package com.zenvavex.goat.user.offers.ui;

/**
 * Fixed at class initialization. Callers should use these names rather than the raw numbers.
 */
public final class OffersDimenIds {
    public static final int CARD_MARGIN;
    public static final int CARD_RADIUS;
    public static final int ITEM_SPACING;

    static {
        CARD_MARGIN = 2131099862;
        CARD_RADIUS = 2131099882;
        ITEM_SPACING = 2131099887;
    }
}
