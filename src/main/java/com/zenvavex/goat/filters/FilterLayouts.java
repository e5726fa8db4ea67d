/*
 * Maps the filter screens' layout names to ids of the app's R; the field names mix constant, camel
 * and snake case, but each one still equals the R.layout entry on its right.
 */
package com.zenvavex.goat.filters;

import com.zenvavex.goat.R;

/**
 * Names for the layouts that the code of this package uses.
 */
public final class FilterLayouts {
    /**
     * CATEGORY_OPTION and COLORS_FILTER are plain int fields despite their casing and hold nothing
     * but the layout id.
     */
    public static final int CATEGORY_OPTION = R.layout.category_option;
    public static final int COLORS_FILTER = R.layout.colors_filter;
    public static final int controller_designers_filter = R.layout.controller_designers_filter;
    public static final int filter_fragment = R.layout.filter_fragment;
    public static final int filter_grid = R.layout.filter_grid;
    public static final int item_brand_filter = R.layout.item_brand_filter;
    public static final int item_color_option = R.layout.item_color_option;
    public static final int sizeDivider = R.layout.size_divider;
    public static final int sizeFiltersGrid = R.layout.size_filters_grid;
    public static final int sizeTitle = R.layout.size_title;
    public static final int widgetGenderFilterItem = R.layout.widget_gender_filter_item;
}
