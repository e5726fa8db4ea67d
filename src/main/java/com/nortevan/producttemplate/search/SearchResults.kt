/*
 * Holds one search response: its result id and query, plus facets, three filter lists, groups,
 * sort options, total count, products, collection and group counts. Every field after the first
 * two has a default.
 */
package com.nortevan.producttemplate.search

data class SearchResults(
    val resultId: String,
    val requestSearchQuery: String,
    val facets: List<Facet>? = emptyList(),
    val filters: List<Filter> = emptyList(),
    val searchResultsFilters: List<Filter> = emptyList(),
    val calendarFilters: List<Filter> = emptyList(),
    val groups: List<Group>? = emptyList(),
    val sortOptions: List<SortOptions>? = emptyList(),
    val totalResults: Int? = 0,
    val searchProducts: List<SearchProduct>? = emptyList(),
    val collection: Collection? = null,
    val collectionGroupCounts: Map<String, String>? = mapOf(),
)
