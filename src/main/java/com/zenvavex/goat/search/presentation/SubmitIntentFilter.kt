package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Passes only ClearFilters intents downstream, and every other intent type is discarded.
 */
object SubmitIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.ClearFilters> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.ClearFilters> =
        upstream.ofType(SearchIntent.ClearFilters::class.java)
}
