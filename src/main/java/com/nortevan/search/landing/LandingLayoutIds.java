/*
 * Maps the layout resource ids that this package refers to onto named int constants. Each value is
 * read from the app's generated R.layout class, so callers can name a layout without importing R
 * themselves.
 */
package com.nortevan.search.landing;

import com.zenvavex.goat.R;

/**
 * Names for the layouts that the code of this package uses.
 */
public final class LandingLayoutIds {
    /**
     * Each value is a plain int equal to the R.layout field on its right. Renaming a layout file
     * means changing that right-hand side here.
     */
    public static final int brandButtonsSection = R.layout.brand_buttons_section;
    public static final int categoryButtonsSection = R.layout.category_buttons_section;
    public static final int detailedProductListCarouselItem = R.layout.detailed_product_list_carousel_item;
    public static final int rankListItem = R.layout.rank_list_item;
    public static final int detailedProductListCarouselSection = R.layout.detailed_product_list_carousel_section;
    public static final int detailedProductListItemView = R.layout.detailed_product_list_item_view;
    /**
     * Some constants keep the resource's snake_case name and others use camelCase, so callers must
     * use each name exactly as declared.
     */
    public static final int item_product_grid_carousel = R.layout.item_product_grid_carousel;
    public static final int masonryScrollableListView = R.layout.masonry_scrollable_list_view;
    public static final int masonry_module_product_grid_carousel = R.layout.masonry_module_product_grid_carousel;
    public static final int masonry_section = R.layout.masonry_section;
    public static final int price_list_item = R.layout.price_list_item;
    public static final int productGridItemView = R.layout.product_grid_item_view;
    public static final int searchLanding = R.layout.search_landing;
    public static final int smallCardItemView = R.layout.small_card_item_view;
}
