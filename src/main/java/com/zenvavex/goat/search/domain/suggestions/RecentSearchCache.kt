/*
 * Contract for recent search terms, kept apart for sneaker and fashion products.
 */
package com.zenvavex.goat.search.domain.suggestions

interface RecentSearchCache {

    fun getRecentSearches(isFashionProducts: Boolean = false): List<String>

    fun addRecentSearch(search: String, isFashionProducts: Boolean)
}
