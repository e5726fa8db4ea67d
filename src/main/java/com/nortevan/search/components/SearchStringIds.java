package com.nortevan.search.components;

import com.zenvavex.goat.R;

/**
 * Names for the strings that the code of this package uses.
 */
public final class SearchStringIds {
    public static final int apparelSearchTerm = R.string.apparel_search_term;
    public static final int searchAllTerm = R.string.search_all_term;
    public static final int sneakersSearchTerm = R.string.sneakers_search_term;
}
