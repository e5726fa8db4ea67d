package com.zenvavex.goat.search.presentation

import androidx.lifecycle.b1
import androidx.lifecycle.ViewModelProvider

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.search.di.SearchComponent
import com.zenvavex.goat.search.domain.SearchInteractor
import com.zenvavex.goat.search.domain.model.SearchType
import com.zenvavex.goat.user.repo.UserRepository
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.ItemCondition2
import com.nortevan.flyknit.StateViewModel

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class SearchViewModel(
    val searchContext: SearchInteractor,
    private val currenciesRepository: CurrencyRepository,
    val userRepository: UserRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val preAppliedFilters: AppliedFilters?,
    private val preAppliedQuery: String?,
    private val preAppliedFashionSelection: Boolean?,
) : StateViewModel<SearchViewState, SearchIntent, SearchState>() {

    val eventsSubject: io.reactivex.subjects.PublishSubject<SearchState> =
        io.reactivex.subjects.PublishSubject.create()

    var pendingFilter: SearchType = SearchType.NO_OP

    /**
     * Each call builds a fresh default state.
     */
    private val initialStateCallable: Callable<SearchViewState> = Callable { SearchViewState() }

    private val reducer: (SearchViewState, SearchIntent) -> SearchViewState = { viewState, intent ->
        when (intent) {
            is SearchIntent.ProductsLoaded -> viewState.copy(
                isLoadingSneakers = false,
                isRefreshingSneakers = false,
                sneakers = viewState.sneakers + intent.products,
            )
            is SearchIntent.FashionProductsLoaded -> viewState.copy(
                isLoadingFashion = false,
                isRefreshingFashion = false,
                fashion = viewState.fashion + intent.products,
            )
            is SearchIntent.ResultCountsLoaded -> viewState.copy(
                searchSuggestions = viewState.searchSuggestions.copy(
                    sneakersCount = intent.sneakersCount,
                    fashionCount = intent.fashionCount,
                ),
            )
            is SearchIntent.ResultsTitleUpdated -> viewState.copy(
                searchSuggestions = viewState.searchSuggestions.copy(
                    sneakersTitle = if (isFashionSelected()) viewState.searchSuggestions.sneakersTitle else intent.title,
                    fashionTitle = if (isFashionSelected()) intent.title else viewState.searchSuggestions.fashionTitle,
                ),
            )
            is SearchIntent.UpdateWantedProducts -> {
                // hasSuggestions picks the list here, as in isFashionSelected(): fashion when
                // true, sneakers otherwise.
                var products = if (viewState.hasSuggestions) viewState.fashion else viewState.sneakers
                val wantedIds = intent.productIds
                // An empty id set leaves every isWanted flag as it was. With ids {2} and products
                // 1 and 2, product 1 becomes false and product 2 becomes true.
                if (wantedIds.isNotEmpty()) {
                    products = products.map { product ->
                        product.copy(isWanted = wantedIds.contains(product.id))
                    }
                }
                if (viewState.hasSuggestions) {
                    viewState.copy(fashion = products)
                } else {
                    viewState.copy(sneakers = products)
                }
            }
            is SearchIntent.SuggestionHighlighted -> viewState.copy(
                searchSuggestions = viewState.searchSuggestions.copy(
                    selectedSuggestion = intent.suggestion,
                ),
            )
            is SearchIntent.SubmitSearch -> {
                // Only the list of the mode being searched is cleared
                val sneakers = if (isFashionSelected()) viewState.sneakers else emptyList()
                val fashion = if (isFashionSelected()) emptyList() else viewState.fashion
                viewState.copy(
                    isLoadingSneakers = if (isFashionSelected()) viewState.isLoadingSneakers else true,
                    isRefreshingSneakers = if (isFashionSelected()) viewState.isRefreshingSneakers else false,
                    isLoadingFashion = if (isFashionSelected()) true else viewState.isLoadingFashion,
                    isRefreshingFashion = if (isFashionSelected()) false else viewState.isRefreshingFashion,
                    sneakers = sneakers,
                    fashion = fashion,
                )
            }
            is SearchIntent.FiltersApplied -> {
                // The lists are cleared by the intent's own fashionSelected, while the loading
                // flags below follow isFashionSelected().
                val sneakers = if (intent.fashionSelected) viewState.sneakers else emptyList()
                val fashion = if (intent.fashionSelected) emptyList() else viewState.fashion
                val filterState = if (intent.filters != null) {
                    viewState.filterState.withFilters(
                        intent.filters,
                        intent.filters.screenType == FilterScreenType.FASHION,
                    )
                } else if (intent.quickFilter != null) {
                    viewState.filterState.withQuickFilter(intent.quickFilter)
                } else {
                    // With neither full filters nor a quick filter, the filter state is reset to
                    // the default for the chosen mode.
                    defaultFilterState(intent.fashionSelected)
                }
                val searchSuggestions = viewState.searchSuggestions.copy(
                    fashionSelected = intent.fashionSelected,
                )
                viewState.copy(
                    filterCount = intent.filterCount,
                    isLoadingSneakers = if (isFashionSelected()) viewState.isLoadingSneakers else true,
                    isRefreshingSneakers = if (isFashionSelected()) viewState.isRefreshingSneakers else false,
                    isLoadingFashion = if (isFashionSelected()) true else viewState.isLoadingFashion,
                    isRefreshingFashion = if (isFashionSelected()) false else viewState.isRefreshingFashion,
                    filterState = filterState,
                    searchSuggestions = searchSuggestions,
                    sneakers = sneakers,
                    fashion = fashion,
                    isUsedOnly = searchContext.filters.conditions.size == 1 &&
                        searchContext.filters.conditions.contains(ItemCondition2.USED),
                )
            }
            is SearchIntent.CurrencyToRefresh -> {
                val sneakers = if (isFashionSelected()) viewState.sneakers else emptyList()
                val fashion = if (isFashionSelected()) emptyList() else viewState.fashion
                // Same clearing as SubmitSearch, but it sets the refreshing flag instead of the
                // loading flag for the active mode.
                viewState.copy(
                    isLoadingSneakers = if (isFashionSelected()) viewState.isLoadingSneakers else false,
                    isRefreshingSneakers = if (isFashionSelected()) viewState.isRefreshingSneakers else true,
                    isLoadingFashion = if (isFashionSelected()) false else viewState.isLoadingFashion,
                    isRefreshingFashion = if (isFashionSelected()) true else viewState.isRefreshingFashion,
                    sneakers = sneakers,
                    fashion = fashion,
                )
            }
            is SearchIntent.RecentSearchesUpdated -> viewState.copy(
                searchSuggestions = viewState.searchSuggestions.copy(
                    recentSearches = if (viewState.hasSuggestions) viewState.searchSuggestions.recentSearches else intent.searches,
                    recentFashionSearches = if (viewState.hasSuggestions) intent.searches else viewState.searchSuggestions.recentFashionSearches,
                ),
            )
            is SearchIntent.SearchSuggestionsLoaded -> viewState.copy(
                searchSuggestions = viewState.searchSuggestions.copy(
                    recentSearches = intent.recentSearches,
                    recentFashionSearches = intent.recentFashionSearches,
                    popularSearches = intent.popularSearches,
                    popularFashionSearches = intent.popularFashionSearches,
                ),
            )
            is SearchIntent.SneakersFashionToggleClicked -> {
                val searchSuggestions = viewState.searchSuggestions.copy(
                    fashionSelected = intent.fashionSelected,
                )
                // Rebuilt from the interactor's current filters for the newly chosen mode.
                val filterState = viewState.filterState.withFilters(searchContext.filters, intent.fashionSelected)
                viewState.copy(
                    filterCount = searchContext.filters.filterCount,
                    filterState = filterState,
                    searchSuggestions = searchSuggestions,
                    isUsedOnly = searchContext.filters.conditions.size == 1 &&
                        searchContext.filters.conditions.contains(ItemCondition2.USED),
                )
            }
            else -> viewState.copy()
        }
    }

    /**
     * An upstream error is sent to the view as SearchState.Error, then replaced by one Idle, after
     * which the stream completes. A stream using this handler stops emitting after its first
     * error.
     */
    private val errorHandler: ObservableTransformer<SearchIntent, SearchIntent> =
        ObservableTransformer { upstream ->
            upstream
                .doOnError { eventsSubject.onNext(SearchState.Error(it)) }
                .onErrorReturn { SearchIntent.Idle }
        }

    // Returns the pending search type once and resets it
    private fun takePendingFilter(): SearchType {
        val type = pendingFilter
        pendingFilter = SearchType.NO_OP
        return type
    }

    private fun isFashionSelected(): Boolean {
        // With no state emitted yet, sneakers mode is assumed.
        return state.value?.hasSuggestions ?: false
    }

    /**
     * hide() keeps callers from casting back to the subject; events are delivered on the main
     * thread.
     */
    override fun bindEvents(): Observable<SearchState> = eventsSubject.hide()
        .observeOn(AndroidSchedulers.mainThread())

    override fun bindIntents(obs: Observable<SearchIntent>): Observable<SearchIntent> {
        val preAppliedFiltersStream: Observable<SearchIntent> =
            if (preAppliedFilters != null && preAppliedFilters != searchContext.filters) {
                Observable.just(SearchIntent.AppliedFiltersReceived(preAppliedFilters, isAnalytics = true))
            } else {
                Observable.empty()
            }

        val preAppliedQueryStream: Observable<SearchIntent> =
            if (preAppliedQuery != null && preAppliedQuery != searchContext.query) {
                // concat keeps this order. The toggle switches the mode before the search is
                // submitted, and the title update comes last. A null preAppliedFashionSelection
                // falls back to the mode current at bind time.
                Observable.concat(
                    // Set the UI to fashion mode FIRST if applicable
                    Observable.just(SearchIntent.SneakersFashionToggleClicked(preAppliedFashionSelection ?: isFashionSelected())),
                    // Then trigger the search
                    Observable.just(SearchIntent.SubmitSearch(preAppliedQuery, SearchType.OTHER, preAppliedFashionSelection ?: isFashionSelected())),
                    Observable.just(SearchIntent.PreAppliedQueryReceived(preAppliedQuery)),
                )
            } else {
                Observable.empty()
            }

        // publish shares one subscription to the merged intents among every branch below. Without
        // it, each ofType branch would subscribe on its own and the one-shot pre-applied intents
        // would be replayed once per branch.
        return Observable.merge(obs, preAppliedFiltersStream, preAppliedQueryStream).publish { intents ->

            val currencyRefresh = currenciesRepository.observeSelectedCurrency()
                .distinctUntilChanged()
                .map {
                    SearchIntent.CurrencyToRefresh(it)
                }

            val submitSearch =
                intents
                    .compose<SearchIntent.SubmitSearch> { upstream ->
                        upstream.ofType(SearchIntent.SubmitSearch::class.java)
                    }
                    .doAfterNext {
                        // doAfterNext stores the search type only after the SubmitSearch has been
                        // passed downstream. takePendingFilter then hands it to the next
                        // FiltersRequested.
                        pendingFilter = it.searchType
                    }

            val wantedProducts =
                intents
                    .compose<SearchIntent.LoadWantedProducts> { upstream ->
                        upstream.ofType(SearchIntent.LoadWantedProducts::class.java)
                    }
                    .flatMap {
                        // flatMap keeps every earlier subscription to the wanted ids; each
                        // LoadWantedProducts adds one more.
                        userRepository.observeWantedProductIds()
                    }
                    .map {
                        SearchIntent.UpdateWantedProducts(it)
                    }

            val clearRecentSearches =
                intents
                    .compose<SearchIntent.ClearRecentSearches> { upstream ->
                        upstream.ofType(SearchIntent.ClearRecentSearches::class.java)
                    }
                    .doOnNext {
                        searchContext.clearRecentSearches()
                    }
                    .map {
                        SearchIntent.Idle
                    }

            val fashionToggle =
                intents
                    .compose<SearchIntent.SneakersFashionToggleClicked> { upstream ->
                        upstream.ofType(SearchIntent.SneakersFashionToggleClicked::class.java)
                    }
                    .distinctUntilChanged()
                    .publish { toggles -> toggles }
                    .doAfterNext {
                        // The interactor is updated only after the reducer has received the
                        // toggle.
                        searchContext.setFashionSelected(it.fashionSelected)
                    }

            val queryChanges =
                intents
                    .compose<SearchIntent.Search> { upstream ->
                        upstream.ofType(SearchIntent.Search::class.java)
                    }

            val resultCounts =
                queryChanges
                    .filter {
                        // Blank queries never request counts. A repeat of the same query in the
                        // same mode is also skipped.
                        it.query.isNotBlank()
                    }
                    .distinctUntilChanged { previous, current ->
                        previous.query == current.query && previous.fashionSelected == current.fashionSelected
                    }
                    .flatMap {
                        // One call returns the counts for both modes.
                        searchContext.countResults(it.query)
                    }
                    .map { counts ->
                        SearchIntent.ResultCountsLoaded(
                            sneakersCount = counts.sneakersCount,
                            fashionCount = counts.fashionCount,
                        )
                    }
                    .compose(errorHandler)

            val sneakersQuery =
                queryChanges
                    .filter {
                        !it.fashionSelected
                    }
                    .skipWhile {
                        // Leading empty queries are dropped until the first non-empty one. After
                        // that, empty queries pass so the search can be cleared. For example, "",
                        // "", "air", "" emits "air" and then "".
                        it.query.isEmpty()
                    }
                    .distinctUntilChanged { intent: SearchIntent.Search ->
                        intent.query
                    }

            val fashionQuery =
                queryChanges
                    .filter {
                        it.fashionSelected
                    }
                    .skipWhile {
                        it.query.isEmpty()
                    }
                    .distinctUntilChanged { intent: SearchIntent.Search ->
                        intent.query
                    }

            val searchSearchType =
                Observable.merge(sneakersQuery, fashionQuery)
                    .doAfterNext {
                        // Sent to the interactor after the QueryChanged has passed downstream; the
                        // reducer leaves the state unchanged for it.
                        searchContext.updateQuery(it.query)
                    }

            val suggestionsSearchResultsStream =
                searchContext
                    .fetchSuggestions()
                    .u {
                        SearchIntent.SearchSuggestionsLoaded(it.recentSearches, it.popularSearches, it.recentFashionSearches, it.popularFashionSearches)
                    }.H()

            val suggestionClicks =
                intents
                    .compose<SearchIntent.SuggestionClicked> { upstream ->
                        upstream.ofType(SearchIntent.SuggestionClicked::class.java)
                    }
                    .doOnNext {
                        // Saved before the search is submitted. The mode is read when the click
                        // happens.
                        searchContext.saveRecentSearch(it.term)
                    }
                    .map {
                        SearchIntent.SubmitSearch(it.term, it.searchType, isFashionSelected())
                    }

            val throttleCreateSearch =
                intents
                    .compose<SearchIntent.FiltersClicked> { upstream ->
                        upstream.ofType(SearchIntent.FiltersClicked::class.java)
                    }
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .doOnNext {
                        eventsSubject.onNext(SearchState.OpenFilters(searchContext.filters))
                    }
                    .map {
                        SearchIntent.Idle
                    }

            val wantClicks =
                intents
                    .compose<SearchIntent.WantClicked> { upstream ->
                        upstream.ofType(SearchIntent.WantClicked::class.java)
                    }
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .flatMap { intent ->
                        searchContext.toggleWant(intent.productId)
                            .map { SearchIntent.UpdateWantedProducts(it) }
                    }

            val filtersLoad =
                intents
                    .compose<SearchIntent.FiltersRequested> { upstream ->
                        upstream.ofType(SearchIntent.FiltersRequested::class.java)
                    }
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .flatMapSingle {
                        // The pending search type is consumed here, once per throttled request.
                        searchContext.loadFilterSearchResults(
                            it,
                            takePendingFilter(),
                            isFashionSelected(),
                        )
                    }

            val loadFilters =
                intents
                    .compose<SearchIntent.AppliedFiltersReceived> { upstream ->
                        upstream.ofType(SearchIntent.AppliedFiltersReceived::class.java)
                    }
                    .doOnNext {
                        searchContext.applyFilters(it.filters, it.isAnalytics)
                    }
                    .map {
                        SearchIntent.Idle
                    }

            // Displays the pre-applied query in the UI
            val searchTerm =
                intents
                    .compose<SearchIntent.PreAppliedQueryReceived> { upstream ->
                        upstream.ofType(SearchIntent.PreAppliedQueryReceived::class.java)
                    }
                    .filter {
                        // Skips the title update when the interactor already holds this query.
                        it.query != searchContext.query
                    }
                    .doAfterNext {
                        searchContext.updateQuery(it.query)
                    }
                    .map {
                        SearchIntent.ResultsTitleUpdated(it.query)
                    }

            val filtersLoaded =
                intents
                    .compose<SearchIntent.FiltersApplied> { upstream ->
                        upstream.ofType(SearchIntent.FiltersApplied::class.java)
                    }
                    .doOnNext {
                        // Runs before the intent reaches the reducer, which reads
                        // searchContext.filters to compute isUsedOnly.
                        searchContext.updateFilters(it.filters, it.quickFilter, it.fashionSelected)
                    }

            val recentSearches =
                searchContext
                    .observeRecentSearches()
                    .map<SearchIntent> {
                        SearchIntent.RecentSearchesUpdated(it)
                    }
                    .onErrorReturn {
                        SearchIntent.Idle
                    }

            val sneakersResults =
                searchContext
                    .observeResults(false)
                    .doOnNext {
                        // Impressions are tracked for every results emission, before it becomes an
                        // intent.
                        searchContext.trackImpressions(it)
                    }
                    .map<SearchIntent> {
                        SearchIntent.ProductsLoaded(it.products)
                    }
                    .onErrorReturn {
                        // An error ends the sneakers results silently, and the fashion results
                        // below stay active.
                        SearchIntent.Idle
                    }

            val fashionResults =
                searchContext
                    .observeResults(true)
                    .doOnNext {
                        searchContext.trackImpressions(it)
                    }
                    .map<SearchIntent> {
                        SearchIntent.FashionProductsLoaded(it.products)
                    }
                    .onErrorReturn {
                        SearchIntent.Idle
                    }

            val highlightedSuggestions =
                searchContext
                    .observeHighlightedSuggestion()
                    .map<SearchIntent> {
                        SearchIntent.SuggestionHighlighted(it)
                    }
                    .onErrorReturn {
                        SearchIntent.Idle
                    }

            val observeCurrencyUpdates =
                searchContext
                    .observeCurrency()
                    .skip(1)
                    .doOnNext {
                        searchContext.refreshResults(isFashionSelected())
                    }
                    .map {
                        SearchIntent.Idle
                    }

            val refreshResults =
                intents
                    .compose<SearchIntent.RefreshSearch> { upstream ->
                        upstream.ofType(SearchIntent.RefreshSearch::class.java)
                    }
                    .skip(1)
                    .doOnNext {
                        searchContext.refreshSearchResults()
                    }
                    .map {
                        SearchIntent.Idle
                    }

            val filterSearchEventStream =
                intents
                    .compose<SearchIntent.TrackEvent> { upstream ->
                        upstream.ofType(SearchIntent.TrackEvent::class.java)
                    }
                    .doOnNext {
                        searchContext.logEvent(it)
                    }

            Observable.merge(
                listOf(
                    currencyRefresh,
                    submitSearch,
                    clearRecentSearches,
                    fashionToggle,
                    suggestionClicks,
                    throttleCreateSearch,
                    wantClicks,
                    observeCurrencyUpdates,
                    sneakersResults,
                    fashionResults,
                    searchSearchType,
                    loadFilters,
                    searchTerm,
                    suggestionsSearchResultsStream,
                    recentSearches,
                    filtersLoad,
                    refreshResults,
                    filtersLoaded,
                    highlightedSuggestions,
                    resultCounts,
                    filterSearchEventStream.map { SearchIntent.Idle },
                    wantedProducts,
                ),
            ).filter {
                // No-op intents never reach the reducer
                it !is SearchIntent.Idle
            }
        }
    }

    override fun getInitialStateCallable(): Callable<SearchViewState> = initialStateCallable

    override fun getReducer(): (SearchViewState, SearchIntent) -> SearchViewState = reducer

    class Factory(
        private val component: SearchComponent,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always returns the component's presenter through an unchecked
         * cast.
         */
        override fun <T : b1> create(modelClass: Class<T>): T = component.createPresenter() as T
    }
}
