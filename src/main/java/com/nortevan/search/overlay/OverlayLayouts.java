/*
 * Names the layout resources, from R.layout, for the overlay's sections and for the item views
 * placed in them, such as recent search rows and product grid tiles.
 */
package com.nortevan.search.overlay;

import com.zenvavex.goat.R;

/**
 * Names for the layouts that the code of this package uses.
 */
public final class OverlayLayouts {
    /**
     * These values are layout ids to hand to an inflater or adapter, not view ids.
     */
    public static final int productGridSection = R.layout.product_grid_section;
    public static final int searchButtonsSection = R.layout.search_buttons_section;
    public static final int searchMessageSection = R.layout.search_message_section;
    public static final int searchProductGridItemView = R.layout.search_product_grid_item_view;
    public static final int userRecentSearchItemView = R.layout.user_recent_search_item_view;
    public static final int userRecentSearchesSection = R.layout.user_recent_searches_section;
}
