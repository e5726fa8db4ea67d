/*
 * Holds R.string ids for this screen's error title, filter labels and result counts as named int
 * constants.
 */
package com.nortevan.search.products_content;

import com.zenvavex.goat.R;

/**
 * Names for the strings that the code of this package uses.
 */
public final class ContentStrings {
    /**
     * This is the same R.string.errorTitle that SignUpStrings.errorTitle names.
     */
    public static final int errorTitle = R.string.errorTitle;
    public static final int filterNameWithCount = R.string.filter_name_with_count;
    public static final int inStock = R.string.in_stock;
    public static final int releaseDateBrowseTitle = R.string.release_date_browse_title;
    public static final int resultsCount = R.string.results_count;
    public static final int resultsCountExpanded = R.string.results_count_expanded;
}
