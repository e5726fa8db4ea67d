/*
 * Gives the R.drawable ids this package uses for the back and close icons and for the filter
 * backgrounds. Each filter background comes in a normal and a dark variant.
 */
package com.nortevan.search.products_content;

import com.zenvavex.goat.R;

/**
 * Names for the drawables that the code of this package uses.
 */
public final class DrawableRes {
    public static final int back = R.drawable.back;
    public static final int close = R.drawable.close;
    public static final int contextualFilterBackground = R.drawable.contextual_filter_background;
    /**
     * The dark backgrounds have drawable ids distinct from the normal ones, so whoever reads them
     * must pick one of each pair.
     */
    public static final int contextualFilterBackgroundDark = R.drawable.contextual_filter_background_dark;
    public static final int facetFilterBackground = R.drawable.facet_filter_background;
    public static final int facetFilterBackgroundDark = R.drawable.facet_filter_background_dark;
}
