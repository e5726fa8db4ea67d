package com.nortevan.search.products_content

import com.zenvavex.goat.analytics.AnalyticsListener
import com.nortevan.analytics.filterApplyTap
import com.nortevan.analytics.searchBarSearchTap
import com.nortevan.analytics.searchLatestTap
import com.nortevan.analytics.searchRecentTap
import com.nortevan.analytics.searchSuggestionTap
import com.nortevan.analytics.searchTabTap
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.BottomSheetStateSource
import com.nortevan.search.SearchAnalyticsEvent
import com.nortevan.search.SearchParams
import com.nortevan.search.SearchResponse
import com.nortevan.search.SearchTrackingInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.l0
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class SearchProductsContentViewModel(
    @param:SearchProductPageType private val isCollection: Boolean,
    private val searchInteractor: SearchParams,
    private val trackingInfo: SearchTrackingInfo?,
    private val analytics: AnalyticsListener,
    private val analyticsSink: BottomSheetStateSource,
    private val stateHolder: StateHolder<SearchProductsContentState>,
    override val states: l0<SearchProductsContentState>,
) : Presenter<SearchProductsContentState, SearchProductsContentEvent>,
    BottomSheetStateSource by analyticsSink {

    /**
     * Loads the given page of search results and stores the response in the state
     */
    suspend fun loadPage(page: Int) {
        val queryString = buildRequestUrlQuery()
        val response = fetchShopAllItems(page = page, resetList = true, queryString = queryString)
        // The read-copy-emit runs under the shared mutex so a concurrent state update cannot
        // overwrite this one.
        stateHolder.mutex.withLock {
            // A null state throws IllegalArgumentException instead of being replaced.
            val currentState = requireNotNull(stateHolder.stateFlow.value) { "Cannot update a null state" }
            stateHolder.stateFlow.emit(
                currentState.copy(
                    searchResponse = response,
                ),
            )
        }
        // This runs only after the new response has been emitted into the state.
        notifyCollectionsChanged()
        updateSearchState(arePreFiltersSet = true)
    }

    /**
     * Load details about wanted products
     */
    private suspend fun loadWants() {
        // A wanted product with a null productTemplateId becomes 0, and a null result gives an
        // empty list.
        val ids = fetchWantedProducts()?.wants?.map { it.productTemplateId ?: 0 } ?: emptyList()
        stateHolder.mutex.withLock {
            val currentState = requireNotNull(stateHolder.stateFlow.value) { "Cannot update a null state" }
            stateHolder.stateFlow.emit(
                currentState.copy(
                    wantsIds = ids,
                ),
            )
        }
        updateSearchState()
    }

    private fun trackFilterApplied(filterName: String, filterSelected: String) {
        val appliedFilters = stateHolder.value?.currentAppliedFilters ?: emptyList()
        // Any applied filter with a null filterName throws here. Because associate keeps the last
        // value per name, duplicate names appear once: filters (size,10), (size,11), (color,red)
        // give the two keys size and color, joined between braces and commas.
        val filterTypes = appliedFilters
            .associate { it.filterName!! to it.filterValue }
            .keys.joinToString(
                separator = ",",
                prefix = "{",
                postfix = "}",
                transform = FilterTypeFormatter(appliedFilters.associate { it.filterName!! to it.filterValue }),
            )

        // No filter event is tracked until a search response is in the state.
        stateHolder.value?.searchResponse?.let { searchResponse ->
            analytics.track(
                filterApplyTap(
                    searchType = getSearchType(),
                    query = searchResponse.request.searchQuery,
                    resultId = searchResponse.resultId,
                    filterTypes = filterTypes,
                    filterApplied = filterSelected,
                    filterTapped = filterName,
                ),
            )
        }
    }

    /**
     * Logs the search event matching the tracking type, once per tracking info
     * @param query search text
     * @param searchResponse response the event reports on; nothing is logged when it is null
     */
    private fun trackSearchEvent(query: String, searchResponse: SearchResponse?) {
        val info = trackingInfo
        // Nothing is logged without tracking info or a response, and an info already marked sent
        // is skipped, so each tracking info reports at most once.
        if (info == null || info.eventSent || searchResponse == null) {
            return
        }

        when (info.type) {
            SearchAnalyticsEvent.ACTION_SUBMIT_SEARCH -> analytics.track(
                searchBarSearchTap(
                    text = query,
                    productName = searchResponse.response?.searchResult
                        ?.map { it.searchResultData.name }
                        ?.joinToString() ?: "",
                    resultId = searchResponse.resultId,
                ),
            )
            SearchAnalyticsEvent.INITIAL_SEARCH_SCREEN_LOAD -> analytics.track(
                searchTabTap(
                    resultId = searchResponse.resultId,
                ),
            )
            SearchAnalyticsEvent.LATEST_SEARCH_TAP -> analytics.track(
                searchLatestTap(
                    text = query,
                    resultId = searchResponse.resultId,
                ),
            )
            SearchAnalyticsEvent.USER_RECENT_SEARCH_TAP -> analytics.track(
                searchRecentTap(
                    text = query,
                    resultId = searchResponse.resultId,
                ),
            )
            SearchAnalyticsEvent.SEARCH_SUGGESTION_TAP -> analytics.track(
                searchSuggestionTap(
                    searchType = getSearchType(),
                    suggestionText = query,
                    resultId = searchResponse.resultId,
                ),
            )
            else -> Unit
        }

        // This is set even when the type matched no branch, so an info with an unlisted type is
        // also never reported later.
        info.eventSent = true
    }

    /**
     * coroutineScope waits for every launched child, and a SharedFlow never completes, so bind
     * suspends until its caller is cancelled.
     */
    override suspend fun bind(initialState: SearchProductsContentState, events: SharedFlow<SearchProductsContentEvent>) = coroutineScope {
        launch(block = LoadCurrencyStateCoroutine(this@SearchProductsContentViewModel))

        // The initial load is launched only when user is non-null.
        if (user != null) {
            launch(block = InitialLoadCoroutine(this@SearchProductsContentViewModel))
        }

        events.onEach(
            SearchProductsContentEventHandler(viewModel = this@SearchProductsContentViewModel),
        ).launchIn(scope = this)
        eventHandler.bottomSheetExpandedFlow.onEach(ApplyBooleanFilterCoroutine(this@SearchProductsContentViewModel)).launchIn(this)
    }

    companion object
}
