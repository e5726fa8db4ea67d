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
}
