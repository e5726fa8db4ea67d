package com.zenvavex.goat.search.domain.model

import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.createAppliedFilters

/**
 * The defaults describe a fresh search: empty query, page 0, separate sneaker and fashion filters,
 * and fetching enabled.
 */
data class SearchParameters(
    val query: String = "",
    val page: Int = 0,
    val filters: AppliedFilters = createAppliedFilters(screenType = FilterScreenType.SNEAKERS),
    val fashionFilters: AppliedFilters = createAppliedFilters(screenType = FilterScreenType.FASHION),
    val isFashionSelected: Boolean = false,
    val fetchProducts: Boolean = true,
    val forceRefresh: Boolean = false
)
