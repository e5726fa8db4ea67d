/*
 * Immutable UI state holding recently viewed search products, empty by default.
 */
package com.nortevan.search.results.recentlyviewed

import com.nortevan.producttemplate.search.SearchProduct

data class RecentlyViewedState(
    val recentlyViewedProducts: List<SearchProduct> = emptyList()
)
