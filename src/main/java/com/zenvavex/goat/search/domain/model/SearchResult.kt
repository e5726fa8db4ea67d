/*
 * One search outcome: products, hit count, search type and an optional error; type defaults to
 * NO_OP.
 */
package com.zenvavex.goat.search.domain.model

data class SearchResult(
        val query: String = "",
        val products: List<SearchProduct>,
        val numberOfHits: Int,
        val searchType: SearchType = SearchType.NO_OP,
        val throwable: Throwable? = null
)
