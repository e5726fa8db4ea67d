/*
 * Turns each event from the search products screen into state updates, fetches, navigation and
 * analytics, all through the injected view model. Each state edit takes the holder's mutex,
 * requires the current value to be non-null, and emits a modified copy. Fetches and most
 * coordinator calls run outside the lock. Filter and sort flows follow a common order: update the
 * selection, build and fetch a request from the new state, patch the cached response so option
 * statuses match, then notify the coordinator and log analytics. Paging, retry, media, want and
 * promo events each hand off to one view model or coordinator method.
 */
package com.nortevan.search.products_content

import com.nortevan.analytics.filterExpandTap
import com.nortevan.analytics.filterResetTap
import com.nortevan.analytics.constructorGridCellTap
import com.nortevan.analytics.filterSortTap
import com.nortevan.search.Facet
import com.nortevan.search.FacetOption
import com.nortevan.search.SearchEntryPoint
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SelectionStatus
import com.nortevan.search.SortOptions
import com.zenvavex.goat.enums.api.ShoeCondition
import java.util.Locale
import kotlinx.coroutines.sync.withLock

/**
 * Holds no state of its own. Every event works on viewModel.stateHolder, so ordering between
 * concurrent events depends on the mutex and on the suspension points between the separately
 * locked blocks.
 */
class SearchProductsContentEventHandler(
    private val viewModel: SearchProductsContentViewModel,
) {
    /**
     * Suspends while waiting on the mutex and on fetches, and ignores any event type not listed.
     * An event that locks the holder while its value is still null throws IllegalArgumentException
     * from requireNotNull.
     */
    suspend fun handle(event: SearchProductsContentEvent) {
        when (event) {
            is SearchProductsContentEvent.FilterSheetDismissed -> {
                val stateHolder = viewModel.stateHolder
                // Clearing both facet names collapses any expanded facet and contextual facet, so
                // the sheet reopens with nothing expanded.
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(
                        state.copy(currentSelectedFacetName = null, currentSelectedContextualFacetName = null)
                    )
                }
                // Runs after the lock is released, so the cleared selection has already been
                // emitted when the coordinator is called.
                viewModel.coordinator.onLoadMore()
            }
            is SearchProductsContentEvent.FacetFilterSelected -> {
                val facetFilter = event.facetFilter
                val stateHolder = viewModel.stateHolder
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    // Selecting the already expanded facet collapses it again
                    val newSelected = if (state.currentSelectedFacetName == facetFilter.name) null else facetFilter.name
                    // tracked holds the result of the analytics call. It is null both when the
                    // facet collapses and when there is no search response; in either case
                    // onLoadMore runs below.
                    val tracked = if (newSelected != null) {
                        // For the facet named Price, navigation receives the response facet whose
                        // field equals currentSelectedContextualFacetName, not the tapped facetFilter;
                        // analytics still reports the tapped field.
                        val selectedFacet = if (facetFilter.displayName == "Price") {
                            // Reads the holder's live value rather than the locked snapshot. It
                            // falls back to the tapped facet when no response facet matches or no
                            // response exists.
                            viewModel.stateHolder.value?.searchResponse?.response?.facets?.firstOrNull {
                                it.name == viewModel.stateHolder.value?.currentSelectedContextualFacetName
                            } ?: facetFilter
                        } else {
                            facetFilter
                        }
                        // Navigation happens while the lock is held and before the new expanded
                        // name is emitted.
                        viewModel.coordinator.onFacetFilterSelected(selectedFacet)
                        state.searchResponse?.let { response ->
                            viewModel.analyticsLogger.track(
                                filterExpandTap(
                                    viewModel.getSearchType(),
                                    response.request.searchQuery,
                                    response.resultId,
                                    facetFilter.name?.name ?: ""
                                )
                            )
                        }
                    } else {
                        null
                    }
                    if (tracked == null) {
                        viewModel.coordinator.onLoadMore()
                    }
                    // The expanded facet name is emitted last, after navigation and analytics have
                    // run.
                    stateHolder.mutableState.emit(state.copy(currentSelectedFacetName = newSelected))
                }
            }
            is SearchProductsContentEvent.ContextualFilterSelected -> {
                // Declared var because the toggle branch replaces it with a copy in which the
                // tapped option's status is flipped.
                var contextualFilter = event.contextualFilter
                val facetOption = event.facetOption
                val sortOptions = event.sortOptions
                val parentFacet = event.additionalFilter
                val field = contextualFilter.name
                val optionValue = facetOption?.value
                val stateHolder = viewModel.stateHolder
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    // Recording the contextual field first lets the Price lookup in the
                    // facet-selection branch find the matching response facet later.
                    stateHolder.mutableState.emit(state.copy(currentSelectedContextualFacetName = field))
                }
                // handled is Unit for any non-null field and null otherwise. A null field only
                // records the contextual name and then triggers onLoadMore.
                val handled = if (field != null) {
                    if (field == SearchFilterField.DISCOUNT_TAG ||
                        field == SearchFilterField.IS_IN_STOCK ||
                        field == SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL ||
                        field == SearchFilterField.DISCOUNT_TAG_SALE
                    ) {
                        // Only the option values sale and under_retail, or a case-insensitive
                        // true, are toggled. For example, an IS_IN_STOCK option with value TRUE
                        // flips, while one with value false stays as it is.
                        val isDiscountValue = optionValue == "sale" || optionValue == "under_retail"
                        val isTrueValue = optionValue?.lowercase(Locale.ROOT) == "true"
                        // Toggle the tapped option between selected and not selected
                        val options = contextualFilter.facetOptions?.map { option ->
                            if ((isDiscountValue || isTrueValue) && facetOption == option) {
                                // A status of NONE becomes SELECTED, and any other status becomes
                                // NONE.
                                option.copy(
                                    status = if (option.status == SelectionStatus.NONE) SelectionStatus.SELECTED else SelectionStatus.NONE
                                )
                            } else {
                                option
                            }
                        }
                        // An empty or null option list is stored as null rather than as an empty
                        // list.
                        contextualFilter = contextualFilter.copy(
                            facetOptions = if (options.isNullOrEmpty()) null else ArrayList(options)
                        )
                    }
                    // Both bounds must be present. A range with only a min or only a max counts as
                    // no range.
                    val hasRange = contextualFilter.rangeStatus?.min != null && contextualFilter.rangeStatus?.max != null
                    when (field) {
                        SearchFilterField.DISCOUNT_TAG,
                        SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL,
                        SearchFilterField.DISCOUNT_TAG_SALE,
                        SearchFilterField.IS_IN_STOCK,
                        SearchFilterField.INSTANT_SHIP_LOWEST_PRICE_CENTS -> {
                            // Without a range, the request is built from the edited facet itself.
                            // With a range, the applied filter with this field name is dropped,
                            // both selections are cleared, and the request is rebuilt from state.
                            if (!hasRange) {
                                viewModel.fetchSearchRequest(viewModel.buildSearchRequestForFacet(contextualFilter))
                            } else {
                                stateHolder.mutex.withLock {
                                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                    stateHolder.mutableState.emit(
                                        state.copy(
                                            currentSelectedFacetName = null,
                                            currentSelectedContextualFacetName = null,
                                            currentAppliedFilters = state.currentAppliedFilters.filter { it.filterName != field },
                                        )
                                    )
                                }
                                // Called after the lock is released, so buildSearchRequest sees
                                // the applied-filter list without this field.
                                viewModel.fetchSearchRequest(viewModel.buildSearchRequest())
                            }
                            // Read after the fetch has returned. Filter names are joined with
                            // commas, so COLOR and IS_IN_STOCK give COLOR,IS_IN_STOCK, and a null
                            // filterName adds an empty segment.
                            val appliedFilters = viewModel.stateHolder.value?.currentAppliedFilters
                            viewModel.trackFilterApplied(
                                field.name,
                                (appliedFilters ?: emptyList()).joinToString(",") { it.filterName?.name.orEmpty() }
                            )
                        }
                        SearchFilterField.COLOR,
                        SearchFilterField.RELEASE_DATE_YEAR_BUCKET -> {
                            // COLOR and release-year taps only log an expansion; they issue no
                            // fetch.
                            viewModel.stateHolder.value?.searchResponse?.let { response ->
                                viewModel.analyticsLogger.track(
                                    filterExpandTap(
                                        viewModel.getSearchType(),
                                        response.request.searchQuery,
                                        response.resultId,
                                        field.name
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                    // Runs for every non-null field, including fields matched by the else branch.
                    // The parent falls back to the contextual filter itself, and sort options fall
                    // back to a new empty list.
                    viewModel.coordinator.onContextualFilterSelected(contextualFilter, parentFacet ?: contextualFilter, sortOptions ?: arrayListOf())
                    Unit
                } else {
                    null
                }
                // Reached only when the contextual filter has no field name.
                if (handled == null) {
                    viewModel.coordinator.onLoadMore()
                }
            }
            is SearchProductsContentEvent.SilhouetteFilterSelected -> {
                viewModel.selectFacetOption(event.silhouetteFilter)
            }
            is SearchProductsContentEvent.UpdateCurrentSelectedSortOption -> {
                // onLoadMore is called before the new sort option is stored.
                viewModel.coordinator.onLoadMore()
                val selectedSortOption = event.selectedSortOption
                val stateHolder = viewModel.stateHolder
                // The sort is stored first so that the buildSearchRequest call just after this
                // block includes it.
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(state.copy(selectedSortOption = selectedSortOption))
                }
                // State is reread under a second lock after the fetch, so the patch below applies
                // to whatever the fetch emitted.
                viewModel.fetchSearchRequest(viewModel.buildSearchRequest())
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    val searchResponse = state.searchResponse
                    // An option with the same sortBy and sortOrder is replaced by the selected
                    // object itself, keeping that object's status. Every other option is left as
                    // it is.
                    val sortOptions = searchResponse?.response?.sortOptions?.map { option ->
                        if (option.sortBy == selectedSortOption?.sortBy &&
                            option.sortOrder == selectedSortOption?.sortOrder
                        ) {
                            selectedSortOption
                        } else {
                            option
                        }
                    }
                    // Sorting by release date clears the release year selection
                    val releaseDateOptions = if (selectedSortOption?.sortBy == "release_date") {
                        // Example: choosing sortBy release_date sets every release-year option to
                        // NONE. Any other sort keeps the year options unchanged.
                        searchResponse?.response?.facets
                            ?.firstOrNull { it.name == SearchFilterField.RELEASE_DATE_YEAR_BUCKET }
                            ?.facetOptions
                            ?.map { it.copy(status = SelectionStatus.NONE) }
                    } else {
                        searchResponse?.response?.facets
                            ?.firstOrNull { it.name == SearchFilterField.RELEASE_DATE_YEAR_BUCKET }
                            ?.facetOptions
                    }
                    // The rebuilt year facet is swapped into the facet list by name just below.
                    // All other facets pass through untouched.
                    val releaseDateFacet = searchResponse?.response?.facets
                        ?.firstOrNull { it.name == SearchFilterField.RELEASE_DATE_YEAR_BUCKET }
                        ?.copy(facetOptions = releaseDateOptions as ArrayList<FacetOption>)
                    val facets = searchResponse?.response?.facets?.map { facet ->
                        if (facet.name == releaseDateFacet?.name) releaseDateFacet else facet
                    }
                    val response = searchResponse?.response?.copy(
                        sortOptions = sortOptions as ArrayList<SortOptions>,
                        facets = facets as ArrayList<Facet>,
                    )
                    stateHolder.mutableState.emit(state.copy(searchResponse = searchResponse?.copy(response = response)))
                }
                // The coordinator is notified and results are reloaded only after the patched
                // response has been emitted.
                viewModel.coordinator.onSortOptionSelected(selectedSortOption)
                viewModel.loadInitialSearch()
                // Example: sortBy price with an ASC order logs the label price, ASC.
                selectedSortOption?.let {
                    viewModel.analyticsLogger.track(
                        filterSortTap("${it.sortBy}, ${it.sortOrder.name}", viewModel.getSearchType())
                    )
                }
            }
            is SearchProductsContentEvent.BackPressed -> {
                val stateHolder = viewModel.stateHolder
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    // onBackClicked runs while the lock is held, before both selections are
                    // cleared.
                    viewModel.coordinator.onBackClicked()
                    stateHolder.mutableState.emit(
                        state.copy(currentSelectedFacetName = null, currentSelectedContextualFacetName = null)
                    )
                }
            }
            is SearchProductsContentEvent.Dismissed -> {
                // Dismissal only calls the coordinator; screen state is not touched here.
                viewModel.coordinator.onClearAll()
            }
            is SearchProductsContentEvent.ClearAllClicked -> {
                // onLoadMore always runs, but the rest of the reset is skipped when no search
                // response is cached.
                viewModel.coordinator.onLoadMore()
                val searchResponse = viewModel.stateHolder.value?.searchResponse
                if (searchResponse != null) {
                    val response = searchResponse.response
                    val query = searchResponse.request.searchQuery
                    // Every facet option and sort option is reset to NONE in the cached response,
                    // so the UI shows nothing selected before new results arrive.
                    val facets = response?.facets?.map { facet ->
                        val options = facet.facetOptions?.map { it.copy(status = SelectionStatus.NONE) }
                        // As elsewhere, an empty list is stored as null.
                        facet.copy(facetOptions = if (options.isNullOrEmpty()) null else ArrayList(options))
                    }
                    val sortOptions = response?.sortOptions?.map { it.copy(status = SelectionStatus.NONE) }
                    val clearedResponse = searchResponse.copy(
                        response = response?.copy(
                            facets = if (facets.isNullOrEmpty()) null else ArrayList(facets),
                            sortOptions = if (sortOptions.isNullOrEmpty()) null else ArrayList(sortOptions),
                        )
                    )
                    val stateHolder = viewModel.stateHolder
                    stateHolder.mutex.withLock {
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        stateHolder.mutableState.emit(
                            state.copy(
                                searchResponse = clearedResponse,
                                currentSelectedFacetName = null,
                                currentSelectedContextualFacetName = null,
                                currentAppliedFilters = emptyList(),
                                selectedSortOption = null,
                            )
                        )
                    }
                    // The request is built after the cleared state is emitted, so it carries no
                    // applied filters and no sort.
                    viewModel.fetchSearchRequest(viewModel.buildSearchRequest())
                    viewModel.coordinator.onSortOptionSelected(null)
                    // Example: search type search is logged as search_results; any other type,
                    // such as a collection type, is logged unchanged.
                    val screenName = if (viewModel.getSearchType() != "search") viewModel.getSearchType() else "search_results"
                    viewModel.analyticsLogger.track(filterResetTap(screenName, query, searchResponse.resultId))
                }
            }
            is SearchProductsContentEvent.FilterOptionSelected -> {
                // The fetch below uses the event's facet and sizes directly, before the cached
                // response is patched.
                viewModel.coordinator.onLoadMore()
                val filter = event.filter
                val sortOption = event.sortOption
                val sizeList = event.sizeList
                viewModel.fetchSearchRequest(viewModel.buildSearchRequestForFacet(filter, sizeList))
                val stateHolder = viewModel.stateHolder
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    val searchResponse = state.searchResponse
                    // A facet is replaced by the incoming filter only when their names match and
                    // the name is neither the price bucket nor the release-year bucket. Those two
                    // keep the response's own facet.
                    val facets = searchResponse?.response?.facets?.map { facet ->
                        if (facet.name == filter?.name &&
                            filter?.name != SearchFilterField.LOWEST_PRICE_CENTS_BUCKET &&
                            filter?.name != SearchFilterField.RELEASE_DATE_YEAR_BUCKET
                        ) {
                            filter
                        } else {
                            facet
                        }
                    }
                    // Unlike the sort event, here the matching option is marked SELECTED and every
                    // other option is set to NONE, so only one option stays selected.
                    val sortOptions = searchResponse?.response?.sortOptions?.map { option ->
                        if (option.sortBy == sortOption?.sortBy && option.sortOrder == sortOption?.sortOrder) {
                            option.copy(status = SelectionStatus.SELECTED)
                        } else {
                            option.copy(status = SelectionStatus.NONE)
                        }
                    }
                    val response = searchResponse?.response?.copy(
                        facets = facets as ArrayList<Facet>,
                        sortOptions = sortOptions as ArrayList<SortOptions>,
                    )
                    // The previous selectedSortOption is kept when the event carries no sort
                    // option.
                    stateHolder.mutableState.emit(
                        state.copy(
                            searchResponse = searchResponse?.copy(response = response),
                            selectedSortOption = sortOption ?: state.selectedSortOption,
                        )
                    )
                }
                // The coordinator is told only when a filter is present. Results reload afterwards
                // regardless.
                filter?.let { viewModel.coordinator.filterOptionUpdated(it, sortOption, sizeList) }
                viewModel.loadInitialSearch()
                // Sizes take precedence: a size list of 9 and 10 is logged as 9,10, and the range
                // and option values are ignored.
                val filterValue = if (sizeList.isNotEmpty()) {
                    sizeList.joinToString(",")
                } else {
                    val min = filter?.min
                    val max = filter?.max
                    // Price bounds are in cents
                    val range = if (min != null && max != null) {
                        // Years are logged as they are, for example 2019 - 2021. Price bounds are
                        // divided by 100, so integer cents 5000 and 20000 give $50 - $200.
                        if (filter?.name == SearchFilterField.RELEASE_DATE_YEAR_BUCKET) {
                            "$min - $max"
                        } else {
                            "\$${min / 100} - \$${max / 100}"
                        }
                    } else {
                        ""
                    }
                    val selectedOptions = filter?.facetOptions?.filter { it.status == SelectionStatus.SELECTED }
                    // The prefix space-comma is added even when no options are selected. For
                    // example, $50 - $200 with options a and b gives $50 - $200 ,a,b, and with no
                    // options gives $50 - $200 ,.
                    range + (selectedOptions ?: emptyList()).joinToString(",", " ,") { it.value }
                }
                // The field name is logged as an empty string when the event has no filter.
                viewModel.trackFilterApplied(filter?.name?.name ?: "", filterValue)
            }
            is SearchProductsContentEvent.LoadMoreShopAll -> {
                // Each paging event matches one loading mode; this one pages the unfiltered
                // listing.
                viewModel.loadPage(event.page)
            }
            is SearchProductsContentEvent.LoadMoreBrowse -> {
                val config = viewModel.searchContentInfo?.searchConfig
                // A null result is passed on as an empty string below.
                val regionCode = viewModel.buildRequestUrlQuery()
                // No page is requested when there is no search config.
                if (config != null) {
                    viewModel.loadFilteredPage(config.filterKey, config.filterValue, regionCode ?: "", event.page)
                }
            }
            is SearchProductsContentEvent.LoadMoreCollections -> {
                viewModel.searchContentInfo?.searchConfig?.let { config ->
                    viewModel.loadCollectionPage(config.collectionId, event.page)
                }
            }
            is SearchProductsContentEvent.LoadMoreSearch -> {
                val query = viewModel.searchContentInfo?.searchQuery
                // A null or empty query skips loading entirely.
                if (!query.isNullOrEmpty()) {
                    viewModel.loadSearchPage(query, event.page)
                }
            }
            is SearchProductsContentEvent.Retry -> {
                viewModel.loadInitialSearch()
            }
            is SearchProductsContentEvent.ProductClicked -> {
                val product = event.product
                val currentState = viewModel.stateHolder.value
                val searchText = currentState?.searchQuery ?: ""
                val entryPoint = viewModel.searchContentInfo?.searchConfig?.type
                // Search mode applies when there is any query text or when the entry point is
                // SEARCH.
                val isSearch = searchText.isNotEmpty() || entryPoint == SearchEntryPoint.SEARCH

                // Dark mode and the collection or brand entry points take precedence over search.
                // For example, typed text under a BRAND entry still navigates with collection.
                val navigationScreen = if (viewModel.isDarkModeEnabled || entryPoint == SearchEntryPoint.COLLECTION || entryPoint == SearchEntryPoint.BRAND) {
                    "collection"
                } else if (isSearch) {
                    "search_results"
                } else {
                    "shop_all"
                }

                viewModel.coordinator.onProductClicked(product, navigationScreen)

                // Used condition takes precedence over the image flag, so a used product with an
                // image is logged as used.
                val listType = if (product.productCondition == ShoeCondition.USED) "used" else if (event.hasImage) "new" else "placeholder"
                val appliedFilters = currentState?.currentAppliedFilters ?: emptyList()

                // The position is 1-based: the third product gives 3, a product not in the list
                // gives indexOf -1 plus 1, which is 0, and a null state also gives 0. The screen
                // argument depends only on the search text, unlike navigationScreen above.
                viewModel.analyticsLogger.track(
                    constructorGridCellTap(
                        currentState?.selectedSortOption?.sortBy ?: "relevance",
                        product.id.toString(),
                        (currentState?.searchProducts?.indexOf(product)?.plus(1)) ?: 0,
                        currentState?.searchResponse?.resultId ?: "",
                        (viewModel.userCache.read()?.id)?.toString() ?: "",
                        product.slug,
                        listType,
                        if (searchText.isEmpty()) "shop_all" else "search_results",
                        searchText,
                        appliedFilters.joinToString(",") { it.filterName?.name.orEmpty() },
                        appliedFilters.isNotEmpty(),
                        false
                    )
                )
            }
            is SearchProductsContentEvent.PictureClicked -> {
                viewModel.trackAndForwardPictureClick(event)
            }
            is SearchProductsContentEvent.VideoClicked -> {
                viewModel.handleVideoClicked(event)
            }
            is SearchProductsContentEvent.WantClicked -> {
                // The want action is chosen by whether the user cache returns a value: with a
                // cached user it goes straight to onWantClicked, otherwise only the slug is passed
                // on.
                if (viewModel.userCache.read() != null) {
                    viewModel.coordinator.onWantClicked(event.productSlug, event.productId)
                } else {
                    viewModel.coordinator.onWantSlugSelected(event.productSlug)
                }
            }
            is SearchProductsContentEvent.ShopAllClicked -> {
                viewModel.applyQuerySearchRequest()
            }
            is SearchProductsContentEvent.PromoCodeBannerClicked -> {
                // Promo banners are routed to the collections coordinator, not the main
                // coordinator.
                viewModel.collectionsCoordinator.onViewPromoCode(event.promoCode)
            }
            else -> {}
        }
    }
}
