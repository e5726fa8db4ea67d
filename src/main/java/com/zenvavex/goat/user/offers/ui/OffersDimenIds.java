package com.zenvavex.goat.user.offers.ui;

/**
 * Fixed at class initialization. Callers should use these names rather than the raw numbers.
 */
public final class OffersDimenIds {
    public static final int DIVIDER_COLOR;
    public static final int EXPIRING_SOON_COLOR;
    public static final int ITEM_SPACING;

    static {
        DIVIDER_COLOR = 2131099862;
        EXPIRING_SOON_COLOR = 2131099882;
        ITEM_SPACING = 2131099887;
    }
}
