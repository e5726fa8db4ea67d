/*
 * Maps the filter screens' text names to string ids of the app's R; every field name matches its
 * resource name, and only COLORS_TITLE differs, and only in casing.
 */
package com.zenvavex.goat.filters;

import com.zenvavex.goat.R;

/**
 * Names for the strings that the code of this package uses.
 */
public final class FilterStrings {
    public static final int COLORS_TITLE = R.string.colors_title;
    public static final int black_color = R.string.black_color;
    public static final int designers_title = R.string.designers_title;
    public static final int filter_category_filter = R.string.filter_category_filter;
    public static final int filter_page_title = R.string.filter_page_title;
    public static final int filter_select = R.string.filter_select;
    public static final int filter_use_seller_shipping = R.string.filter_use_seller_shipping;
    public static final int multi_color = R.string.multi_color;
    /**
     * size_unit and size_unit_extended are two separate resources, so editing one leaves the other
     * unchanged.
     */
    public static final int size_unit = R.string.size_unit;
    public static final int size_unit_extended = R.string.size_unit_extended;
}
