/*
 * Holds one int layout resource ID, set at class initialization rather than inlined.
 */
package com.zenvavex.goat.user.offers.ui;

public final class OffersLayoutId {
    public static final int OFFERS_LAYOUT;

    static {
        OFFERS_LAYOUT = 2131559044;
    }
}
