/*
 * Passes on only the Dismissed intents from a search intent stream through ofType, dropping all
 * other intent types.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object EventIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.Dismissed> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.Dismissed> =
        upstream.ofType(SearchIntent.Dismissed::class.java)
}
