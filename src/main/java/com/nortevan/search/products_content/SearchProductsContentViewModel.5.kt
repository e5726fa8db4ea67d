package com.nortevan.search.products_content

import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.collections.CollectionsInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.SearchEntryPoint
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SearchParams
import com.nortevan.search.SearchRequest
import com.nortevan.search.SearchResponse
import com.nortevan.search.SearchService2
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.SelectionStatus
import com.nortevan.search.PricingDataStore
import com.nortevan.search.BottomSheetStateSource
import com.nortevan.search.buildQueryString
import kotlinx.coroutines.sync.withLock

internal class SearchProductsContentViewModel(
    private val coordinator: SearchProductsContentCoordinator,
    private val collectionSlug: String?,
    private val isCollection: Boolean,
    private val isDarkModeEnabled: Boolean,
    private val fromPdpScreen: Boolean,
    private val searchInteractor: SearchParams?,
    private val trackingInfo: SearchTrackingInfo,
    private val searchInteractor2: SearchService2,
    private val collectionsInteractor: CollectionsInteractor,
    private val userCache: UserCache,
    private val currencyCache: PricingDataStore,
    private val analyticsSink: BottomSheetStateSource,
    private val stateHolder: StateHolder<SearchProductsContentState>,
) : Presenter<SearchProductsContentState, SearchProductsContentEvent>, BottomSheetStateSource by analyticsSink {

    companion object

    // ========================================================================
    // FETCH & PAGINATION
    // ========================================================================

    private suspend fun fetchSearchRequest(searchRequest: SearchRequest? = null) {
        // When search params exist, every path returns here and the state-based logic below is
        // never reached.
        val args = searchInteractor
        if (args != null) {
            val searchConfig = args.searchConfig
            val searchQuery = args.searchQuery
            if (searchConfig != null) {
                val type = searchConfig.type
                if (type != SearchEntryPoint.COLLECTION && type != SearchEntryPoint.BRAND) {
                    if (type == SearchEntryPoint.BROWSE) {
                        val queryString = buildRequestUrlQuery()
                        // Outside the product page any filter key loads a filtered page; from the
                        // product page only the listed keys fetch, and any other key fetches
                        // nothing.
                        if (!fromPdpScreen) {
                            loadFilteredPage(searchConfig.filterKey, searchConfig.filterValue, queryString)
                            return
                        }
                        val filterKey = searchConfig.filterKey
                        if (filterKey == SearchFilterField.TECHNOLOGY.value || filterKey == SearchFilterField.SILHOUETTE.value || filterKey == SearchFilterField.UPPER_MATERIAL.value) {
                            loadFilteredPage(filterKey, searchConfig.filterValue, queryString)
                            return
                        }
                        if (filterKey == SearchFilterField.DESIGNER.value) {
                            loadFilteredPage(filterKey, searchConfig.filterValue, queryString)
                            return
                        }
                        if (filterKey == SearchFilterField.BRAND.value || filterKey == SearchFilterField.RELEASE_DATE.value || filterKey == SearchFilterField.COLOR.value) {
                            fetchWithRequest(queryString)
                            return
                        }
                        return
                    }
                    if (type == SearchEntryPoint.SEARCH) {
                        val queryString = buildRequestUrlQuery()
                        performSearchSuspending(searchConfig.query, queryString)
                        return
                    }
                    return
                }
                // COLLECTION and BRAND both load collection content by collectionId.
                val queryString = buildRequestUrlQuery()
                loadCollectionContent(isDarkModeEnabled, searchConfig.collectionId, queryString)
                return
            }
            // Without a search config, an empty or null query fetches nothing.
            if (searchQuery != null && searchQuery.isNotEmpty()) {
                val queryString = searchRequest?.let { buildQueryString(it) }
                performSearchSuspending(searchQuery, queryString)
            }
            return
        }

        val currentState = stateHolder.value
        val sortBy = currentState?.selectedSortOption?.sortBy
        // A release-date sort takes precedence over the collection path.
        if (sortBy == "release_date") {
            val queryString = searchRequest?.let { buildQueryString(it) }
            fetchWithRequest(queryString)
            return
        }

        if (isCollection) {
            val slug = collectionSlug
            // A collection without a slug fetches nothing.
            if (slug == null) return
            val queryString = searchRequest?.let { buildQueryString(it) }
            loadCollectionContent(isDarkModeEnabled, slug, queryString)
            return
        }

        fetchWithRequest(searchRequest = searchRequest)
    }

    private suspend fun fetchProductPage(
        filterKey: String?,
        filterValue: String?,
        page: Int? = null,
        queryString: String? = null,
        isLoadMore: Boolean = false
    ): SearchResponse? {
        return try {
            val currencyCode = currencyCache.read().currencyCode
            val result = searchInteractor2.browseAll(
                filterKey = filterKey,
                filterValue = filterValue,
                page = page,
                requestQueryString = queryString,
                currencyCode = currencyCode
            )
            // Facets are reordered before any caller sees the response.
            reorderDiscountFacets(result)
        } catch (e: Exception) {
            // Load-more failures are silent so an error in a later page does not reach the
            // coordinator; both cases return null.
            if (!isLoadMore) {
                coordinator.onError(e)
            }
            null
        }
    }

    private suspend fun notifyCollectionsChanged() {
        val currentState = stateHolder.value
        val facets = currentState?.searchResponse?.response?.facets
        val currentState2 = stateHolder.value
        val sortOptions = currentState2?.searchResponse?.response?.sortOptions

        // A facet counts once however many of its options are selected; a range facet counts only
        // when both min and max are set.
        val preSelectedFilterCount = (facets ?: emptyList()).count { facet ->
            (facet.facetOptions ?: emptyList()).any { opt ->
                opt.status == SelectionStatus.SELECTED
            } || (facet.rangeStatus?.min != null && facet.rangeStatus?.max != null)
        }

        val activeSort = (sortOptions ?: emptyList()).firstOrNull { it.status == SelectionStatus.SELECTED }
        // True also when no sort option is selected, because a null sortBy differs from
        // "relevance".
        val hasSortChange = activeSort?.sortBy != "relevance"

        val currentState3 = stateHolder.value
        // The stored count wins when present; the facet count is only a fallback.
        val temporarySelectionCount = currentState3?.numberOfPreSelectedFilters ?: preSelectedFilterCount

        val currentState4 = stateHolder.value
        val isSearchBottomSheetExpanded = currentState4?.isSearchBottomSheetExpanded ?: false

        val currentState5 = stateHolder.value
        val contentType = currentState5?.contentType
        val searchRequest = searchInteractor?.searchConfig?.options
        // Only the exact string "num_results_per_page=25" counts as no options; any other non-null
        // value, even one that only reorders the same parameter, sets hasOptions.
        val hasOptions = (searchRequest != null && searchRequest != "num_results_per_page=25")

        val shouldShowReset = when {
            // For browse or option-carrying searches, reset shows only when the facets hold more
            // selections than the stored count, e.g. 3 selected against a stored 2.
            contentType == ProductsContentType.BROWSE || hasOptions -> preSelectedFilterCount > temporarySelectionCount
            contentType == ProductsContentType.SHOP_ALL -> (hasSortChange || preSelectedFilterCount > 0) && isSearchBottomSheetExpanded
            else -> hasSortChange || preSelectedFilterCount > 0
        }

        // The lock keeps the read, copy and emit from interleaving with other updates; a null
        // state throws instead of being skipped.
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.stateFlow.value) { "Cannot update a null state" }
            stateHolder.stateFlow.emit(
                state.copy(
                    totalItemCount = temporarySelectionCount,
                    showResetButton = shouldShowReset
                )
            )
        }
    }
}
