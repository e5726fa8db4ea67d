package com.nortevan.giftshop.conductor;

// Layout resource ids of this module.
public final class GiftShopLayoutIds {
    /**
     * A fixed number, not a lookup, so it must match the id the build assigns to this layout.
     */
    public static final int LAYOUT_GIFT_SHOP = 2131558875;
}
