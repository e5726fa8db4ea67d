package com.nortevan.giftshop.conductor;

// String resource ids of this module.
public final class GiftShopResourceIds {
    /**
     * Fixed numbers, not lookups, so each must match the id the build assigns to its string.
     */
    public static final int STRING_GIFT_SHOP_ACTION = 2131887669;
    public static final int STRING_GIFT_SHOP_SUBTITLE = 2131888372;
    public static final int STRING_GIFT_SHOP_TITLE = 2131888385;
}
