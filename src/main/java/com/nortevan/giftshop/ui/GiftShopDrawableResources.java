package com.nortevan.giftshop.ui;

/**
 * Drawable resource ids used in the gift shop.
 */

@SuppressWarnings("unused")
public final class GiftShopDrawableResources {
    /**
     * Raw resource id; valid only against the resources of the build it came from.
     */
    public static final int drawableResId = 2131231712;
}
