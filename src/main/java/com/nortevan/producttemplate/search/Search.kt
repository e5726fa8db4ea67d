/*
 * Holds one search response; only resultId and requestSearchQuery are required, totalResults
 * defaults to 0, and everything else defaults to null.
 */
package com.nortevan.producttemplate.search

data class Search(
    val resultId: String,
    val requestSearchQuery: String,
    val facets: List<Facet>? = null,
    val groups: List<Group>? = null,
    val sortOptions: List<SortOptions>? = null,
    val totalResults: Int? = 0,
    val searchResult: List<SearchProduct>? = null,
    val collection: Collection? = null
)
