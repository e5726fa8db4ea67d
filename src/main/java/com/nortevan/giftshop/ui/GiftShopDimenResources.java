package com.nortevan.giftshop.ui;

/**
 * Dimension resource ids used in the gift shop.
 */

@SuppressWarnings("unused")
public final class GiftShopDimenResources {
    /**
     * Raw resource id; valid only against the resources of the build it came from.
     */
    public static final int dimenResId = 2131166251;
}
