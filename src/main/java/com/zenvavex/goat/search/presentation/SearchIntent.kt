/*
 * Defines every intent the search screen can send through the MVI flow: query submission,
 * suggestion and product load results, filter and quick filter changes, the sneakers/fashion
 * toggle, clicks and wants. Nested data classes carry payloads, while objects mark signals that
 * carry no data.
 */
package com.zenvavex.goat.search.presentation

import android.view.View
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.search.domain.model.SearchProduct as SearchProduct2
import com.zenvavex.goat.search.domain.model.SearchType
import com.nortevan.filter.AppliedFilters

sealed class SearchIntent : MviIntent {
    // Search submission
    data class SubmitSearch(
        val query: String,
        val searchType: SearchType,
        val isFashionSelected: Boolean
    ) : SearchIntent()

    /**
     * Carries recent and popular lists for both sneakers and fashion, so one intent refreshes all
     * four suggestion sets.
     */
    data class SearchSuggestionsLoaded(
        val recentSearches: List<String>,
        val recentFashionSearches: List<String>,
        val popularSearches: List<String>,
        val popularFashionSearches: List<String>
    ) : SearchIntent()

    data class UpdateRecentSearches(val recentSearches: List<String>) : SearchIntent()
    /**
     * Retry carries no payload, so the query to repeat is not part of this intent.
     */
    object Retry : SearchIntent()

    // Trending products
    data class TrendingProductsLoaded(
        val products: List<SearchProduct2>,
        val isFashionProducts: Boolean
    ) : SearchIntent()
    /**
     * The productImage field holds a View from the layout, so this intent keeps a reference into
     * the view hierarchy.
     */
    data class TrendingProductClicked(
        val product: SearchProduct2,
        val position: Int,
        val productImage: View,
        val searchTerm: String
    ) : SearchIntent()

    // Products
    data class Search(
        val query: String
    ) : SearchIntent()

    data class ProductsLoaded(
        val query: String,
        val products: List<SearchProduct2>
    ) : SearchIntent()
    data class FashionProductsLoaded(
        val query: String,
        val products: List<SearchProduct2>
    ) : SearchIntent()
    /**
     * Counts are reported separately for the sneakers and fashion result sets.
     */
    data class ProductCount(
        val sneakersCount: Int,
        val fashionCount: Int
    ) : SearchIntent()
    data class ProductClicked(
        val product: SearchProduct2,
        val position: Int,
        val productCount: Int,
        val productImage: View
    ) : SearchIntent()

    // Filters
    data class AppliedFiltersReceived(
        val filters: AppliedFilters,
        val isFromDeepLink: Boolean,
    ) : SearchIntent()

    /**
     * Both quickFilterSelection and appliedFilters default to null, so a sender may pass either
     * one, while filterCount and isFashionSelected must always be given.
     */
    data class FiltersChanged(
        val quickFilterSelection: QuickFilterSelection? = null,
        val appliedFilters: AppliedFilters? = null,
        val filterCount: Int,
        val isFashionSelected: Boolean
    ) : SearchIntent()

    data class QuickFilterClick(
        val quickFilterSelection: QuickFilterSelection
    ) : SearchIntent()

    object FilterButtonClicked : SearchIntent()
    object FiltersCleared : SearchIntent()
    object RefreshSearch : SearchIntent()

    // Toggle
    data class SneakersFashionToggleClicked(
        val isFashionSelected: Boolean,
    ) : SearchIntent()
    data class PreAppliedQueryReceived(val query: String) : SearchIntent()

    // Events
    data class WantClicked(val productId: Int, val productSlug: String) : SearchIntent()
    /**
     * Wanted products are given as product ids, matching the productId carried by WantClicked.
     */
    data class WantedProductsLoaded(val wantedProducts: List<Int>) : SearchIntent()

    object SearchCleared : SearchIntent()
    object Init : SearchIntent()
}
