package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Passes only Refresh intents, so other intent types never reach later steps.
 */
object LoadIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.Refresh> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.Refresh> =
        upstream.ofType(SearchIntent.Refresh::class.java)
}
