/*
 * Defines the closed set of events the search results screen can raise, covering saved-search
 * actions, navigation, product and link clicks, sharing, deep links, filter changes and tracking.
 * Because the class is sealed and internal, a `when` over these events within the module can be
 * exhaustive without an else branch.
 */
package com.nortevan.search.results

import com.nortevan.producttemplate.search.Filter
import com.nortevan.producttemplate.search.SearchConfig
import com.nortevan.producttemplate.search.SearchProduct
import com.nortevan.savedsearch.SavedSearch

internal sealed class SearchResultsEvent {
    data class SaveNewSearch(val title: String, val searchConfig: SearchConfig, val filters: List<Filter>) : SearchResultsEvent()
    data class DeleteSavedSearch(val savedSearch: SavedSearch) : SearchResultsEvent()
    data class EditSavedSearch(val savedSearch: SavedSearch) : SearchResultsEvent()
    data class CancelSavedSearch(val isEdit: Boolean) : SearchResultsEvent()
    data class SavedSearchClick(val isEdit: Boolean) : SearchResultsEvent()
    /**
     * Events without payloads are data objects, so each is a single instance and prints its own
     * name.
     */
    data object GoBack : SearchResultsEvent()
    data object DismissError : SearchResultsEvent()
    /**
     * Besides the product, this carries its list position and the filters applied at click time.
     */
    data class ProductClick(
        val searchProduct: SearchProduct,
        val indexForTracking: Int,
        val appliedFiltersForTracking: List<Filter>
    ) : SearchResultsEvent()
    data class LinkClick(val url: String) : SearchResultsEvent()
    data object OnboardingMessageCompleted : SearchResultsEvent()
    data class ShareClick(
        val appliedFilters: List<Filter>,
        val sharingText: String
    ) : SearchResultsEvent()
    /**
     * Carries a search configuration that arrives from a deep link.
     */
    data class DeepLinkWithFilters(val deeplinkSearchConfig: SearchConfig) : SearchResultsEvent()

    // Filter Selection Events
    data class FilterSelected(val searchResultsFilters: List<Filter>, val updatedFilter: Filter?, val isSubCollectionsNoResultsReset: Boolean) :
        SearchResultsEvent()

    // Filter Display Events
    data class DisplayFilter(val displayedFilter: Filter) : SearchResultsEvent()
    /**
     * Has no payload and pairs with DisplayFilter.
     */
    data object DismissDisplayedFilter : SearchResultsEvent()

    // BI Events
    data class TrackFilterExpanded(val filter: Filter) : SearchResultsEvent()
}
