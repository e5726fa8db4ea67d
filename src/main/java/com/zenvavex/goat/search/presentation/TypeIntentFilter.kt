/*
 * Keeps only SubmitSearch intents from the search intent stream; ofType drops the other intents
 * and casts the matches.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object TypeIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.SubmitSearch> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.SubmitSearch> =
        upstream.ofType(SearchIntent.SubmitSearch::class.java)
}
