package com.nortevan.search.components;

import com.zenvavex.goat.R;

/**
 * Names for the price-range label strings that the price filter view formats.
 */
public final class StringRes {
    public static final int minPriceLabel = R.string.min_price_label;
    public static final int maxPriceLabel = R.string.max_price_label;
}
