/*
 * Distinguishes year facet options from sort options.
 */
package com.nortevan.search.filters.year

enum class YearFilterOptionType {
    YEAR_FACET_OPTION,
    SORT_OPTION,
}
