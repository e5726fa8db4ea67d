/*
 * Search screen state whose defaults give an empty, inactive search bar and a null product list
 * rather than an empty one.
 */
package com.nortevan.search

data class SearchState(
    val searchQuery: String = "",
    val isSearchBarActive: Boolean = false,
    val searchSuggestion: String = "",
    val showInitialSearchSuggestionWithoutAnimation: Boolean = true,
    val products: List<Product>? = null
)
