/*
 * Names the orderings a search can request, including a NONE value.
 */
package com.nortevan.producttemplate.search

enum class SortBy {
    RELEVANCE,
    RELEASE_DATE,
    DATE_ADDED,
    LOWEST_PRICE_CENTS,
    NONE
}
