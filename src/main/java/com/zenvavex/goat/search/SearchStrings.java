/*
 * Maps twenty string resource ids from the app's R class to names used in this package, listed in
 * alphabetical order.
 */
package com.zenvavex.goat.search;

import com.zenvavex.goat.R;

/**
 * Names for the strings that the code of this package uses.
 */
public final class SearchStrings {
    /**
     * filter_button and search_example keep their snake-case resource names, while the other
     * fields are camel case. Both styles hold plain R.string ints.
     */
    public static final int filter_button = R.string.filter_button;
    public static final int noResults = R.string.no_results;
    public static final int popularSearchesTitle = R.string.popular_searches_title;
    /**
     * The thirteen quickFilter ids are kept in alphabetical order of their suffix, from
     * Accessories to Youth, like the rest of the table.
     */
    public static final int quickFilterAccessories = R.string.quick_filter_accessories;
    public static final int quickFilterBags = R.string.quick_filter_bags;
    public static final int quickFilterBottoms = R.string.quick_filter_bottoms;
    public static final int quickFilterInstantShip = R.string.quick_filter_instant_ship;
    public static final int quickFilterMen = R.string.quick_filter_men;
    public static final int quickFilterNew = R.string.quick_filter_new;
    public static final int quickFilterOuterwear = R.string.quick_filter_outerwear;
    public static final int quickFilterSale = R.string.quick_filter_sale;
    public static final int quickFilterTops = R.string.quick_filter_tops;
    public static final int quickFilterUnderRetail = R.string.quick_filter_under_retail;
    public static final int quickFilterUsed = R.string.quick_filter_used;
    public static final int quickFilterWomen = R.string.quick_filter_women;
    public static final int quickFilterYouth = R.string.quick_filter_youth;
    public static final int recentSearchesTitle = R.string.recent_searches_title;
    public static final int search_example = R.string.search_example;
    public static final int trendingTitle = R.string.trending_title;
    /**
     * This is the id of a string resource, not the format text. Resolve it with a getString call
     * that passes the arguments the resource expects.
     */
    public static final int usedPriceFormat = R.string.used_price_format;
}
