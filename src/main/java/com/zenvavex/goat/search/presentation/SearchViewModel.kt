/*
 * Drives the search screen by reducing a stream of intents into a SearchViewState. bindIntents
 * merges the view's intents with intents built from the pre-applied filters and query, shares them
 * once through publish, and splits them by type into branches. Each branch calls into
 * SearchInteractor, emits an intent for the reducer, or pushes a one-off SearchState onto
 * eventsSubject, which bindEvents delivers on the main thread. Only intents that a branch emits
 * reach the reducer, and Retry is dropped at the end, so input intents such as Init or WantClicked
 * act only through side effects. The reducer keeps separate sneakers and fashion lists and picks
 * the side from the current state's hasSuggestions flag.
 */
package com.zenvavex.goat.search.presentation

import androidx.lifecycle.ViewModel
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

/**
 * The three preApplied values become intents only when bindIntents runs. A null filters or query
 * value emits nothing for it, and a null preAppliedFashionSelection falls back to the current
 * mode.
 */
class SearchViewModel(
    val searchContext: SearchInteractor,
    private val currenciesRepository: CurrencyRepository,
    val userRepository: UserRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val preAppliedFilters: AppliedFilters?,
    private val preAppliedQuery: String?,
    private val preAppliedFashionSelection: Boolean?,
) : StateViewModel<SearchViewState, SearchIntent, SearchState>() {

    /**
     * Carries one-off events such as errors, the filter screen and want creation, not state. Being
     * a PublishSubject, it drops any event emitted while nothing is subscribed.
     */
    val eventsSubject: io.reactivex.subjects.PublishSubject<SearchState> =
        io.reactivex.subjects.PublishSubject.create()

    /**
     * Holds the search type of the latest SubmitSearch, set after that intent has gone downstream.
     * The result streams read it without resetting it, so it stays NO_OP until the first
     * SubmitSearch.
     */
    var pendingFilter: SearchType = SearchType.NO_OP

    /**
     * Each call builds a fresh SearchViewState with its default values.
     */
    private val initialStateCallable: Callable<SearchViewState> = Callable { SearchViewState() }

    /**
     * Mostly a function of the previous state and one intent. Where it calls isFashionSelected()
     * or reads searchContext.filters, the result also depends on state outside its arguments.
     */
    private val reducer: (SearchViewState, SearchIntent) -> SearchViewState = { viewState, intent ->
        when (intent) {
            is SearchIntent.ProductsLoaded -> viewState.copy(
                loadingSneakers = false,
                refreshingSneakers = false,
                products = viewState.products + intent.products,
            )
            is SearchIntent.FashionProductsLoaded -> viewState.copy(
                loadingFashion = false,
                refreshingFashion = false,
                fashionProducts = viewState.fashionProducts + intent.products,
            )
            is SearchIntent.ProductCount -> viewState.copy(
                searchSuggestions = viewState.searchSuggestions.copy(
                    sneakersCount = intent.sneakersCount,
                    fashionCount = intent.fashionCount,
                ),
            )
            is SearchIntent.PreAppliedQueryReceived -> viewState.copy(
                searchSuggestions = viewState.searchSuggestions.copy(
                    query = intent.query,
                    isFashionProducts = isFashionSelected(),
                ),
            )
            is SearchIntent.WantedProductsLoaded -> {
                // The list to mark is chosen by hasSuggestions, the same flag isFashionSelected()
                // reads, and the result is written back to that same list.
                var products = if (viewState.hasSuggestions) viewState.fashionProducts else viewState.products
                val wantedIds = intent.wantedProducts
                // An empty id set leaves the list untouched, so marks from an earlier non-empty
                // set stay. For example, wanted {7} over products with ids 5 and 7 gives 5 false
                // and 7 true.
                if (wantedIds.isNotEmpty()) {
                    products = products.map { product ->
                        product.copy(isWantedByUser = wantedIds.contains(product.id))
                    }
                }
                if (viewState.hasSuggestions) {
                    viewState.copy(fashionProducts = products)
                } else {
                    viewState.copy(products = products)
                }
            }
            is SearchIntent.TrendingProductsLoaded -> viewState.copy(
                searchSuggestions = viewState.searchSuggestions.copy(
                    trendingSneakers = if (intent.isFashionProducts) viewState.searchSuggestions.trendingSneakers else intent.products, trendingFashion = if (intent.isFashionProducts) intent.products else viewState.searchSuggestions.trendingFashion,
                ),
            )
            is SearchIntent.SubmitSearch -> {
                // Only the list of the mode being searched is cleared
                val sneakers = if (isFashionSelected()) viewState.products else emptyList()
                // The mode comes from the current state, not from the intent's own fashion flag.
                // The searched side gets loading true and refreshing false, and the other side
                // keeps its flags.
                val fashion = if (isFashionSelected()) emptyList() else viewState.fashionProducts
                viewState.copy(
                    loadingSneakers = if (isFashionSelected()) viewState.loadingSneakers else true,
                    refreshingSneakers = if (isFashionSelected()) viewState.refreshingSneakers else false,
                    loadingFashion = if (isFashionSelected()) true else viewState.loadingFashion,
                    refreshingFashion = if (isFashionSelected()) false else viewState.refreshingFashion,
                    products = sneakers,
                    fashionProducts = fashion,
                )
            }
            is SearchIntent.FiltersChanged -> {
                // The intent's isFashionSelected decides which list is emptied: true keeps
                // products and empties fashionProducts.
                val sneakers = if (intent.isFashionSelected) viewState.products else emptyList()
                val fashion = if (intent.isFashionSelected) emptyList() else viewState.fashionProducts
                // Quick filters are rebuilt from the full applied filters when present, with
                // fashion meaning their screen type is FASHION. Otherwise they come from the
                // single quick selection, and with neither, create(intent.isFashionSelected)
                // supplies them.
                val filterState = if (intent.appliedFilters != null) {
                    viewState.quickFilterList.fromAppliedFilters(
                        intent.appliedFilters,
                        intent.appliedFilters.filterScreenType == FilterScreenType.FASHION,
                    )
                } else if (intent.quickFilterSelection != null) {
                    viewState.quickFilterList.withSelection(intent.quickFilterSelection)
                } else {
                    create(intent.isFashionSelected)
                }
                val searchSuggestions = viewState.searchSuggestions.copy(
                    isFashionProducts = intent.isFashionSelected,
                )
                // isUsedFilterSelected is true only when exactly one condition is selected and it
                // is USED. So {USED} gives true, while USED plus any other condition, or an empty
                // set, gives false.
                viewState.copy(
                    filterCount = intent.filterCount,
                    loadingSneakers = if (isFashionSelected()) viewState.loadingSneakers else true,
                    refreshingSneakers = if (isFashionSelected()) viewState.refreshingSneakers else false,
                    loadingFashion = if (isFashionSelected()) true else viewState.loadingFashion,
                    refreshingFashion = if (isFashionSelected()) false else viewState.refreshingFashion,
                    quickFilterList = filterState,
                    searchSuggestions = searchSuggestions,
                    products = sneakers,
                    fashionProducts = fashion,
                    isUsedFilterSelected = searchContext.filters.selectedConditions.size == 1 &&
                        searchContext.filters.selectedConditions.contains(ItemCondition2.USED),
                )
            }
            is SearchIntent.RefreshSearch -> {
                // Same shape as SubmitSearch, except the searched side is marked refreshing true
                // and loading false.
                val sneakers = if (isFashionSelected()) viewState.products else emptyList()
                val fashion = if (isFashionSelected()) emptyList() else viewState.fashionProducts
                viewState.copy(
                    loadingSneakers = if (isFashionSelected()) viewState.loadingSneakers else false,
                    refreshingSneakers = if (isFashionSelected()) viewState.refreshingSneakers else true,
                    loadingFashion = if (isFashionSelected()) false else viewState.loadingFashion,
                    refreshingFashion = if (isFashionSelected()) true else viewState.refreshingFashion,
                    products = sneakers,
                    fashionProducts = fashion,
                )
            }
            is SearchIntent.UpdateRecentSearches -> viewState.copy(
                searchSuggestions = viewState.searchSuggestions.copy(
                    recentSearches = if (viewState.hasSuggestions) viewState.searchSuggestions.recentSearches else intent.recentSearches,
                    recentFashionSearches = if (viewState.hasSuggestions) intent.recentSearches else viewState.searchSuggestions.recentFashionSearches,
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
                // Only the suggestions' mode flag, the quick filter list, the filter count and the
                // used flag change here; both product lists are kept. Every filter value is taken
                // from the interactor's current filters.
                val searchSuggestions = viewState.searchSuggestions.copy(
                    isFashionProducts = intent.isFashionSelected,
                )
                // The quick filter list is rebuilt for the mode being switched to.
                val filterState = viewState.quickFilterList.fromAppliedFilters(searchContext.filters, intent.isFashionSelected)
                viewState.copy(
                    filterCount = searchContext.filters.countSelected(),
                    quickFilterList = filterState,
                    searchSuggestions = searchSuggestions,
                    isUsedFilterSelected = searchContext.filters.selectedConditions.size == 1 &&
                        searchContext.filters.selectedConditions.contains(ItemCondition2.USED),
                )
            }
            else -> viewState.copy()
        }
    }

    /**
     * On an upstream error, this sends ShowError through eventsSubject and swaps the error for a
     * single Retry. The upstream has already terminated, so the stream emits nothing after that
     * Retry.
     */
    private val errorHandler: ObservableTransformer<SearchIntent, SearchIntent> =
        ObservableTransformer { upstream ->
            upstream
                .doOnError { eventsSubject.onNext(SearchState.ShowError(it)) }
                .onErrorReturn { SearchIntent.Retry }
        }

    // Returns the pending search type once and resets it
    private fun takePendingFilter(): SearchType {
        val type = pendingFilter
        pendingFilter = SearchType.NO_OP
        return type
    }

    /**
     * Fashion mode is read from the latest published view state's hasSuggestions, and is false
     * while no state exists yet.
     */
    internal fun isFashionSelected(): Boolean {
        return state.value?.hasSuggestions ?: false
    }

    /**
     * hide() stops callers from casting back to the subject and emitting into it, and events are
     * delivered on the Android main thread.
     */
    override fun bindEvents(): Observable<SearchState> = eventsSubject.hide()
        .observeOn(AndroidSchedulers.mainThread())

    override fun bindIntents(obs: Observable<SearchIntent>): Observable<SearchIntent> {
        // Emits one AppliedFiltersReceived, flagged as coming from a deep link, only if filters
        // were passed in and differ by equals from the interactor's current filters. Otherwise it
        // emits nothing.
        val preAppliedFiltersStream: Observable<SearchIntent> =
            if (preAppliedFilters != null && preAppliedFilters != searchContext.filters) {
                Observable.just(SearchIntent.AppliedFiltersReceived(preAppliedFilters, isFromDeepLink = true))
            } else {
                Observable.empty()
            }

        // Only a non-null query that differs from the interactor's current query produces these
        // intents.
        val preAppliedQueryStream: Observable<SearchIntent> =
            if (preAppliedQuery != null && preAppliedQuery != searchContext.query) {
                // concat keeps this order: the toggle switches the mode before SubmitSearch runs,
                // and PreAppliedQueryReceived comes last. The fashion arguments are evaluated now,
                // when bindIntents runs, not when the items are emitted.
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

        // publish subscribes to the merged source once and shares it with every branch below, so
        // each branch sees the same intents without subscribing to the view again.
        return Observable.merge(obs, preAppliedFiltersStream, preAppliedQueryStream).publish { intents ->

            val currencyRefresh = currenciesRepository.observeSelectedCurrency()
                .distinctUntilChanged()
                .map {
                    // Each distinct selected currency, including the first one seen, becomes a
                    // RefreshSearch for the reducer. Consecutive equal values are dropped.
                    SearchIntent.RefreshSearch
                }

            val submitSearch =
                intents
                    .compose<SearchIntent.SubmitSearch> { upstream ->
                        upstream.ofType(SearchIntent.SubmitSearch::class.java)
                    }
                    .doAfterNext {
                        // The type is recorded only after downstream has received this
                        // SubmitSearch.
                        pendingFilter = it.searchType
                    }

            val wantedProducts =
                intents
                    .compose<SearchIntent.Init> { upstream ->
                        upstream.ofType(SearchIntent.Init::class.java)
                    }
                    .flatMap {
                        // Each Init starts another subscription to observeSelectedSizes. flatMap
                        // keeps the earlier ones active as well.
                        searchContext.observeSelectedSizes()
                    }
                    .map {
                        // These values are used by the reducer as the wanted product ids.
                        SearchIntent.WantedProductsLoaded(it)
                    }

            val clearRecentSearches =
                intents
                    .compose<SearchIntent.SearchCleared> { upstream ->
                        upstream.ofType(SearchIntent.SearchCleared::class.java)
                    }
                    .doOnNext {
                        // This interactor call is the only effect, because the mapped Retry is
                        // filtered out before the reducer.
                        searchContext.search("", false)
                    }
                    .map {
                        SearchIntent.Retry
                    }

            // distinctUntilChanged drops a toggle equal to the previous one, so a repeat reaches
            // neither the reducer nor setFashionSelected.
            val fashionToggle =
                intents
                    .compose<SearchIntent.SneakersFashionToggleClicked> { upstream ->
                        upstream.ofType(SearchIntent.SneakersFashionToggleClicked::class.java)
                    }
                    .distinctUntilChanged()
                    .publish { toggles -> toggles }
                    .doAfterNext {
                        // The interactor changes mode only after downstream has received the
                        // toggle.
                        searchContext.setFashionSelected(it.isFashionSelected)
                    }

            // Feeds the counts and both per-mode query streams. Search intents reach the reducer
            // only through those query streams, and there they leave the state unchanged.
            val queryChanges =
                intents
                    .compose<SearchIntent.Search> { upstream ->
                        upstream.ofType(SearchIntent.Search::class.java)
                    }

            val resultCounts =
                queryChanges
                    .filter {
                        // Blank queries are ignored, and a query equal to the previous one is not
                        // fetched again. For example, "a", "a", " ", "ab" fetches only for "a" and
                        // "ab".
                        it.query.isNotBlank()
                    }
                    .distinctUntilChanged { previous, current ->
                        previous.query == current.query
                    }
                    .flatMap {
                        // fetchSuggestions takes no query argument, so it works from what the
                        // interactor holds. flatMap keeps earlier requests running, so counts are
                        // applied in the order they arrive.
                        searchContext.fetchSuggestions().toObservable()
                    }
                    .map { counts ->
                        SearchIntent.ProductCount(
                            sneakersCount = counts.sneakersCount,
                            fashionCount = counts.fashionCount,
                        )
                    }
                    .compose(errorHandler)

            val sneakersQuery =
                queryChanges
                    .filter {
                        // The mode is checked for each item as it arrives, so a query typed in
                        // fashion mode never enters this stream.
                        !isFashionSelected()
                    }
                    .skipWhile {
                        // skipWhile drops empty queries only until the first non-empty one, and
                        // later empty queries pass. For example, "", "", "ni", "ni", "" yields
                        // "ni" and then "".
                        it.query.isEmpty()
                    }
                    .distinctUntilChanged { intent: SearchIntent.Search ->
                        intent.query
                    }

            // Follows the same rules as sneakersQuery, for fashion mode. Each stream keeps its own
            // skip and distinct state, so returning to a mode and repeating that mode's last query
            // emits nothing.
            val fashionQuery =
                queryChanges
                    .filter {
                        isFashionSelected()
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
                        // The interactor search starts after the intent has passed downstream.
                        searchContext.search(it.query, true)
                    }

            // Fetches suggestions once, when the merged stream is subscribed, and fills all four
            // recent and popular lists.
            val suggestionsSearchResultsStream =
                searchContext
                    .fetchSuggestions()
                    .map {
                        SearchIntent.SearchSuggestionsLoaded(it.recentSearches, it.recentFashionSearches, it.popularSearches, it.popularFashionSearches)
                    }.toObservable()

            val suggestionClicks =
                intents
                    .compose<SearchIntent.SubmitSearch> { upstream ->
                        upstream.ofType(SearchIntent.SubmitSearch::class.java)
                    }
                    .doOnNext {
                        // Every SubmitSearch also passes through submitSearch above, so the
                        // reducer receives it twice. This copy is emitted after the interactor
                        // search has started and carries the mode read at that point.
                        searchContext.search(it.query, true)
                    }
                    .map {
                        SearchIntent.SubmitSearch(it.query, it.searchType, isFashionSelected())
                    }

            val throttleCreateSearch =
                intents
                    .compose<SearchIntent.FilterButtonClicked> { upstream ->
                        upstream.ofType(SearchIntent.FilterButtonClicked::class.java)
                    }
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .doOnNext {
                        // throttleFirst lets through the first click in each 500 ms window and
                        // drops the rest. Clicks at 0, 200 and 600 ms open the filters at 0 and
                        // 600 ms, each time with the interactor's current filters and mode.
                        eventsSubject.onNext(SearchState.OpenFilters(searchContext.filters, isFashionSelected()))
                    }
                    .map {
                        SearchIntent.Retry
                    }

            // Uses the same 500 ms throttle. The want creation event is sent only when isLoggedIn
            // emits true, a false result shows nothing, and either way the branch ends in Retry.
            val wantClicks =
                intents
                    .compose<SearchIntent.WantClicked> { upstream ->
                        upstream.ofType(SearchIntent.WantClicked::class.java)
                    }
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .flatMap { intent ->
                        userRepository.isLoggedIn().toObservable().doOnNext { if (it) eventsSubject.onNext(SearchState.ShowWantCreationScreen(intent.productId, intent.productSlug)) }
                            .map { SearchIntent.Retry }
                    }

            val filtersLoad =
                intents
                    .compose<SearchIntent.QuickFilterClick> { upstream ->
                        upstream.ofType(SearchIntent.QuickFilterClick::class.java)
                    }
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .flatMapSingle {
                        // selectQuickFilter runs first, so countSelected already includes this
                        // click. The resulting FiltersChanged carries only the selection, with no
                        // applied filters, and goes straight to the reducer.
                        io.reactivex.Single.fromCallable { searchContext.selectQuickFilter(it.quickFilterSelection); SearchIntent.FiltersChanged(
                            it.quickFilterSelection, null,
                            searchContext.filters.countSelected(),
                            isFashionSelected(),
                        ) }
                    }

            val loadFilters =
                intents
                    .compose<SearchIntent.AppliedFiltersReceived> { upstream ->
                        upstream.ofType(SearchIntent.AppliedFiltersReceived::class.java)
                    }
                    .doOnNext {
                        // The filters are applied to the interactor before IntentToStateMapper
                        // receives the intent.
                        searchContext.applyFilters(it.filters, it.isFromDeepLink)
                    }
                    // The filtered results replace the shown ones (FiltersChanged clears the list).
                    .map(IntentToStateMapper)

            // Displays the pre-applied query in the UI
            val searchTerm =
                intents
                    .compose<SearchIntent.PreAppliedQueryReceived> { upstream ->
                        upstream.ofType(SearchIntent.PreAppliedQueryReceived::class.java)
                    }
                    .filter {
                        // Skipped when the interactor already holds this query. Otherwise the
                        // search call with false follows, once the new PreAppliedQueryReceived has
                        // gone downstream.
                        it.query != searchContext.query
                    }
                    .doAfterNext {
                        searchContext.search(it.query, false)
                    }
                    .map {
                        SearchIntent.PreAppliedQueryReceived(it.query)
                    }

            val filtersLoaded =
                intents
                    .compose<SearchIntent.FiltersChanged> { upstream ->
                        upstream.ofType(SearchIntent.FiltersChanged::class.java)
                    }
                    .doOnNext {
                        // Non-null appliedFilters are applied to the interactor without the deep
                        // link flag. When they are null, a non-null quick selection is selected
                        // instead, and the intent then passes on to the reducer.
                        it.appliedFilters?.let { filters -> searchContext.applyFilters(filters, false) } ?: it.quickFilterSelection?.let { selection -> searchContext.selectQuickFilter(selection) }
                    }

            val recentSearches =
                searchContext
                    .fetchSuggestions().toObservable()
                    .map<SearchIntent> {
                        // A second one-shot fetch. The mode read when the result arrives decides
                        // which recent list it fills, and a failure becomes Retry and ends this
                        // stream.
                        SearchIntent.UpdateRecentSearches(if (isFashionSelected()) it.recentFashionSearches else it.recentSearches)
                    }
                    .onErrorReturn {
                        SearchIntent.Retry
                    }

            val sneakersResults =
                searchContext
                    .searchProducts(false)
                    .doOnNext {
                        // pendingFilter is read here, not reset, so every result batch is tracked
                        // with the latest SubmitSearch type.
                        searchContext.trackSearch(pendingFilter, it.query, it.products)
                    }
                    .map<SearchIntent> {
                        SearchIntent.ProductsLoaded(it.query, it.products)
                    }
                    .onErrorReturn {
                        // On an error this stream emits Retry and completes, so no more sneakers
                        // results come through it.
                        SearchIntent.Retry
                    }

            val fashionResults =
                searchContext
                    .searchProducts(true)
                    .doOnNext {
                        // Fashion results are tracked the same way, fill fashionProducts, and end
                        // the same way on an error.
                        searchContext.trackSearch(pendingFilter, it.query, it.products)
                    }
                    .map<SearchIntent> {
                        SearchIntent.FashionProductsLoaded(it.query, it.products)
                    }
                    .onErrorReturn {
                        SearchIntent.Retry
                    }

            val highlightedSuggestions =
                searchContext
                    .observeSearchState()
                    .map<SearchIntent> {
                        // isFashionResult decides whether these fill trendingFashion or
                        // trendingSneakers.
                        SearchIntent.TrendingProductsLoaded(it.products, it.isFashionResult)
                    }
                    .onErrorReturn {
                        SearchIntent.Retry
                    }

            val observeCurrencyUpdates =
                searchContext
                    .observeCurrency()
                    .skip(1)
                    .doOnNext {
                        // skip(1) ignores the first currency emission, and each later one
                        // refreshes the interactor's results.
                        searchContext.refreshResults()
                    }
                    .map {
                        SearchIntent.Retry
                    }

            val refreshResults =
                intents
                    .compose<SearchIntent.RefreshSearch> { upstream ->
                        upstream.ofType(SearchIntent.RefreshSearch::class.java)
                    }
                    .skip(1)
                    .doOnNext {
                        // The first RefreshSearch from the input is skipped, and later ones
                        // refresh the interactor's results. Because they end as Retry here, the
                        // reducer's RefreshSearch case is fed by currencyRefresh.
                        searchContext.refreshResults()
                    }
                    .map {
                        SearchIntent.Retry
                    }

            // ProductClickedHandler receives this view model and handles each click as a side
            // effect, and the merge list turns the click into Retry.
            val filterSearchEventStream =
                intents
                    .compose<SearchIntent.ProductClicked> { upstream ->
                        upstream.ofType(SearchIntent.ProductClicked::class.java)
                    }
                    .doOnNext(ProductClickedHandler(this))

            // The one-shot fetches and the interactor streams start when this merge is subscribed,
            // not in response to any intent.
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
                    filterSearchEventStream.map { SearchIntent.Retry },
                    wantedProducts,
                ),
            ).filter {
                // No-op intents never reach the reducer
                it !is SearchIntent.Retry
            }
        }
    }

    /**
     * The base class gets its starting state through this Callable.
     */
    override fun getInitialStateCallable(): Callable<SearchViewState> = initialStateCallable

    /**
     * Hands the base class the reducer that applies each emitted intent.
     */
    override fun getReducer(): (SearchViewState, SearchIntent) -> SearchViewState = reducer

    class Factory(
        private val component: SearchComponent,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns the component's presenter for any requested modelClass, so the component decides
         * which instance the screen gets.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = component.presenter as T
    }
}
