package com.zenvavex.goat.search;

import com.zenvavex.goat.R;

/**
 * Names for the dimensions that the code of this package uses.
 */
public final class SearchDimens {
    public static final int list_grid_divider_size = R.dimen.list_grid_divider_size;
    public static final int productPriceBottomPadding = R.dimen.product_price_bottom_padding;
    public static final int quick_filters_offset = R.dimen.quick_filters_offset;
    public static final int search_grid_image_size = R.dimen.search_grid_image_size;
    public static final int search_preloader = R.dimen.search_preloader;
}
