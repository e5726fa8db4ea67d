package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Keeps only Search2 intents, narrowing the stream to that subclass.
 */
object QueryIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.Search2> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.Search2> =
        upstream.ofType(SearchIntent.Search2::class.java)
}
