/*
 * Reduces a search-intent stream to trending-product-clicked intents, cast to that type; every
 * other intent is dropped by ofType.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

private object TrendingProductClickedOfType : ObservableTransformer<SearchIntent, SearchIntent.TrendingProductClicked> {
    override fun apply(upstream: Observable<SearchIntent>): Observable<SearchIntent.TrendingProductClicked> {
        return upstream.ofType(SearchIntent.TrendingProductClicked::class.java)
    }
}
