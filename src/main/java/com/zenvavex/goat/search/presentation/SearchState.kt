/*
 * Lists the states and navigation events the search screen can emit, from idle through opening
 * filters, showing errors, and opening a product or want-creation screen.
 */
package com.zenvavex.goat.search.presentation

import android.view.View
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.mvi.NavigationEvent
import com.nortevan.filter.AppliedFilters

sealed class SearchState : NavigationEvent {
    object Idle : SearchState()
    data class SetPreAppliedQuery(val query: String): SearchState()
    data class OpenFilters(val filters: AppliedFilters, val isFashionSelected: Boolean): SearchState()
    data class ShowError(val throwable: Throwable): SearchState()
    data class ShowWantCreationScreen(val productId: Int, val productSlug: String): SearchState()
    /**
     * Carries the tapped image View along with the product; the algolia fields default to null and
     * the condition to NEW when not given.
     */
    data class ViewProduct(
        val slug: String,
        val imageUrl: String,
        val productImage: View,
        val algoliaIndex: String? = null,
        val algoliaObjectId: String? = null,
        val algoliaQueryId: String? = null,
        val shouldViewUsed: Boolean = false,
        val shoeCondition: ShoeCondition = ShoeCondition.NEW
    ): SearchState()
}
