package com.nortevan.giftshop.ui;

/**
 * Color resource ids used in the gift shop.
 */

@SuppressWarnings("unused")
public final class GiftShopColorResources {
    /**
     * Raw resource id; valid only against the resources of the build it came from.
     */
    public static final int colorResId = 2131099880;
}
