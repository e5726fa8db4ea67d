package com.zenvavex.goat.search.domain.suggestions

import io.reactivex.c0

interface SearchSuggestionsProvider {
    fun getRecentSearches(): List<String>
    fun getRecentFashionSearches(): List<String>

    /**
     * Only this member returns c0; the others return lists directly.
     */
    fun getPopularSearches(): c0<List<String>>
    fun getPopularFashionSearches(): List<String>
}
