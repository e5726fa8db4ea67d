package com.zenvavex.goat.search.domain.suggestions

import io.reactivex.Single

interface SearchSuggestionsProvider {
    fun getRecentSearches(): List<String>
    fun getRecentFashionSearches(): List<String>

    /**
     * Only this member returns Single; the others return lists directly.
     */
    fun getPopularSearches(): Single<List<String>>
    fun getPopularFashionSearches(): List<String>
}
