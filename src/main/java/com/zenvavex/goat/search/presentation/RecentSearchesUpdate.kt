/*
 * Wraps a list of recent search strings in an update-recent-searches intent.
 */
package com.zenvavex.goat.search.presentation

private object RecentSearchesUpdate : (List<String>) -> SearchIntent {
    override fun invoke(searches: List<String>) = SearchIntent.UpdateRecentSearches(searches)
}
