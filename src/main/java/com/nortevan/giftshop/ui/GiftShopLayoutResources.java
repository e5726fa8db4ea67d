package com.nortevan.giftshop.ui;

/**
 * Layout resource ids used in the gift shop.
 */

@SuppressWarnings("unused")
public final class GiftShopLayoutResources {
    public static final int headerLayoutResId = 2131558865;
    public static final int mediaLayoutResId = 2131558872;
    public static final int headerItemLayoutResId = 2131558873;
    /**
     * Default layout of GiftShopProductViewModel, returned from its getDefaultLayout.
     */
    public static final int productLayoutResId = 2131558874;

}
