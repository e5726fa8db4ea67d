/*
 * Drives product search from one relay of SearchParameters: each user action copies the current
 * value with changes and pushes it, and the observe methods turn the stream of values into
 * repository calls. searchProducts builds paged results for one category, observeSearchState
 * builds trending products per query, and observePageRange counts hits for both categories at
 * once. Product results are zipped with the selected currency and the user's wanted product IDs so
 * each product can be marked as wanted. The remaining methods log analytics events or read recent
 * and popular search suggestions.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.repo.commons.FiltersRepository
import com.zenvavex.goat.repo.commons.ProductVariantRepository
import com.zenvavex.goat.repo.commons.model.ProductVariantsQueryResult
import com.zenvavex.goat.search.domain.model.SearchParameters
import com.zenvavex.goat.search.domain.model.SearchProduct as SearchProduct2
import com.zenvavex.goat.search.domain.model.SearchResult
import com.zenvavex.goat.search.domain.model.SearchType
import com.zenvavex.goat.search.domain.model.TrendingSearchResult
import com.zenvavex.goat.search.domain.suggestions.RecentSearchCache
import com.zenvavex.goat.search.domain.suggestions.SearchSuggestions
import com.zenvavex.goat.search.domain.suggestions.SearchSuggestionsProvider
import com.zenvavex.goat.search.presentation.QuickFilterSelection
import com.zenvavex.goat.search.presentation.applyQuickFilter
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.wants.interactor.WantedProductIds
import com.zenvavex.goat.utils.StringUtils
import com.nortevan.analytics.algoliaGridCellTap
import com.nortevan.analytics.quickFilterTap
import com.nortevan.analytics.searchBarSearchTap
import com.nortevan.analytics.searchBarTap
import com.nortevan.analytics.searchRecentTap
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.filter.AlgoliaFilterBuilder
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.FilterType2
import com.nortevan.filter.SortIndexNames
import com.nortevan.filter.algolia.ExcludedShoesFilter
import com.nortevan.filter.algolia.FilterGroup
import com.nortevan.filter.algolia.MultiValueFilter
import com.nortevan.filter.algolia.ShoesCategoryFilter
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

/**
 * The relay is the only mutable state; fetch helpers read its current value when they run, not the
 * value that triggered them.
 */
class SearchInteractor2
(
    currenciesRepository: CurrencyRepository,
    private val productVariantRepository: ProductVariantRepository,
    private val searchSuggestionsInteractor: SearchSuggestionsProvider,
    private val recentSearchCache: RecentSearchCache,
    private val userCache: UserCache,
    private val featureFlagManager: FeatureFlagManager,
    private val filtersRepository: FiltersRepository,
    private val wantedProductsInteractor: WantedProductIds
) : SearchInteractor {

    // Created with a default, so the getter below finds a value and every new subscriber at once
    // receives the latest parameters; all writes go through updateSearchParameters.
    private val searchParametersRelay = BehaviorRelay.createDefault(SearchParameters())

    private val searchParameters
        get() = searchParametersRelay.value!!

    // Repeats of an unchanged currency are dropped, so they are not taken as new values by the
    // zips below.
    private val currencies =
        currenciesRepository.observeSelectedCurrency().distinctUntilChanged()

    // Checks for a cached user on each call; guests get a single empty list, so the zips that use
    // this still have a value to pair with.
    private fun loadWantedProductIds(): Observable<List<Int>> {
        return if (userCache.read() != null) {
            wantedProductsInteractor.getWantedProducts()
        } else {
            Observable.just(emptyList())
        }
    }

    // Reads the category from the current relay value, not from any value being processed in a
    // stream.
    private fun isFashionFlagOn(): Boolean {
        return searchParameters.isFashionSelected
    }

    // Filters come from the requested category, whichever one is selected. Fashion searches with
    // sizes selected and zero or two or more types selected take the multi-type path: fashion
    // sizes for two types with no type chosen go multi-type, the same sizes with exactly one type
    // go single-type. With fetchProducts false, 0 is passed in place of 24 or 16, and
    // observePageRange then reads only numberOfHits.
    internal fun fetchProducts(
        loadFashionProducts: Boolean,
        page: Int,
        fetchProducts: Boolean
    ): Observable<ProductVariantsQueryResult> {
        val productCategoryFilter: MultiValueFilter =
            if (loadFashionProducts) ExcludedShoesFilter else ShoesCategoryFilter
        val filters = if (loadFashionProducts) {
            searchParameters.fashionFilters
        } else {
            searchParameters.filters
        }

        return if (loadFashionProducts && filters.selectedSizes.isNotEmpty() && filters.selectedTypes.size != 1) {
            fetchMultiTypeProducts(page, productCategoryFilter, fetchProducts, filters)
        } else {
            fetchSingleTypeProducts(page, productCategoryFilter, fetchProducts, filters)
        }
    }

    // Zip pairs the first currency, query result and wanted-ID list, then the next of each; an
    // error from any source becomes an empty result carrying the error, so subscribers receive a
    // value instead of an error.
    private fun mapToSearchState(productsObs: Observable<ProductVariantsQueryResult>): Observable<SearchResult> {
        return Observable.zip<CurrencyEntity.Currency, ProductVariantsQueryResult, List<Int>, SearchResult>(
            currencies,
            productsObs,
            loadWantedProductIds(),
            Function3 { currency: CurrencyEntity.Currency, entity: ProductVariantsQueryResult, wantedProducts: List<Int>
                ->
                buildSearchResult(currency, entity, wantedProducts)
            })
            .onErrorReturn(ErrorToEmptyResultState)
    }

    // searchType here is NO_OP, and the hit count comes from the repository rather than from the
    // size of the product list.
    private fun buildSearchResult(
        currency: CurrencyEntity.Currency,
        queryResult: ProductVariantsQueryResult,
        wantedProducts: List<Int>
    ) = SearchResult(
        searchType = SearchType.NO_OP,
        query = queryResult.query,
        products = queryResult.productVariants.map {
            it.toSearchProduct(
                queryID = queryResult.queryId,
                currency = currency,
                isWantedByUser = wantedProducts.contains(it.id)
            )
        },
        numberOfHits = queryResult.numberOfHits
    )

    // Every subscribed stream receives the new value as soon as it is accepted.
    private fun updateSearchParameters(searchParameters: SearchParameters) {
        searchParametersRelay.accept(searchParameters)
    }

    private fun fetchSingleTypeProducts(
        page: Int,
        productCategoryFilter: MultiValueFilter,
        fetchProducts: Boolean,
        filters: AppliedFilters
    ): Observable<ProductVariantsQueryResult> {
        // Reads the interactor's query property, which is the query of the current relay value.
        val query = query
        val filterGroup = AlgoliaFilterBuilder.buildAlgoliaQuery(filters)
        filterGroup.addFilter(productCategoryFilter)
        // Asks for 24 when fetching products and 0 when only hit counts are needed; the selected
        // sort picks the index name.
        return productVariantRepository.getSearchProductTemplateFromVariants(
            query, page, if (fetchProducts) 24 else 0, filterGroup,
            SortIndexNames.indexNameFor(filters.selectedSort)
        ).toObservable()
    }

    private fun fetchMultiTypeProducts(
        page: Int,
        productCategoryFilter: MultiValueFilter,
        fetchProducts: Boolean,
        filters: AppliedFilters
    ): Observable<ProductVariantsQueryResult> {
        // A linked map keeps insertion order, so the repository receives the groups in the sorted
        // order built below.
        val filterGroups = linkedMapOf<String, FilterGroup>()
        // With no type selected, every cached product type gets a group of its own.
        val typeKeys = filters.selectedTypes.ifEmpty {
            filtersRepository.getCachedFilters(FilterType2.PRODUCT_TYPE)
        }

        // One filter group per product type, each restricted to that type's selected sizes
        typeKeys
            .sortedWith { first, second -> compareFilterKeys(filters, first, second) }
            .forEach { typeKey ->
                val typeSizeKeys = filters.selectedSizes[typeKey]
                // Each copy keeps all other filters but narrows them to one type and that type's
                // sizes; a type without selected sizes gets an empty size map.
                val filterGroup = AlgoliaFilterBuilder.buildAlgoliaQuery(
                    filters.copy(
                        selectedTypes = listOf(typeKey),
                        selectedSizes = if (typeSizeKeys != null) {
                            mapOf(typeKey to typeSizeKeys)
                        } else {
                            emptyMap()
                        }
                    )
                )
                filterGroup.addFilter(productCategoryFilter)
                filterGroups[typeKey] = filterGroup
            }

        // The multi-type request asks for 16 rather than 24 when fetching products.
        return productVariantRepository.getProductsOfMultipleTypes(
            query, page, if (fetchProducts) 16 else 0,
            filterGroups, SortIndexNames.indexNameFor(filters.selectedSort)
        ).toObservable()
    }

    // Types that have selected sizes come first; the rest keep their order
    private fun compareFilterKeys(
        filters: AppliedFilters,
        first: String,
        second: String
    ) = when {
        // Example: types [tops, pants, hats] with sizes selected only for hats sort to [hats,
        // tops, pants].
        filters.selectedSizes.containsKey(first) && !filters.selectedSizes.containsKey(second) -> -1
        filters.selectedSizes.containsKey(second) && !filters.selectedSizes.containsKey(first) -> 1
        else -> 0
    }

    // The query is written to the cache before reading, so the returned list already contains it.
    private fun loadRecentSearches(query: String, isFashionProducts: Boolean): List<String> {
        recentSearchCache.addRecentSearch(query, isFashionProducts)

        return recentSearchCache.getRecentSearches(isFashionProducts)
    }

    // Moves to the next page: page + 1 with fetchProducts set fires nextPageSignal and
    // LaterPagePredicate in searchProducts, so the page is fetched through concatMap; forceRefresh
    // is cleared so the flag signal does not fire as well.
    override fun reset() {
        updateSearchParameters(
            searchParameters.copy(
                page = searchParameters.page + 1,
                fetchProducts = true,
                forceRefresh = false
            )
        )
    }


    override val query: String
        get() = searchParameters.query

    // Index and sort come from the active category's filters; with no cached user the id becomes
    // the string "null", because toString is called on a nullable value.
    override fun trackProductImpression(product: SearchProduct2, position: Int, productCount: Int) {
        logAnalyticsEvent(
            algoliaGridCellTap(
                index = SortIndexNames.indexNameFor(filters.selectedSort),
                currentSort = filters.selectedSort.name,
                objectID = product.objectID.orEmpty(),
                position = position,
                queryID = product.queryID.orEmpty(),
                userID = userCache.read()?.id.toString(),
                productTemplateSlug = product.slug,
                pdpImageType = product.conditionLabel,
                productCount = productCount.toString(),
                gridCategory = "search"
            )
        )
    }

    // Each call builds a stream for one category. Parameters pass only when fetchProducts is set
    // and, after the first value, only when the selected category matches loadFashionProducts. A
    // request then fires for the first value, a page change, a filter change or forceRefresh. Page
    // 0 requests use switchMap, so a newer one drops a pending one; later pages use concatMap, so
    // they are fetched one after another in order.
    override fun searchProducts(loadFashionProducts: Boolean): Observable<SearchResult> {

        return searchParametersRelay
            .filter(SearchHasResultsPredicate)
            // After the first emission, only searches for the currently selected category pass
            .publish { searchObservable ->
                Observable.merge(
                    searchObservable.take(1), searchObservable.skip(1)
                        .filter { isFashionFlagOn() == loadFashionProducts })
            }
            .publish { searchObservable ->
                val refreshSignal = searchObservable.take(1)

                // distinctUntilChanged also sees the first value, so skip(1) drops it: pages 0, 1,
                // 1, 2 give 1 and 2.
                val nextPageSignal = searchObservable
                    .distinctUntilChanged(PageNumberSelector)
                    .skip(1)

                // Only filter changes pass; a new query alone does not, and it relies on the
                // forceRefresh that search sets when fetching.
                val filterSignal = searchObservable
                    .distinctUntilChanged(SearchFilterEqualityComparator)
                    .skip(1)

                // One update can match several signals: refreshResults from page 2 changes the
                // page and sets forceRefresh, so two page-0 requests arrive and switchMap keeps
                // only the later fetch.
                val requestSignal = Observable.mergeArray(
                    refreshSignal,
                    nextPageSignal,
                    filterSignal,
                    searchObservable.filter(SearchFlagPredicate)
                )

                // Only the page is taken from the emitted value; query and filters are read from
                // the current relay value inside fetchProducts.
                val initialPageState = requestSignal
                    .filter(InitialPagePredicate)
                    .switchMap { searchParameters ->
                        mapToSearchState(
                            fetchProducts(
                                loadFashionProducts,
                                searchParameters.page,
                                true
                            )
                        )
                    }

                val pageRequests = requestSignal
                    .filter(LaterPagePredicate)

                // Results from both paths are passed on in the order their fetches complete.
                Observable.merge(
                    initialPageState,
                    pageRequests.concatMap { searchParameters ->
                        mapToSearchState(
                            fetchProducts(
                                loadFashionProducts,
                                searchParameters.page,
                                true
                            )
                        )
                    }
                )
            }
    }

    // Changes only the active category's filter set and resets to page 0; when that set actually
    // changes, filterSignal in searchProducts fires.
    override fun selectQuickFilter(quickFilterSelection: QuickFilterSelection) {
        updateSearchParameters(
            searchParameters.copy(
                page = 0,
                filters = if (isFashionFlagOn()) {
                    searchParameters.filters
                } else {
                    searchParameters.filters.applyQuickFilter(quickFilterSelection)
                },
                fashionFilters = if (isFashionFlagOn()) {
                    searchParameters.fashionFilters.applyQuickFilter(quickFilterSelection)
                } else {
                    searchParameters.fashionFilters
                },
                fetchProducts = true,
                forceRefresh = false
            )
        )
    }

    // Only logs a search-bar tap; the search parameters stay as they are.
    override fun clearFilters() {
        logAnalyticsEvent(searchBarTap())
    }

    // Only logs the tap with an active or inactive status; no filter is changed here.
    override fun setFilterSelected(filterName: String, isSelected: Boolean) {
        logAnalyticsEvent(
            quickFilterTap(
                filterName = filterName,
                location = "search_tab",
                status = if (isSelected) "active" else "inactive"
            )
        )
    }

    // Returns the filter set of the currently selected category.
    override val filters: AppliedFilters
        get() = if (isFashionFlagOn()) {
            searchParameters.fashionFilters
        } else {
            searchParameters.filters
        }

    // Each category refetches only when its own query changes, and each tracks its last query
    // separately. With "boots" in sneakers, switching to fashion fetches fashion trending for
    // "boots"; switching back does not refetch, because the sneakers stream's last query is still
    // "boots". flatMap keeps overlapping fetches running, so results for an older query can arrive
    // after those for a newer one.
    override fun observeSearchState(): Observable<TrendingSearchResult> {
        return Observable.merge(
            searchParametersRelay
                .filter(QueryActiveSneakersPredicate)
                .distinctUntilChanged(SearchQuerySelector),
            searchParametersRelay
                .filter(QueryActiveFashionPredicate)
                .distinctUntilChanged(SearchQuerySelectorTwo)
        ).flatMap { searchParameters ->
            val productCategoryFilter: MultiValueFilter =
                if (searchParameters.isFashionSelected) ExcludedShoesFilter else ShoesCategoryFilter
            // Only the category filter applies; the user's selected filters are not used for
            // trending results.
            val filterGroup = FilterGroup()
            filterGroup.addFilter(productCategoryFilter)

            // Falls back to trending products without a query when nothing matches
            val trendingProducts = productVariantRepository
                .getTrendingProductTemplateFromVariants(searchParameters.query, filterGroup)
                .flatMap { queryResult ->
                    if (queryResult.productVariants.isNotEmpty()) {
                        Single.just(queryResult)
                    } else {
                        productVariantRepository
                            .getTrendingProductTemplateFromVariants(
                                query = "",
                                filters = filterGroup
                            )
                    }
                }

            // Takes one currency per query, so each query yields a single result; an error becomes
            // an empty result for that query only, and the outer stream keeps running.
            Observable.zip<CurrencyEntity.Currency, ProductVariantsQueryResult, List<Int>, TrendingSearchResult>(
                currencies.firstOrError().toObservable(),
                trendingProducts.toObservable(),
                loadWantedProductIds(),
                Function3 { currency: CurrencyEntity.Currency, queryResult: ProductVariantsQueryResult, wantedProducts: List<Int>
                    ->
                    TrendingSearchResult(
                        products = queryResult.productVariants.map {
                            it.toSearchProduct(
                                queryID = queryResult.queryId,
                                currency = currency,
                                isWantedByUser = wantedProducts.contains(it.id)
                            )
                        },
                        isFashionResult = searchParameters.isFashionSelected
                    )
                })
                .onErrorReturn { throwable ->
                    TrendingSearchResult(
                        products = emptyList(),
                        isFashionResult = searchParameters.isFashionSelected,
                        throwable = throwable
                    )
                }
        }
    }

    // Restarts at page 0 with forceRefresh, which passes the flag signal in searchProducts even
    // when nothing else changed.
    override fun refreshResults() {
        updateSearchParameters(
            searchParameters.copy(
                page = 0,
                fetchProducts = true,
                forceRefresh = true
            )
        )
    }

    override fun trackSearch(searchType: SearchType, query: String, results: List<SearchProduct2>) {
        // Joins the result slugs with commas; the query id comes from the first result and is
        // empty when there are no results. Only RECENT and OTHER log an event.
        val objectIds =
            StringUtils.join(results.map { it.slug }, ',', 4096)
        val queryId = results.getOrNull(0)?.queryID.orEmpty()
        when (searchType) {
            SearchType.RECENT -> {
                logAnalyticsEvent(searchRecentTap(searchString = query, resultId = queryId))
            }
            SearchType.OTHER -> {
                logAnalyticsEvent(
                    searchBarSearchTap(
                        searchString = query,
                        searchResults = objectIds,
                        resultId = queryId
                    )
                )
            }
            else -> Unit
        }
    }

    override fun observeCurrency(): Observable<CurrencyEntity.Currency> {
        return currencies
    }

    // fetchProducts is cleared, so searchProducts ignores this update; observeSearchState still
    // reacts, because its predicates read the category.
    override fun setFashionSelected(isFashionSelected: Boolean) {
        updateSearchParameters(
            searchParameters.copy(
                isFashionSelected = isFashionSelected,
                fetchProducts = false,
                forceRefresh = false
            )
        )
    }

    // Only the popular sneakers searches come from the async call; the other three lists are read
    // inside map, on the io scheduler, when that call emits.
    override fun fetchSuggestions() =
        searchSuggestionsInteractor.getPopularSearches()
            .map {
                SearchSuggestions(
                    recentSearches = searchSuggestionsInteractor.getRecentSearches(),
                    recentFashionSearches = searchSuggestionsInteractor.getRecentFashionSearches(),
                    popularSearches = it,
                    popularFashionSearches = searchSuggestionsInteractor.getPopularFashionSearches()
                )
            }.subscribeOn(Schedulers.io())


    // Recounts hits for both categories when the query is not blank and the query or either filter
    // set changes; switchMap drops counts for parameters that have been replaced. Both fetches use
    // page 0 with fetchProducts false and read filters from the current relay value, giving the
    // pair (sneakers hits, fashion hits).
    override fun observePageRange(): Observable<Pair<Int, Int>> {
        return searchParametersRelay
            .filter(QueryNotBlankPredicate)
            .distinctUntilChanged(SearchEqualityComparator)
            .switchMap { searchParameters ->
                Observable.zip<ProductVariantsQueryResult, ProductVariantsQueryResult, Pair<Int, Int>>(
                    fetchProducts(false, 0, false),
                    fetchProducts(true, 0, false),
                    BiFunction { sneakersResult: ProductVariantsQueryResult, fashionResult: ProductVariantsQueryResult ->
                        Pair(
                            sneakersResult.numberOfHits,
                            fashionResult.numberOfHits
                        )
                    }
                )
            }
    }

    // With fetchProducts false, only the query changes: the page is kept and searchProducts
    // ignores the update, while observeSearchState and observePageRange still see the new query.
    // With true, the page resets to 0 and forceRefresh starts a fresh first page.
    override fun search(query: String, fetchProducts: Boolean) {
        updateSearchParameters(
            searchParameters.copy(
                query = query,
                page = if (fetchProducts) 0 else searchParameters.page,
                fetchProducts = fetchProducts,
                forceRefresh = fetchProducts
            )
        )
    }

    // The cache write runs on each subscription, not when this method is called.
    override fun fetchQuerySuggestions(query: String, isFashionProducts: Boolean): Single<List<String>> {
        return Single.fromCallable { loadRecentSearches(query, isFashionProducts) }
    }

    override fun applyFilters(filters: AppliedFilters, isFromDeepLink: Boolean) {
        // Runs first so that isFashionFlagOn below sees the category of the incoming filters: a
        // FASHION screen type replaces fashionFilters and keeps the sneakers set. This also emits
        // an update with fetchProducts cleared, which observeSearchState sees before the filters
        // arrive.
        setFashionSelected(filters.filterScreenType == FilterScreenType.FASHION)
        updateSearchParameters(
            searchParameters.copy(
                page = 0,
                filters = if (isFashionFlagOn()) searchParameters.filters else filters,
                fashionFilters = if (isFashionFlagOn()) filters else searchParameters.fashionFilters,
                fetchProducts = true,
                forceRefresh = isFromDeepLink
            )
        )
    }

    // Returns the wanted product IDs, the same source used to mark products as wanted.
    override fun observeSelectedSizes(): Observable<List<Int>> {
        return loadWantedProductIds()
    }
}
