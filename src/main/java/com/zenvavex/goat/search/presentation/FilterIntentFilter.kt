/*
 * Keeps only AppliedFiltersReceived intents from the search intent stream, casting them with
 * ofType and dropping every other intent.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object FilterIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.AppliedFiltersReceived> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.AppliedFiltersReceived> =
        upstream.ofType(SearchIntent.AppliedFiltersReceived::class.java)
}
