/*
 * Filters the search intent stream down to Search intents with ofType, so later operators receive
 * only queries.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object QueryIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.Search> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.Search> =
        upstream.ofType(SearchIntent.Search::class.java)
}
