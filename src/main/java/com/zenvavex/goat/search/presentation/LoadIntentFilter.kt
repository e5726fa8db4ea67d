/*
 * Keeps only RefreshSearch intents from the search intent stream; ofType drops the other intent
 * types and casts the matches.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object LoadIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.RefreshSearch> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.RefreshSearch> =
        upstream.ofType(SearchIntent.RefreshSearch::class.java)
}
