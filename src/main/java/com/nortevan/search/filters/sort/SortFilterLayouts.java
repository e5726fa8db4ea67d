/*
 * Exposes the layout resource ids for the two sort filter item variants.
 */
package com.nortevan.search.filters.sort;

public final class SortFilterLayouts {
    public static final int sortFilterItemLayout = R.layout.sort_filter_item;

    public static final int sortFilterAltItemLayout = R.layout.sort_filter_alt_item;
}
