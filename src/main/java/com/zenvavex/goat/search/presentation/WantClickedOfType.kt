/*
 * Narrows a search-intent stream to want-clicked intents, typed accordingly; ofType drops every
 * intent of another type.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

private object WantClickedOfType : ObservableTransformer<SearchIntent, SearchIntent.WantClicked> {
    override fun apply(upstream: Observable<SearchIntent>): Observable<SearchIntent.WantClicked> {
        return upstream.ofType(SearchIntent.WantClicked::class.java)
    }
}
