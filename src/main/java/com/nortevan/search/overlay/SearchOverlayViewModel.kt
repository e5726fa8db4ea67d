package com.nortevan.search.overlay

import com.zenvavex.goat.analytics.AnalyticsListener
import com.nortevan.analytics.searchBarClearTap
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.FeedSection
import com.nortevan.search.SearchSectionType as FeedSectionType
import com.nortevan.search.LatestSearches
import com.nortevan.search.Product
import com.nortevan.search.ProductGridItem
import com.nortevan.search.RecentSearchStore
import com.nortevan.search.SearchAnalyticsEvent
import com.nortevan.search.SearchButtonData
import com.nortevan.search.SearchCategory
import com.nortevan.search.SearchConfig
import com.nortevan.search.SearchEntryPoint
import com.nortevan.search.SearchFeedResponse
import com.nortevan.search.SearchFeedService
import com.nortevan.search.SearchQueryEvents
import com.nortevan.search.SearchResultCounter
import com.nortevan.search.SearchService2
import com.nortevan.search.overlay.SearchOverlayState.Section
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * ViewModel for the search overlay screen that manages search functionality and state.
 * Handles autocompletion, suggested searches, and recent searches using [stateHolder].
 * Implements [SearchQueryEvents] to handle search queries and emissions.
 *
 * @property searchApi Service for search operations
 * @property coordinator Handles error reporting
 * @property searchQueryWatcher For watching query events
 * @property searchResultWatcher For watching result events
 * @property searchRequester For fetching search data from backend
 * @property dispatchers For coroutine context management
 * @property searchCache Stores user search history
 * @property analyticsLogger For tracking analytics events
 * @property stateHolder Delegate for managing UI state
 */
@Suppress("LongParameterList")
class SearchOverlayViewModel constructor(
    private val searchApi: SearchService2,
    private val coordinator: SearchOverlayErrorHandler,
    private val searchQueryWatcher: SearchQueryEvents,
    private val searchResultWatcher: SearchResultCounter,
    private val searchRequester: SearchFeedService,
    private val dispatchers: DispatcherProvider,
    private val searchCache: RecentSearchStore,
    private val analyticsLogger: AnalyticsListener,
) : Presenter<SearchOverlayState, SearchOverlayEvent>,
    SearchQueryEvents by searchQueryWatcher {

    companion object

    // Initialize state holder with empty search state
    private val stateHolder = StateHolder(
        SearchOverlayState(),
    )

    override val states: StateFlow<SearchOverlayState?>
        get() = stateHolder.states

    override suspend fun bind(
        initialState: SearchOverlayState?,
        events: SharedFlow<SearchOverlayEvent>,
    ) = coroutineScope {
        launch {
            // The inner scope waits for both fetches to finish, so the overlay sections below are
            // built only once suggested and latest searches are both in state.
            coroutineScope {
                launch { applySuggestedSearches() }
                launch { applyLatestSearches() }
            }

            // Only update screen state if there are no existing search results
            if (stateHolder.value?.searchResult.isNullOrEmpty()) {
                updateScreenState(SearchOverlayMode.OVERLAY)
            }
        }

        events
            .onEach { event ->
                when (event) {
                    // Handle recent search clicks by adding to cache and updating UI
                    is SearchOverlayEvent.UserRecentSearchClick -> {
                        // Update the cache before rebuilding, because the overlay reads recent
                        // searches from searchCache at build time.
                        searchCache.add(event.searchQuery)
                        updateScreenState(SearchOverlayMode.OVERLAY)
                    }
                    // Handle recent search removal by removing from cache and updating UI
                    is SearchOverlayEvent.UserRecentSearchRemove -> {
                        // Remove before rebuilding, for the same reason: the recent section reads
                        // searchCache directly.
                        searchCache.remove(event.searchQuery)
                        updateScreenState(SearchOverlayMode.OVERLAY)
                    }
                }
            }
            .launchIn(this)

        searchQueryWatcher.queryFlow // Monitor query changes
            .onEach { query ->
                // Trigger search for non-blank queries, otherwise show empty state
                if (query.isNotBlank()) {
                    // onEach handles one query at a time, in emission order. A slow search delays
                    // the handling of later queries.
                    search(query)
                } else {
                    // Every state change reads, copies and emits under the mutex. The launches in
                    // bind update state concurrently, and an unlocked copy could drop another
                    // writer's fields.
                    stateHolder.mutex.withLock {
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        stateHolder.mutableState.emit(
                            state.copy(
                                searchQuery = query,
                                searchResult = emptyList(),
                            ),
                        )
                    }
                    // After results are cleared, the overlay is rebuilt, which replaces any result
                    // sections.
                    updateScreenState(SearchOverlayMode.OVERLAY)
                }
            }
            .launchIn(this)

        searchQueryWatcher.suggestionFlow // Monitor suggestion selections
            .onEach { query ->
                searchCache.add(query) // Add selected suggestions to recent searches
            }
            .launchIn(this)

        searchQueryWatcher.resultFlow // Monitor result interactions
            .onEach { searchKey ->
                // Get tracking ID for analytics
                val autoCompleteResultIdForTracking = stateHolder.value?.autoCompleteResultIdForTracking ?: ""
                val searchClearEvent = searchBarClearTap(searchKey, autoCompleteResultIdForTracking)
                analyticsLogger.track(searchClearEvent) // Log search clear action
            }
            .launchIn(this)
    }

    /**
     * Fetches suggested search data from the server.
     *
     * @return SearchFeedResponse containing suggested searches or null if failed
     */
    private suspend fun fetchSuggestedSearches(): SearchFeedResponse? {
        return try {
            searchRequester.getSuggestedSearches()
        } catch (e: Exception) {
            null // Return null on error
        }
    }

    /**
     * Extracts suggested search products from the response.
     *
     * @return List of FeedSection or null if no data
     */
    private suspend fun fetchSuggestedSearchProducts(): List<FeedSection>? {
        // Returns null when the fetch failed, sections is null, or no section has the suggested
        // type.
        val subsections = fetchSuggestedSearches()?.sections?.firstOrNull {
            it.type == FeedSectionType.SUGGESTED_SEARCHES_SECTION
        }?.subsections
        return subsections
    }

    /**
     * Fetches the user's latest search history.
     *
     * @return LatestSearches object or null if failed
     */
    private suspend fun fetchLatestSearches(): LatestSearches? {
        return try {
            searchRequester.getLatestSearches()
        } catch (e: Exception) {
            null // Return null on error
        }
    }

    /**
     * Executes a search query against the backend.
     *
     * @param query Search query string
     */
    private suspend fun search(query: String) {
        try {
            val apiResult = searchApi.requestAutoComplete(query)
            val apiSectionsResult = apiResult.sections
            val apiSectionsProductResults = apiSectionsResult.products
            val apiSectionsBrands = apiSectionsResult.brands
            val apiSectionsProducts = apiSectionsResult.collections
            val apiProductData = apiSectionsProducts.map { product ->
                val data = product.searchResultData
                SearchButtonData(
                    label = product.itemName,
                    searchConfig = SearchConfig(
                        type = SearchEntryPoint.COLLECTION,
                        collectionId = "",
                        filterKey = "",
                        filterValue = "",
                        query = data.slug ?: "",
                        options = "",
                    ),
                    buttonTypeForTracking = SearchAnalyticsEvent.SEARCH_SUGGESTION_TAP,
                )
            }

            // For example, if a brand named exactly like the query has sneakers but no apparel,
            // this gives [SEARCH_ALL, SNEAKERS].
            val suggestionSearchButtonDataProduct: List<SearchButtonData> = buildSearchButtons(query, apiSectionsBrands)
            val collections = suggestionSearchButtonDataProduct + apiProductData

            withContext(dispatchers.ioDispatcher) {
                // The count reported is the full product result size, before the grid limit.
                searchResultWatcher.emitNumResults(apiSectionsProductResults.size)
            }
            // Collections put the Search all and brand category buttons first, then one button per
            // product.
            stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                    state.copy(
                        collectionsButtons = collections,
                        searchQuery = query,
                        searchResult = apiSectionsProductResults,
                        autoCompleteResultIdForTracking = apiResult.resultId,
                    ),
                )
            }
            updateScreenState(SearchOverlayMode.SEARCH)
        } catch (error: Exception) {
            withContext(dispatchers.ioDispatcher) {
                // Report zero on failure so the counter does not keep the previous query's count.
                searchResultWatcher.emitNumResults(0)
            }
            coordinator.showError(error)
        }
    }

    // Private helpers

    /**
     * Updates the screen state based on the search mode.
     *
     * @param screenState Current search mode (overlay or results)
     */
    private suspend fun updateScreenState(screenState: SearchOverlayMode) {
        val sections = mutableListOf<Section>()

        coroutineScope {

                when (screenState) {
                        // Configure sections for overlay mode (initial/empty state)
                        SearchOverlayMode.OVERLAY -> {
                            // Add suggested searches section if available
                            stateHolder.value?.searchSuggestionButtons?.take(
                                // Limit to 10 suggestions
                                10,
                            )?.run {
                                sections.add(
                                    Section.SearchButtons(
                                        id = SearchSectionType.SUGGESTED_SEARCHES.ordinal,
                                        searchButtonsList = this,
                                    ),
                                )
                            }

                            // Add latest searches section
                            sections.add(
                                Section.SearchButtons(
                                    id = SearchSectionType.LATEST_SEARCHES.ordinal,
                                    showHeader = true,
                                    searchButtonsList = stateHolder.value?.latestSearchButtons?.take(10),
                                ),
                            )

                            // Add user's recent searches
                            sections.add(
                                Section.UserRecentSearches(
                                    id = SearchSectionType.USER_RECENT_SEARCHES.ordinal,
                                    userRecentSearchesList = searchCache.read(),
                                ),
                            )
                        }

                        // Configure sections for search results mode
                        SearchOverlayMode.SEARCH -> {
                            val productResults = stateHolder.value?.searchResult?.map { product ->
                                ProductGridItem(product = product)
                            }
                            // Also null when there is no state, which shows the no-results message
                            // with an empty term.
                            if (productResults.isNullOrEmpty()) {
                                // Show "no results" message and latest searches
                                sections.add(
                                    Section.SearchMessage(
                                        id = SearchSectionType.NO_RESULTS_MESSAGE.ordinal,
                                        searchTerm = stateHolder.value?.searchQuery ?: "",
                                    ),
                                )
                                sections.add(
                                    Section.SearchButtons(
                                        id = SearchSectionType.LATEST_SEARCHES_NO_RESULTS.ordinal,
                                        showHeader = true,
                                        searchButtonsList = stateHolder.value?.latestSearchButtons,
                                    ),
                                )
                            } else {
                                // Show search results with collections
                                sections.add(
                                    Section.SearchButtons(
                                        id = SearchSectionType.COLLECTIONS.ordinal,
                                        searchButtonsList = stateHolder.value?.collectionsButtons,
                                    ),
                                )
                                sections.add(
                                    Section.ProductGrid(
                                        id = SearchSectionType.PRODUCT_GRID.ordinal,
                                        productGridItemsList = productResults.take(25), // Limit to 25 results
                                        showDescription = true,
                                    ),
                                )
                            }
                        }
                    }
        }


        // Sort sections by their defined order
        if (sections.size > 1) {
            // Section ids are SearchSectionType ordinals, so display order follows that enum's
            // declaration order, not the order sections were added above.
            sections.sortWith(SectionOrderComparator())
        }

        // Update state with new sections and clear loading state
        stateHolder.mutex.withLock {
            // Sections were built from state read outside the lock. Only isLoading and sections
            // are replaced here, so fields written in between are kept.
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                state.copy(
                    isLoading = false,
                    sections = sections,
                ),
            )
        }
    }

    /**
     * Comparator for sorting sections based on their defined order
     */
    class SectionOrderComparator : Comparator<Section> {
        /**
         * Equal ids compare as 0. `sortWith` is stable, so sections with the same id keep their
         * insertion order.
         */
        override fun compare(first: Section, second: Section): Int = compareValues(first.id, second.id)
    }

    /**
     * Creates a SearchButtonData object with the given parameters.
     *
     * @param query Search query string
     * @param autoCompleteButtonType Type of search button
     * @return Configured SearchButtonData
     */
     private fun createSearchButton(
         query: String,
         autoCompleteButtonType: SearchCategory,
     ) = SearchButtonData(
         label = query,
         autoCompleteButtonType = autoCompleteButtonType,
         buttonTypeForTracking = SearchAnalyticsEvent.SEARCH_SUGGESTION_TAP,
     )

     /**
      * Builds search buttons for product autocompletion.
      *
      * @param query Search query string
      * @param brands List of brands matching the query
      * @return List of SearchButtonData for the product
      */
     private fun buildSearchButtons(
         query: String,
         brands: List<Product>,
     ): List<SearchButtonData> {
         val buttons = mutableListOf<SearchButtonData>()

         // Always add a "Search all" button for the query
         buttons.add(createSearchButton(query, SearchCategory.SEARCH_ALL))

         // Find matching brand data
         val brand = brands
             .find { it.itemName == query }
             ?.searchResultData

         // Add category-specific buttons if available
         if (brand?.hasSneakers == true) {
             buttons.add(createSearchButton(query, SearchCategory.SNEAKERS))
         }

         if (brand?.hasApparel == true) {
             buttons.add(createSearchButton(query, SearchCategory.APPAREL))
         }

         return buttons
     }

    /**
     * Asynchronously loads and processes suggested searches.
     */
    private suspend fun applySuggestedSearches() {
        // Fetching and mapping run on the default dispatcher. The state write still goes through
        // the shared mutex.
        withContext(dispatchers.defaultDispatcher) {
            // Fetch and transform suggested searches into UI models
            val suggestedSearches = fetchSuggestedSearchProducts()?.map { suggestion ->
                SearchButtonData(
                    label = suggestion.title,
                    searchConfig = suggestion.searchConfig,
                    buttonTypeForTracking = SearchAnalyticsEvent.SEARCH_SUGGESTION_TAP,
                )
            } ?: emptyList()

            // Update state with suggested searches
            stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                    state.copy(
                        isLoading = false,
                        searchSuggestionButtons = suggestedSearches,
                    ),
                )
            }
        }
    }

    /**
     * Asynchronously loads and processes latest searches.
     */
    private suspend fun applyLatestSearches() {
        withContext(dispatchers.defaultDispatcher) {
            // If the fetch fails, state is left untouched: earlier latest buttons and the loading
            // flag stay as they were.
            val latestSearches = fetchLatestSearches() ?: return@withContext

            // Transform latest searches into UI models
            val suggestedSearches = latestSearches.searches.map { search ->
                SearchButtonData(
                    label = search,
                    buttonTypeForTracking = SearchAnalyticsEvent.LATEST_SEARCH_TAP,
                )
            }

            // Update state with latest searches
            stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                    state.copy(
                        isLoading = false,
                        latestSearchButtons = suggestedSearches,
                    ),
                )
            }
        }
    }
}
