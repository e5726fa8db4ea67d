/*
 * Exposes the R.id view ids used by the search overlay as named int constants. They cover the
 * recent searches list and its rows, the product tiles, the buttons list and the progress bar.
 */
package com.nortevan.search.overlay;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class OverlayIds {
    /**
     * This holds the same R.id.barrier value that ProductsContentViewIds.barrier names.
     */
    public static final int barrier = R.id.barrier;
    public static final int buttonsLabel = R.id.buttons_label;
    public static final int buttonsList = R.id.buttons_list;
    public static final int overlayRecyclerView = R.id.overlay_recycler_view;
    public static final int productImage = R.id.product_image;
    public static final int productTitle = R.id.product_title;
    /**
     * This keeps the camelCase resource name progressBar, unlike the snake_case ids around it.
     */
    public static final int progressBar = R.id.progressBar;
    public static final int recentSearchIcon = R.id.recent_search_icon;
    public static final int recentSearchText = R.id.recent_search_text;
    public static final int recentSearchesHeader = R.id.recent_searches_header;
    public static final int recentSearchesList = R.id.recent_searches_list;
}
