/*
 * Holds everything a search results screen shows as one immutable value: filters, a paged product
 * stream, an optional collection with picture or video header, saved-search naming state, a promo
 * code and error flags. As a data class, a changed state can be made with copy().
 */
package com.nortevan.search.results

import androidx.paging.PagingData
import com.nortevan.collections.CollectionState
import com.nortevan.producttemplate.search.Collection
import com.nortevan.producttemplate.search.Filter
import com.nortevan.producttemplate.search.SearchActionData
import com.nortevan.promocode.PromoCode
import com.nortevan.savedsearch.SavedSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Every field has a default, so SearchResultsState() is a valid empty state. searchProducts
 * defaults to emptyFlow(), which completes without emitting any page.
 */
data class SearchResultsState(
	val searchResultsFilters: List<Filter> = emptyList(),
	val searchProducts: Flow<PagingData<SearchResultsProduct>> = emptyFlow(),
	val collection: Collection? = null,
	val searchResultsCount: Int = 0,
	val displayedFilter: Filter? = null,

	// Saved Search related
	val isSavedSearch: Boolean = false,
	val savedSearch: SavedSearch? = null,
	val currentSavedSearchTitle: String? = null,
	val savedSearchTitles: List<String> = emptyList(),
	val showSavedSearchNamingBar: Boolean = false,
	val userShownOnboardingMessage: Boolean = false,

	// UI Control
	val isResetButtonVisible: Boolean = false,
	val searchActionData: SearchActionData? = null,
	val collectionPictureUrl: String? = null,
	val videoHeaderAsset: CollectionState.Content.VideoCollection? = null,

	val promoCode: PromoCode? = null,
	val isDarkTheme: Boolean = false,
	val isBfShop: Boolean = false,
	val showError: Boolean = false,
	val errorMessage: String? = null,
)
