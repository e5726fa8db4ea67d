/*
 * Lists the sort orders toSortOrder matches by uppercase name; NONE is the fallback for null or
 * unknown input.
 */
package com.nortevan.producttemplate.search

enum class SortOrder {
    RELEVANCE,
    SNEAKERS,
    APPAREL,
    LOWEST_PRICE_CENTS,
    GP_LOWEST_PRICE_CENTS_2,
    GP_LOWEST_PRICE_CENTS_3,
    GP_LOWEST_PRICE_CENTS_4,
    GP_LOWEST_PRICE_CENTS_57,
    GP_LOWEST_PRICE_CENTS_106,
    GP_LOWEST_PRICE_CENTS_223,
    DESCENDING,
    ASCENDING,
    NONE;
}
