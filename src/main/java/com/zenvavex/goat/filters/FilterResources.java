package com.zenvavex.goat.filters;

import com.zenvavex.goat.R;

/**
 * Names for the array resources that the filter screens read.
 */
public final class FilterResources {
    /** Gender labels in the order MEN, WOMEN, YOUTH, INFANT. */
    public static final int stringArrayGender = R.array.filter_gender_options;
    /** Sort labels in the order POPULAR, NEW, UPCOMING, PRICE_HIGH_TO_LOW, PRICE_LOW_TO_HIGH, DEFAULT. */
    public static final int stringArraySort = R.array.filter_sort_options;
    /** Sneaker colour names; sneakerColorIds holds their swatch colours at the same indexes. */
    public static final int sneakerColorNames = R.array.filter_sneaker_color_names;
    public static final int sneakerColorIds = R.array.filter_sneaker_color_values;
    /** Fashion colour names; fashionColorIds holds their swatch colours at the same indexes. */
    public static final int fashionColorNames = R.array.filter_fashion_color_names;
    public static final int fashionColorIds = R.array.filter_fashion_color_values;
    /** Category labels for the category filter. */
    public static final int categories = R.array.filter_category_options;
}
