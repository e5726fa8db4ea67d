/*
 * Immutable snapshot of every suggestion list a search screen needs. The flag, query and counts
 * have defaults, and the trending lists default to null rather than empty.
 */
package com.zenvavex.goat.search.domain.suggestions

import com.zenvavex.goat.search.domain.model.SearchProduct as SearchProduct2

data class SearchSuggestions(
    val recentSearches: List<String>,
    val recentFashionSearches: List<String>,
    val popularSearches: List<String>,
    val popularFashionSearches: List<String>,
    val isFashionProducts: Boolean = false,
    val query: String = "",
    val sneakersCount: Int = 0,
    val fashionCount: Int = 0,
    val trendingSneakers: List<SearchProduct2>? = null,
    val trendingFashion: List<SearchProduct2>? = null
)
