package com.nortevan.search.filters.price.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class PriceFilterIds {
    public static final int barrier = R.id.barrier;
    public static final int bracketList = R.id.bracket_list;
    public static final int maxPriceText = R.id.max_price_text;
    public static final int minPriceText = R.id.min_price_text;
    public static final int priceLabel = R.id.priceLabel;
    public static final int rangeSlider = R.id.range_slider;
    public static final int selectButton = R.id.select_button;
}
