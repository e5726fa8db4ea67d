package com.nortevan.buybar.used;

/**
 * Layout resources of the used tab's epoxy item views; each layout's root is the item view itself.
 */
public final class BuyBarUsedLayouts {
    public static final int NEW_USED_ITEM = R.layout.buybar_used_item;
    public static final int NEW_USED_PLACEHOLDER_ITEM = R.layout.buybar_used_placeholder_item;
    public static final int USED_OUT_OF_STOCK_ITEM = R.layout.buybar_used_out_of_stock_item;
    public static final int authenticityBannerItemView = R.layout.buybar_used_authenticity_banner_item;
    public static final int goatCleanItemView = R.layout.buybar_used_goat_clean_item;
    public static final int globalPricingDisclaimerItemView = R.layout.buybar_used_global_pricing_disclaimer_item;
    public static final int newUsedItemView = R.layout.buybar_used_new_item;
    public static final int layout = R.layout.buybar_used_tab;

    private BuyBarUsedLayouts() {
    }
}
