/*
 * Domain contract for search. It streams currency, trending state and product results as
 * Observables and returns suggestions as Singles. Its setters change the query, filters, quick
 * filters and fashion choice, and it records searches and product impressions. The current query
 * and filters can be read directly.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.search.domain.model.SearchProduct
import com.zenvavex.goat.search.domain.model.SearchResult
import com.zenvavex.goat.search.domain.model.SearchType
import com.zenvavex.goat.search.domain.model.TrendingSearchResult
import com.zenvavex.goat.search.domain.suggestions.SearchSuggestions
import com.zenvavex.goat.search.presentation.QuickFilterSelection
import com.nortevan.filter.AppliedFilters
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Pair

interface SearchInteractor {

    val query: String

    fun observeCurrency(): Observable<CurrencyEntity.Currency>
    fun observeSearchState(): Observable<TrendingSearchResult>
    /**
     * Returns an Observable rather than a Single, so callers receive results as a stream instead
     * of a single reply.
     */
    fun searchProducts(loadFashionProducts: Boolean): Observable<SearchResult>
    fun fetchSuggestions(): Single<SearchSuggestions>
    fun fetchQuerySuggestions(query: String, isFashionProducts: Boolean): Single<List<String>>

    fun trackSearch(searchType: SearchType, query: String, results: List<SearchProduct>)
    /**
     * Position and productCount let the impression record where the product sat among all shown
     * products.
     */
    fun trackProductImpression(product: SearchProduct, position: Int, productCount: Int)

    fun reset()

    fun refreshResults()
    fun observePageRange(): Observable<Pair<Int, Int>>

    fun setFilterSelected(filterName: String, isSelected: Boolean)
    fun selectQuickFilter(quickFilterSelection: QuickFilterSelection)
    /**
     * The isFromDeepLink flag tells implementations where the filters came from; any effect on
     * behaviour lies with the implementation.
     */
    fun applyFilters(filters: AppliedFilters, isFromDeepLink: Boolean)
    fun clearFilters()

    val filters: AppliedFilters

    fun setFashionSelected(isFashionSelected: Boolean)
    fun observeSelectedSizes(): Observable<List<Int>>
    /**
     * Passing fetchProducts false sets the query without asking for products.
     */
    fun search(query: String, fetchProducts: Boolean)
}
