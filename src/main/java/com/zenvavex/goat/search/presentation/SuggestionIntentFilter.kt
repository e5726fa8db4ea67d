/*
 * Narrows the search intent stream to Back intents, using ofType to drop every other intent type.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SuggestionIntentFilter : ObservableTransformer<SearchIntent, SearchIntent.Back> {
    override fun apply(upstream: Observable<SearchIntent>):
        Observable<SearchIntent.Back> =
        upstream.ofType(SearchIntent.Back::class.java)
}
