/*
 * Copies the four suggestion lists into SearchSuggestionsLoaded in a fixed order: recent, recent
 * fashion, popular, then popular fashion.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.search.domain.suggestions.SearchSuggestions

object SuggestionToStateMapper : (SearchSuggestions) -> SearchIntent {
    override fun invoke(it: SearchSuggestions): SearchIntent =
        SearchIntent.SearchSuggestionsLoaded(
            it.recentSearches,
            it.recentFashionSearches,
            it.popularSearches,
            it.popularFashionSearches
        )
}
