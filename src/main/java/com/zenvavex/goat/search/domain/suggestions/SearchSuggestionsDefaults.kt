/*
 * Shares one suggestions instance with four empty lists and all other fields at their defaults.
 */
package com.zenvavex.goat.search.domain.suggestions

private val DEFAULT = SearchSuggestions(
    recentSearches = listOf(),
    recentFashionSearches = listOf(),
    popularSearches = listOf(),
    popularFashionSearches = listOf()
)

fun getDefault(): SearchSuggestions = DEFAULT
