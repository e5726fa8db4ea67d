/*
 * Maps thirty-seven view ids from the app's R class to names used in this package, in alphabetical
 * order. Most fields are camel-case forms of snake-case resource names, such as empty_title_view
 * becoming emptyTitleView.
 */
package com.zenvavex.goat.search;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class SearchIds {
    public static final int appBar = R.id.app_bar;
    /**
     * This resolves to R.id.clear_button, the same id as RegionalSettingsViewIds.clearButton. Ids
     * are shared across layouts, so a findViewById lookup must start from the right root view.
     */
    public static final int clearButton = R.id.clear_button;
    /**
     * contentLayout, progressBar and searchInput keep the resource's own camel-case name; the
     * other fields are converted from snake case.
     */
    public static final int contentLayout = R.id.contentLayout;
    /**
     * This divider is a view id, while LayoutResources.divider is a layout id with the same name;
     * the two ints are not interchangeable.
     */
    public static final int divider = R.id.divider;
    public static final int emptyTitleView = R.id.empty_title_view;
    public static final int errorImage = R.id.error_image;
    public static final int fashionToggle = R.id.fashion_toggle;
    public static final int filterBar = R.id.filter_bar;
    public static final int filtersList = R.id.filters_list;
    public static final int guideline = R.id.guideline;
    public static final int itemDivider = R.id.item_divider;
    public static final int itemRoot = R.id.item_root;
    public static final int itemTitle = R.id.item_title;
    public static final int itemTitleView = R.id.item_title_view;
    public static final int overlayView = R.id.overlay_view;
    public static final int priceView = R.id.price_view;
    public static final int productImage = R.id.product_image;
    public static final int productLayout = R.id.product_layout;
    public static final int productPrice = R.id.product_price;
    public static final int productRetailPrice = R.id.product_retail_price;
    public static final int productTitle = R.id.product_title;
    public static final int progressBar = R.id.progressBar;
    public static final int refreshContainer = R.id.refresh_container;
    public static final int releaseDate = R.id.release_date;
    public static final int resultsCount = R.id.results_count;
    public static final int resultsLayout = R.id.results_layout;
    public static final int resultsList = R.id.results_list;
    public static final int searchInput = R.id.searchInput;
    public static final int subtitleView = R.id.subtitle_view;
    public static final int suggestionItemImage = R.id.suggestion_item_image;
    public static final int suggestionItemRoot = R.id.suggestion_item_root;
    public static final int suggestionItemTitle = R.id.suggestion_item_title;
    public static final int suggestionsList = R.id.suggestions_list;
    public static final int swipeRefresh = R.id.swipe_refresh;
    /**
     * Like divider, textHeader also exists in LayoutResources as a layout id; this one is only for
     * view lookups.
     */
    public static final int textHeader = R.id.text_header;
    public static final int titleView = R.id.title_view;
    public static final int usedProductImage = R.id.used_product_image;
}
