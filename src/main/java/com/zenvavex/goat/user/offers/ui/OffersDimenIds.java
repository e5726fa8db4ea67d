/*
 * Holds three int resource IDs as static finals. They are set in a static block, so they are not
 * compile-time constants and are not inlined into callers.
 */
package com.zenvavex.goat.user.offers.ui;

public final class OffersDimenIds {
    public static final int DIVIDER_COLOR;
    public static final int EXPIRING_SOON_COLOR;
    public static final int EXPIRATION_TEXT_COLOR;

    static {
        DIVIDER_COLOR = 2131099862;
        EXPIRING_SOON_COLOR = 2131099882;
        EXPIRATION_TEXT_COLOR = 2131099887;
    }
}
