/*
 * Narrows the search intent stream to PreAppliedQueryReceived intents through ofType, dropping
 * every other intent type.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ResultIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.PreAppliedQueryReceived> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.PreAppliedQueryReceived> =
        upstream.ofType(SearchIntent.PreAppliedQueryReceived::class.java)
}
