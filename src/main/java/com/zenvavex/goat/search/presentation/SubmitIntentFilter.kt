/*
 * Keeps only FiltersCleared intents from the search intent stream, casting them with ofType and
 * dropping every other intent.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SubmitIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.FiltersCleared> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.FiltersCleared> =
        upstream.ofType(SearchIntent.FiltersCleared::class.java)
}
