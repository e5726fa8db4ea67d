/*
 * Collects the view ids that the currency screens look up in their layouts. Each field holds the
 * app's R.id entry of the same name. An R.id value is one number for that name in every layout
 * that uses it, so an id such as container is also the id of same-named views outside these
 * screens.
 */
package com.zenvavex.goat.currency;

import com.zenvavex.goat.R;

/**
 * View ids of the currency screens.
 */
public final class ViewIds {

    public static final int container = R.id.container;
    public static final int toolbar = R.id.toolbar;
    public static final int emptyView = R.id.emptyView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int searchBar = R.id.searchBar;
    public static final int searchInput = R.id.searchInput;
    public static final int clearButton = R.id.clearButton;
    public static final int dividerView = R.id.dividerView;
    public static final int titleView = R.id.titleView;
    public static final int subtitleView = R.id.subtitleView;
    public static final int submitButton = R.id.submitButton;
    public static final int currencyName = R.id.currencyName;
    public static final int currencyISOCode = R.id.currencyISOCode;
    public static final int currencyCheckImageView = R.id.currencyCheckImageView;
}
