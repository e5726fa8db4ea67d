/*
 * Narrows a stream of search intents to product-clicked intents; ofType drops every other intent
 * type and casts the rest.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

private object ProductClickedOfType : ObservableTransformer<SearchIntent, SearchIntent.ProductClicked> {
    override fun apply(upstream: Observable<SearchIntent>): Observable<SearchIntent.ProductClicked> {
        return upstream.ofType(SearchIntent.ProductClicked::class.java)
    }
}
