/*
 * Drives the search bar screen: it folds incoming search events and query and result-count flows
 * into one `SearchState` held by `stateHolder`, and forwards navigation requests to `coordinator`.
 * `bind` first either focuses the bar, opens browse content for filters given by the
 * product-detail entry, or loads suggestion texts and starts a loop that rotates them every 3250
 * ms. It then collects the query flow, the result-count flow and the event stream in the same
 * scope. `job`, `currentIndex`, `suggestedSearches` and `searchActive` are mutable fields shared
 * between that startup work, the rotation loop and the event handlers.
 */
package com.nortevan.search

import com.zenvavex.goat.analytics.AnalyticsListener
import com.nortevan.analytics.drawerExpand
import com.nortevan.analytics.searchBarTap
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.SearchEvent.Initial
import com.nortevan.search.SearchEvent.SearchBarFocusChange
import com.nortevan.search.SearchEvent.SearchBottomSheetStateChanged
import com.nortevan.search.SearchEvent.SearchClearClicked
import com.nortevan.search.SearchEvent.SearchInputChanged
import com.nortevan.search.SearchEvent.SubmitSearch
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Presenter responsible for business logic.  Receives events and provides [SearchState]s
 * upon state change.
 *
 * [SearchScreenListener] is used to inform the hosting screen to trigger a nav event
 * [SearchQueryEvents] carries the search query text to and from the parent screen.
 * [BottomSheetStateSource] is the emitter of bottom state visibility to the parent screen
 *
 */
public class SearchStore(
    private val coordinator: SearchScreenListener,
    private val dispatchers: DispatcherProvider,
    private val searchQueryWatcher: SearchQueryEvents,
    private val searchResultWatcher: SearchResultCounter,
    private val searchBottomSheetStateWatcher: BottomSheetStateSource,
    private val searchRequester: SearchFeedService,
    private val analyticsLogger: AnalyticsListener,
    private val preAppliedFilters: SearchRequest.FilterInfo?,
    private val fromPdpScreen: Boolean,
    private val preAppliedFiltersHint: String?,
    private val goToSearchProductContent: Boolean,
) : Presenter<SearchState, SearchEvent> {

    /**
     * Holds the running suggestion-rotation coroutine so focus changes can cancel it; it is
     * replaced, not stacked, each time rotation restarts.
     */
    private var job: Job? = null
    private val stateHolder: StateHolder<SearchState> = StateHolder(SearchState())

    override val states: StateFlow<SearchState?> = stateHolder.states

    /**
     * Suggestion texts fetched once in `bind`; stays empty when loading fails, when the bar is
     * focused at startup, or on the product-detail path, and then rotation ends at once.
     */
    private var suggestedSearches = emptyList<String>()

    /**
     * Set from the result-count flow (true exactly when the count is zero) and set back to true
     * after each accepted submit; it gates `SubmitSearch`.
     */
    private var searchActive = true
    /**
     * Position in `suggestedSearches` shared by the rotation loop and the blur handler, so
     * unfocusing shows whichever suggestion the loop last reached.
     */
    private var currentIndex = 0

    /**
     * Updates local state before emitting the empty query, so the UI clears at once; the
     * `queryFlow` collector may then apply the same empty value again.
     */
    private suspend fun clearQuery() {
        stateHolder.update { currentState ->
            currentState.copy(searchQuery = "")
        }

        withContext(dispatchers.ioDispatcher) {
            searchQueryWatcher.emitQuery("")
        }
    }

    // failures are ignored and yield no suggestions
    private suspend fun fetchSuggestedSearches(): SearchFeedResponse? {
        return try {
            searchRequester.getSuggestedSearches()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only the first section is read; each subsection that is not a curated link becomes an empty
     * string, so positions are kept and the list can contain blanks.
     */
    private suspend fun getSuggestedSearchTexts(): List<String> {
        val suggestedSearches = fetchSuggestedSearches() ?: return emptyList()
        val section = suggestedSearches.sections.firstOrNull() ?: return emptyList()
        return if (section.type == SearchSectionType.SUGGESTED_SEARCHES_SECTION &&
            section.subsections != null
        ) {
            section.subsections.map {
                if (it.type == SearchSectionType.CURATED_LINK_SECTION) it.title else ""
            }
        } else {
            emptyList()
        }
    }

    /**
     * Example: "03-15-24" parses to 15 March 2024, formats as "20240315", and yields
     * "20240301-20240331"; the day is always replaced, whatever the input day.
     */
    private fun dateRangeOfMonth(dateValue: String): String {
        val parsedDate = SimpleDateFormat("MM-dd-yy", Locale.ROOT).parse(dateValue)

        // Format the Date object as yyyyMMdd
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(parsedDate)
        // remove day and build the range from day 01 to day 31
        val formattedDateMonthStartDay = simpleDateFormat.dropLast(2) + "01"
        val formattedDateMonthEndDay = simpleDateFormat.dropLast(2) + "31"
        return "$formattedDateMonthStartDay-$formattedDateMonthEndDay"
    }

    /**
     * Example: "03-15-24" becomes "March 2024"; the input uses the same two-digit-year pattern as
     * `dateRangeOfMonth`.
     */
    private fun monthYearLabel(dateValue: String): String {
        val parsedDate = SimpleDateFormat("MM-dd-yy", Locale.ROOT).parse(dateValue)

        // Format the Date object to a label
        return SimpleDateFormat("MMMM yyyy", Locale.ROOT).format(parsedDate)
    }

    /**
     * The index is advanced before the delay, so with three suggestions the loop shows 1, 2, 0, 1
     * and so on, each after 3250 ms; the loop ends once the list is empty or the scope is
     * cancelled.
     */
    private fun cycleSuggestions(coroutineScope: CoroutineScope): Job =
        coroutineScope.launch {
            while (isActive && suggestedSearches.isNotEmpty()) {
                currentIndex = if (currentIndex == suggestedSearches.size - 1) 0 else currentIndex + 1

                delay(3250L)

                stateHolder.update { currentState ->
                    currentState.copy(
                        searchSuggestion = suggestedSearches[currentIndex],
                        showInitialSearchSuggestionWithoutAnimation = false,
                    )
                }
            }
        }

    /**
     * `coroutineScope` suspends until every child finishes, so this call stays suspended while the
     * collectors run; the `Job` it returns is the events collector launched last.
     */
    override suspend fun bind(initialState: SearchState?, events: SharedFlow<SearchEvent>): Job =
        coroutineScope {
            // When set, no suggestions are loaded and no filters are applied, so the rotation loop
            // started on a later blur ends at once.
            if (goToSearchProductContent) {
                coordinator.focusSearchBar()
            } else {
                launch {
                    if (fromPdpScreen) {
                        // A missing hint ends this startup coroutine, so neither filtered content
                        // nor suggestions are shown.
                        preAppliedFiltersHint ?: return@launch
                        searchQueryWatcher.emitSuggestion(preAppliedFiltersHint)
                        clearQuery()

                        // Brand, color and release-date filters add a `filters[<name>]=<value>`
                        // segment to the request options; any other filter name, or no filters,
                        // only sets page size and passes the key and value separately.
                        when (preAppliedFilters?.filterName) {
                            SearchFilterField.BRAND, SearchFilterField.COLOR, SearchFilterField.RELEASE_DATE -> {
                                // Only the first filter value is used; a null first element
                                // becomes an empty string.
                                val filterValue =
                                    preAppliedFilters.filterValue.first()?.toString() ?: ""
                                // For a release date the label shows the month ("March 2024")
                                // while the request carries that month's day range from
                                // `dateRangeOfMonth`.
                                val isReleaseFilter = preAppliedFilters.filterName == SearchFilterField.RELEASE_DATE
                                val placeholderLabel = if (isReleaseFilter) {
                                    monthYearLabel(filterValue)
                                } else {
                                    preAppliedFiltersHint
                                }
                                val valueForRequest =
                                    if (isReleaseFilter) {
                                        dateRangeOfMonth(filterValue)
                                    } else {
                                        filterValue
                                    }

                                coordinator.showSearchContent(
                                    searchContentInfo = SearchParams(
                                        null,
                                        placeholderLabel,
                                        SearchConfig(
                                            type = SearchEntryPoint.BROWSE,
                                            collectionId = "",
                                            filterKey = preAppliedFilters.filterName?.value ?: "",
                                            filterValue = filterValue,
                                            query = "",
                                            options = "num_results_per_page=25&filters[${preAppliedFilters.filterName?.value}]=$valueForRequest&",
                                        ),
                                    ),
                                )
                            }

                            else -> {
                                // Safe calls here cover null `preAppliedFilters`, giving an empty
                                // key and value.
                                val filterValue =
                                    preAppliedFilters?.filterValue?.first()?.toString() ?: ""
                                coordinator.showSearchContent(
                                    searchContentInfo = SearchParams(
                                        null,
                                        preAppliedFiltersHint,
                                        SearchConfig(
                                            type = SearchEntryPoint.BROWSE,
                                            collectionId = "",
                                            filterKey = preAppliedFilters?.filterName?.value ?: "",
                                            filterValue = filterValue,
                                            query = "",
                                            options = "num_results_per_page=25&",
                                        ),
                                    ),
                                )
                            }
                        }
                    } else {
                        // Suggestions load here, after the loading coroutine starts, so the
                        // index-0 suggestion is shown before rotation begins.
                        suggestedSearches = getSuggestedSearchTexts()
                        stateHolder.update { currentState ->
                            currentState.copy(
                                searchSuggestion = if (suggestedSearches.isNotEmpty()) {
                                    suggestedSearches[currentIndex]
                                } else {
                                    ""
                                },
                            )
                        }

                        // `this` is the launched startup coroutine, so the rotation loop is its
                        // child and is cancelled along with the bind scope.
                        job = cycleSuggestions(this)
                    }
                }
            }

            searchQueryWatcher.queryFlow.onEach { updatedQuery ->
                stateHolder.update { currentState ->
                    currentState.copy(
                        searchQuery = updatedQuery,
                    )
                }
            }.launchIn(this)

            // A zero count marks search as active; any other count marks it inactive.
            searchResultWatcher.numResultsFlow.onEach { numResults ->
                searchActive = numResults == 0
            }.launchIn(this)

            events.onEach { event ->
                when (event) {
                    is Initial -> {
                        // no-op
                    }

                    is SearchBarFocusChange -> {
                        // The host learns of the focus change before local state changes in either
                        // branch.
                        coordinator.setSearchActive(event.isActive)
                        if (event.isActive) {
                            // Rotation stops while the bar is focused, so the suggestion text
                            // stays fixed and the query is cleared for typing.
                            job?.cancel()
                            stateHolder.update { currentState ->
                                currentState.copy(
                                    searchQuery = "",
                                    isSearchBarActive = true,
                                )
                            }

                            analyticsLogger.track(searchBarTap())
                        } else {
                            // Launched in the bind scope. Any earlier cycling job is cancelled
                            // first; only the newest is tracked.
                            job?.cancel()
                            job = cycleSuggestions(this)
                            // `showInitialSearchSuggestionWithoutAnimation` is true only for this
                            // first redraw after unfocusing; the rotation loop resets it to false
                            // on its next tick.
                            stateHolder.update { currentState ->
                                currentState.copy(
                                    searchQuery = "",
                                    isSearchBarActive = false,
                                    searchSuggestion = if (suggestedSearches.isNotEmpty()) {
                                        suggestedSearches[currentIndex]
                                    } else {
                                        ""
                                    },
                                    showInitialSearchSuggestionWithoutAnimation = true,
                                )
                            }
                        }
                    }

                    is SearchInputChanged -> {
                        // The query is emitted to the shared watcher before local state is set;
                        // the `queryFlow` collector also writes the same text into state.
                        withContext(dispatchers.ioDispatcher) {
                            searchQueryWatcher.emitQuery(event.queryText)
                        }

                        stateHolder.update { currentState ->
                            currentState.copy(searchQuery = event.queryText)
                        }
                    }

                    is SubmitSearch -> {
                        // Submissions are ignored while the current search shows no results.
                        if (!searchActive) {
                            // This branch runs only after the last count from `numResultsFlow` was
                            // nonzero. Because `searchActive` starts true and is set back to true
                            // below, each later submit waits for a new nonzero count.
                            searchQueryWatcher.emitSuggestion(event.queryText)
                            clearQuery()
                            coordinator.onSearchQuerySubmitted(
                                searchQuery = event.queryText,
                                isActionSubmitSearch = true,
                            )
                            searchActive = true
                        }
                    }

                    is SearchClearClicked -> {
                        clearQuery()
                        // The cleared text is emitted as a result after the query has been
                        // emptied, so listeners see the empty query first.
                        searchQueryWatcher.emitResult(event.clearedText)
                    }

                    is SearchBottomSheetStateChanged -> {
                        // The expanded flag is emitted for both states, but analytics is logged
                        // only when the sheet expands.
                        withContext(dispatchers.ioDispatcher) {
                            searchBottomSheetStateWatcher.emitBottomSheetExpanded(event.isBottomSheetExpanded)
                        }
                        if (event.isBottomSheetExpanded) {
                            analyticsLogger.track(drawerExpand("shop_all"))
                        }
                    }
                }
            }.launchIn(this)
        }

    companion object
}
