package com.nortevan.giftshop.ui;

/**
 * String resource ids used in the gift shop.
 */

@SuppressWarnings("unused")
public final class GiftShopStringResources {
    /**
     * Raw resource id; valid only against the resources of the build it came from.
     */
    public static final int stringResId = 2131887848;
}
