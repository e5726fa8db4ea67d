/*
 * Exposes view ids from the app's generated R class as named int constants, grouped by prefix. The
 * productSize fields cover one set of views with a list, count, clear and labels, the
 * sizeConversion fields cover a second set with min, max, value and hint views, and the
 * sizeFilters fields cover a list with a check box and a select button.
 */
package com.nortevan.search.filters.size;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class SizeFilterIds {
    /**
     * Each field copies an R.id value whose resource name is the snake_case form of the field
     * name.
     */
    public static final int productSizeClear = R.id.product_size_clear;
    public static final int productSizeCount = R.id.product_size_count;
    public static final int productSizeDescription = R.id.product_size_description;
    public static final int productSizeLabel = R.id.product_size_label;
    public static final int productSizeList = R.id.product_size_list;
    public static final int productSizeTitle = R.id.product_size_title;
    /**
     * The sizeConversion ids include separate min and max views alongside a value view, all from
     * the same R class.
     */
    public static final int sizeConversionClear = R.id.size_conversion_clear;
    public static final int sizeConversionHint = R.id.size_conversion_hint;
    public static final int sizeConversionLabel = R.id.size_conversion_label;
    public static final int sizeConversionMax = R.id.size_conversion_max;
    public static final int sizeConversionMin = R.id.size_conversion_min;
    public static final int sizeConversionSubtitle = R.id.size_conversion_subtitle;
    public static final int sizeConversionValue = R.id.size_conversion_value;
    /**
     * Unlike the other filter packages, which copy a shared check_box id, this package uses its
     * own prefixed size_filters_check_box id.
     */
    public static final int sizeFiltersCheckBox = R.id.size_filters_check_box;
    public static final int sizeFiltersList = R.id.size_filters_list;
    public static final int sizeFiltersSelectButton = R.id.size_filters_select_button;
}
