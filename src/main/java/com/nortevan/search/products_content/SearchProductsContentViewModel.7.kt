package com.nortevan.search.products_content

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.collections.CollectionsInteractor
import com.nortevan.collections.CollectionsPictureAndVideoCoordinator
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.BottomSheetStateSource
import com.nortevan.search.Facet
import com.nortevan.search.PricingDataStore
import com.nortevan.search.RangeStatus
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SearchParams
import com.nortevan.search.SearchRequest
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.SelectionStatus
import com.nortevan.search.buildQueryString

class SearchProductsContentViewModel(
    private val coordinator: SearchProductsContentCoordinator,
    private val collectionsCoordinator: CollectionsPictureAndVideoCoordinator,
    private val isDarkModeEnabled: Boolean,
    private val searchInteractor: SearchParams?,
    private val trackingInfo: SearchTrackingInfo,
    private val collectionsInteractor: CollectionsInteractor,
    private val userCache: UserCache,
    private val currencyCache: PricingDataStore,
    private val analytics: AnalyticsListener,
    private val analyticsSink: BottomSheetStateSource
) : Presenter<SearchProductsContentState, SearchProductsContentEvent>, BottomSheetStateSource {

    private val stateHolder: StateHolder<SearchProductsContentState> =
        stateHolder(SearchProductsContentState(isDarkModeEnabled = isDarkModeEnabled))

    /**
     * When filters were pre-selected and some are applied, the sort options and the request's
     * query string are both sent, joined with "&". Otherwise the request's query string is used,
     * falling back to the configured options alone.
     */
    private suspend fun buildRequestUrlQuery(): String? {
        return if ((stateHolder.value?.numberOfPreSelectedFilters ?: 0) > 0 &&
            stateHolder.value?.currentAppliedFilters?.isNotEmpty() == true
        ) {
            val sorting = searchInteractor?.searchConfig?.options
            val searchQuery = buildSearchRequest()?.buildQueryString()
            "${sorting}&${searchQuery}"
        } else {
            buildSearchRequest()?.buildQueryString() ?: searchInteractor?.searchConfig?.options
        }
    }

    /**
     * Keeps list size and order, so a sale entry and an under-retail entry both become separate
     * DISCOUNT_TAG entries. Empty when there is no state.
     */
    private fun normalizeFilterInfos(): List<SearchRequest.FilterInfo> {
        return (stateHolder.value?.currentAppliedFilters ?: emptyList()).map { info ->
            // Normalize both DISCOUNT_TAG_SALE and DISCOUNT_TAG_UNDER_RETAIL to the canonical DISCOUNT_TAG.
            if (info.filterName == SearchFilterField.DISCOUNT_TAG_SALE
                || info.filterName == SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL
            ) {
                info.copy(
                    filterName = SearchFilterField.DISCOUNT_TAG,
                    filterValue = info.filterValue
                )
            } else {
                info
            }
        }
    }

    suspend fun buildSearchRequestForFacet(
        inputFacet: Facet? = null,
        selectedSizeList: List<String> = emptyList()
    ): SearchRequest? {
        // Without a facet, a request is built only if a sort option is selected. Otherwise this
        // returns null.
        if (inputFacet == null) {
            return if (stateHolder.value?.selectedSortOption != null) {
                buildSearchRequest()
            } else null
        }

        // Without an explicit selection, derive the filter values from the facet itself
        val updatedSizeList: List<Any> = when {
            selectedSizeList.isNotEmpty() -> selectedSizeList
            // The size facet never derives values from its options. No explicit sizes means an
            // empty value list.
            inputFacet.name == SearchFilterField.SIZE_CONVERTED && selectedSizeList.isEmpty() -> {
                emptyList()
            }

            // Each bound falls back to the facet's own bound separately. With rangeStatus (null,
            // 500) and facet min 0, this gives RangeStatus(0, 500).
            inputFacet.facetOptions.isNullOrEmpty() -> {
                val facetRangeStatus = inputFacet.rangeStatus
                val min = facetRangeStatus?.min ?: inputFacet.min
                val max = facetRangeStatus?.max ?: inputFacet.max

                listOf(RangeStatus(min, max))
            }

            else -> {
                val selectedOptions = inputFacet
                    .facetOptions
                    ?.filter { it.status == SelectionStatus.SELECTED }

                // If nothing is selected and either bound is missing, the result is an empty list.
                val values = if (selectedOptions.isNullOrEmpty() &&
                    inputFacet.min != null && inputFacet.max != null
                ) {
                    // fall back to the facet's full min and max
                    listOf(RangeStatus(inputFacet.min, inputFacet.max))
                } else {
                    // The result can mix raw option values with one-element lists of RangeStatus.
                    // A missing range bound becomes 0.
                    selectedOptions?.map { option ->
                        if (option.rangeStatus == null) {
                            option.value
                        } else {
                            listOf(
                                RangeStatus(
                                    option.rangeStatus?.min ?: 0L,
                                    option.rangeStatus?.max ?: 0L
                                )
                            )
                        }
                    }
                }

                values ?: emptyList()
            }
        }

        applyFilter(
            SearchRequest.FilterInfo(
                inputFacet.name,
                updatedSizeList,
            )
        )

        return buildSearchRequest()
    }

    companion object
}
