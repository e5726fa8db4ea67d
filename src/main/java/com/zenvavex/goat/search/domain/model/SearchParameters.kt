/*
 * Immutable snapshot of one search request: query, page, separate sneaker and fashion filter sets,
 * a flag for which set is active, and flags for fetching products and forcing a refresh. The
 * defaults give page 0, an empty query and fresh filter sets for each screen type.
 */
package com.zenvavex.goat.search.domain.model

import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.AppliedFiltersFactory

data class SearchParameters(
    val query: String = "",
    val page: Int = 0,
    val filters: AppliedFilters = AppliedFiltersFactory.create(filterScreenType = FilterScreenType.SNEAKERS),
    val fashionFilters: AppliedFilters = AppliedFiltersFactory.create(filterScreenType = FilterScreenType.FASHION),
    val isFashionSelected: Boolean = false,
    val fetchProducts: Boolean = true,
    val forceRefresh: Boolean = false
)
