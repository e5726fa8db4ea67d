/*
 * Keeps only SearchCleared intents from the search intent stream, using ofType to drop and cast,
 * and keeps their order.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object RefreshIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.SearchCleared> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.SearchCleared> =
        upstream.ofType(SearchIntent.SearchCleared::class.java)
}
