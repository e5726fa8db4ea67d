/*
 * Contract for storing and reading back one PopularSearches value, which may be absent.
 */
package com.zenvavex.goat.search.domain.suggestions

import com.zenvavex.goat.search.domain.model.PopularSearches

interface PopularSearchCache {

    fun savePopularSearches(popularSearches: PopularSearches)

    fun getPopularSearches(): PopularSearches?
}
