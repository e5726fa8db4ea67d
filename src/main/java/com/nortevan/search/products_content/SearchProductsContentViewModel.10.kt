/*
 * Runs product searches and keeps their outcome in a state holder. handleEvent reacts only to
 * ApplyQuery: it stores the current user in state, copies that state into stateFlow, then fetches
 * shop-all results and writes the response, item count, content type and browse metadata into
 * state. After that it notifies collections, applies the response and emits it. loadSearchPage
 * swaps in the next page's response and applies it as load-more pagination. loadPromoCode writes
 * the first promo code and login status only when the fetch succeeds.
 */
package com.nortevan.search.products_content

import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.BottomSheetStateSource
import com.nortevan.search.Facet
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SearchParams
import com.nortevan.search.SearchRequest
import com.nortevan.search.SearchResponse
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.SelectionStatus
import com.nortevan.utils.core.Result2
import java.text.NumberFormat
import kotlinx.coroutines.e1
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.l0
import kotlinx.coroutines.withContext

class SearchProductsContentViewModel(
    private val userCache: UserCache,
    private val isDarkModeEnabled: Boolean,
    private val fromPdpScreen: Boolean,
    private val searchInteractor: SearchParams? = null,
    private val trackingInfo: SearchTrackingInfo
): Presenter<SearchProductsContentState, SearchProductsContentEvent>, BottomSheetStateSource  {
    private val _selectedFacets = mutableSetOf<Facet>()
    private val _selectFacetsEmitter = MutableSharedFlow<Facet>()
    val selectFacetsEmitter: SharedFlow<Facet> = _selectFacetsEmitter

    private val _fitFacet = MutableStateFlow<SearchFacet?>(null)
    val fitFacet: StateFlow<SearchFacet?> = _fitFacet

    private val _showFit = MutableSharedFlow<Boolean>()
    val showFit: SharedFlow<Boolean> = _showFit

    private val _index = MutableStateFlow(0)

    /**
     * With replay 0, a collector that subscribes later does not receive collection events emitted
     * before it subscribed.
     */
    private val _collectionEvents: MutableSharedFlow<GoatUtCollectionDataModel> = MutableSharedFlow(replay = 0)
    val collectionEvents: SharedFlow<GoatUtCollectionDataModel> = _collectionEvents

    // Used to store the loaded search response data
    private var loadedSearchProductData: MutableList<SearchResponse> = mutableListOf()
    var particularCollectionIds = listOf("")
    private val _backCompletedFacetData = MutableStateFlow<SearchFacet?>(null)
    private var currentStoryForStateRestore: SearchFacet? = null

    private val _multipleCollectionIds = mutableListOf<String>()
    private val _summaryText = MutableStateFlow("")
    private var summaryTextForContextualFacet: String? = null

    /**
     * Returns a copy of the backing set, so callers cannot change the selection through it, and a
     * copy already taken does not reflect later selections.
     */
    val selectedFacets: Set<Facet>
        get() = _selectedFacets.toSet()

    /**
     * The main holder starts with the dark-mode flag from the constructor, while stateHolderForUt
     * starts from a default state.
     */
    private val _stateHolder = StateHolder(SearchProductsContentState(isDarkModeEnabled = isDarkModeEnabled))
    override val stateHolder: StateHolder<SearchProductsContentState> get() = _stateHolder

    private val stateHolderForUt = StateHolder(SearchProductsContentState())

    private var _contextualFacetsList: List<SearchFilterField?>? = null

    private var _productForPopUpdate: HawkeyeProduct? = null

    private val isGoatUtOptimizeEnabled = OndemandFeatureFlag.Goatut_Optimize.isEnabled()

    private var fromSearch = false

    private val stateFlow: l0<SearchProductsContentState> = l0(SearchProductsContentState())

    companion object

    /**
     * Load next Search Results page
     */
    private suspend fun loadSearchPage(searchQuery: String, page: Int) {
        var currentSearchResponse = fetchSearchResults(
            query = searchQuery,
            queryString = buildRequestUrlQuery(),
            page = page,
            isLoadMore = true
        )

        // A null page result returns early and leaves the existing state and response untouched.
        if(currentSearchResponse == null) return

        _stateHolder.update { currentState ->
            currentState.copy(searchResponse = currentSearchResponse)
        }

        // These calls run after the state update, so the new page's response is already in the
        // holder when they run.
        notifyCollectionsChanged()
        applySearchResponse(isLoadMorePagination = true)
    }

    /**
     * Load Promo Code
     */
    private suspend fun loadPromoCode() {
        withContext(e1.b()) {
            // userCache.read() is called twice: once to decide logged-in status (true when it
            // returns non-null) and once for the id, which is null for a logged-out user.
            val isLoggedIn = userCache.read() != null
            val userId = userCache.read()?.id
            val result = fetchPromoCodes(userId)
            // On success, only the first code is kept, and an empty list sets it to null. On
            // error, state is left unchanged.
            if (result is Result2.Success) {
                _stateHolder.update { currentState ->
                    currentState.copy(
                        lastActivatedPromoCode = result.value.firstOrNull(),
                        isUserLoggedIn = isLoggedIn
                    )
                }
            }
            else if (result is Result2.Error) {

            }
        }
    }

    override suspend fun handleEvent(event: Event) {
        // Only ApplyQuery is handled; every other event falls into the empty branch and is
        // ignored.
        when (event) {
            is SearchProductsContentEvent.ApplyQuery -> {
                val currentUser = getCurrentUser()
                _stateHolder.update {
                    it.copy(
                        user = currentUser,
                    )
                }
                // The `!!` throws if the holder has no value. The snapshot is taken after the user
                // update but before the search, so stateFlow does not yet hold the new response.
                stateFlow.value = _stateHolder.getValue()!!

                applyQuerySearchRequest(event.urlQueryString, event.request)
            }

            else -> {}
        }
    }

    /**
     * Applies a Search Request
     *
     * @param searchRequest search request to apply
     */
    private suspend fun applyQuerySearchRequest(
        queryString: String? = null,
        searchRequest: SearchRequest? = null
    ) {
        val response = fetchShopAll(
            urlQueryString = queryString,
            query = searchRequest,
        )

        // Takes the count of the group whose id is "all". A null response, missing groups or no
        // such group gives 0. For example, a count of 1234 is later formatted with the default
        // locale, such as "1,234".
        val totalCount = response?.response?.groups?.find { it.groupId == "all" }?.count ?: 0
        // This is true only when the release_date sort option exists and is SELECTED. A null
        // response makes it false.
        val hasReleaseDate =
            response?.response?.sortOptions?.find { it.sortBy == "release_date" }?.status == SelectionStatus.SELECTED

        // The contextual facet name is kept only while release-date sorting is selected, otherwise
        // it is cleared. Opening from the PDP screen hides the count and sets BROWSE instead of
        // SHOP_ALL.
        _stateHolder.update { currentState ->
            currentState.copy(
                isLoading = false,
                searchResponse = response,
                currentSelectedContextualFacetName = if (hasReleaseDate) _stateHolder.getValue()?.currentSelectedContextualFacetName else null,
                totalItemCount = if (fromPdpScreen) null else NumberFormat.getIntegerInstance().format(totalCount),
                contentType = if (this.fromPdpScreen) { ProductsContentType.BROWSE } else { ProductsContentType.SHOP_ALL },
                browseTitle = searchInteractor?.title,
                filterKey = searchInteractor?.searchConfig?.filterKey,
                fromPdpScreen = fromPdpScreen,
            )
        }

        notifyCollectionsChanged()
        applySearchResponse()

        // The response is emitted even when it is null, after state has been updated and applied.
        emitSearchResponse(response = response)
    }

}
