/*
 * Gives camel-case names to eight layout resource ids from the app's R class; each field holds the
 * same int as the R.layout entry it names.
 */
package com.zenvavex.goat.search;

import com.zenvavex.goat.R;

/**
 * Names for the layouts that the code of this package uses.
 */
public final class LayoutResources {
    /**
     * Field names are the resource names with underscores removed and camel-cased, e.g.
     * search_controller_layout becomes searchControllerLayout.
     */
    public static final int divider = R.layout.divider;
    public static final int marginAware = R.layout.margin_aware;
    public static final int productItem = R.layout.product_item;
    public static final int search = R.layout.search;
    public static final int searchControllerLayout = R.layout.search_controller_layout;
    public static final int searchItemLayout = R.layout.search_item_layout;
    public static final int suggestionItem = R.layout.suggestion_item;
    public static final int textHeader = R.layout.text_header;
}
