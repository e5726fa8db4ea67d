/*
 * Constants for building search filters and picking result modes, with no logic. The int groups
 * select a display type and a facet set. The strings name index fields, either bare or in
 * ready-made filter fragments.
 */
package com.zenvavex.goat.product.template.models;

public class AlgoliaFilters {

    /**
     * These are plain ints with overlapping values: TYPE_DEFAULT and FACETS_ALL are both 0, so a
     * value from one group must not be checked against the other.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_HIDE_BUY_NOW = 1;
    public static final int TYPE_HIDE_CATEGORIES = 2;

    public static final int FACETS_ALL = 0;
    public static final int FACETS_NO_SIZES = 1;

    /**
     * These three end in a colon, so a value is appended to form a field:value filter; for example
     * AVAILABLE_SIZES + "9.5" yields "available_sizes:9.5".
     */
    public static final String AVAILABLE_SIZES = "available_sizes:";
    public static final String AVAILABLE_SIZES_USED_CLEAN = "available_sizes_used_clean:";
    public static final String AVAILABLE_SIZES_NEW_CLEAN = "available_sizes_new_clean:";
    /**
     * These two are complete numeric conditions and take no appended value.
     */
    public static final String AVAILABLE_SIZES_USED_CLEAN_COUNT = "available_sizes_used_clean>0";
    public static final String AVAILABLE_SIZES_NEW_CLEAN_COUNT = "available_sizes_new_clean>0";

    /**
     * Some keys share a string, such as FILTER_CATEGORY and FILTER_KEY_CATEGORY ("category"), so
     * changing one does not change the other.
     */
    public static final String FILTER_CATEGORY = "category";
    public static final String FILTER_KEY_BRAND = "brand_id";
    public static final String FILTER_BRAND = "brand_name";
    public static final String FILTER_KEY_SIZE = "available_sizes";
    public static final String FILTER_KEY_CATEGORY = "category";
    public static final String FILTER_CONDITION = "shoe_condition";
    public static final String FILTER_KEY_GENDER = "gender";
    public static final String FILTER_KEY_BUY_NOW = "buynow";
    public static final String FILTER_DESIGNER = "designer";
    public static final String FILTER_INSTANT_SHIP = "instant_ship_lowest_price_cents";
    public static final String FILTER_GENDER = "single_gender";

    public static final String FILTER_COLOR = "color";
    public static final String FILTER_KEY_COLOR = "color";
    public static final String FILTER_KEY_SIZE_VALUES = "available_sizes_values";
    public static final String FILTER_SORT = "sort";
    public static final String FILTER_KEY_CONDITION = "condition";
    public static final String FILTER_UNDER_RETAIL = "keywords";
}
