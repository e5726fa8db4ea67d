package com.zenvavex.goat.search.domain.model

/**
 * Result of a trending search, carrying whether its products are fashion products.
 */
data class TrendingSearchResult(
    val products: List<SearchProduct>,
    val isFashionResult: Boolean,
    val throwable: Throwable? = null
)
